/*
 * Styles a TextView's existing text. on() wraps the view, addLink and addLinks collect Links in
 * order, and build() reads the view's text once and copies it into a SpannableString. For each
 * Link, findRanges locates the matching ranges and applyLink adds the spans. If any Link has a
 * click listener, build() also turns on link tapping and sets the highlight colour, then writes
 * the styled text back. The text must already be on the TextView before build(). Where ranges
 * overlap, later Links add spans on top of earlier ones.
 */
package com.quasator.football.ui.widget.link;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Styles the parts of a TextView's current text that its Links find:
 * {@code LinkBuilder.on(textView).addLink(link).build();}
 */
public class LinkBuilder {
    private final TextView textView;
    /**
     * Order matters: spans are added in this order, and the last clickable Link sets the highlight
     * colour.
     */
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLink(Link link) {
        links.add(link);
        return this;
    }

    public LinkBuilder addLinks(List<Link> links) {
        this.links.addAll(links);
        return this;
    }

    /**
     * Sets the styled text on the TextView and returns it. Clickable links make the TextView
     * handle link taps, highlighting a pressed link in its colour at its highlight alpha.
     */
    public CharSequence build() {
        CharSequence source = textView.getText();
        // Null text becomes an empty string, which yields no ranges and writes empty text back.
        SpannableString text = new SpannableString(source == null ? "" : source);
        Link clickable = null;
        for (Link link : links) {
            // Ranges are searched in the plain string of the same text, so its indexes fit the
            // spannable one to one.
            for (int[] range : findRanges(text.toString(), link)) {
                applyLink(text, link, range[0], range[1]);
            }
            if (link.getClickListener() != null) {
                // Overwritten by each later clickable Link, so with several the last one decides
                // the highlight.
                clickable = link;
            }
        }
        if (clickable != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            int color = clickable.getTextColor();
            // The colour's own alpha is scaled, e.g. opaque blue (255) times 0.2 rounds to 51.
            int alpha = Math.round(Color.alpha(color) * clickable.getHighlightAlpha());
            textView.setHighlightColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        }
        textView.setText(text);
        return text;
    }

    private static List<int[]> findRanges(String text, Link link) {
        List<int[]> ranges = new ArrayList<>();
        if (link.getPattern() != null) {
            Matcher matcher = link.getPattern().matcher(text);
            while (matcher.find()) {
                // Zero-length matches, such as a pattern like "a*" finding nothing at a position,
                // are dropped, so no empty span is added.
                if (matcher.end() > matcher.start()) {
                    ranges.add(new int[]{matcher.start(), matcher.end()});
                }
            }
        } else if (link.getText() != null && link.getText().length() > 0) {
            // A Pattern takes precedence over text; a null or empty text gives no ranges.
            int start = text.indexOf(link.getText());
            while (start >= 0) {
                int end = start + link.getText().length();
                ranges.add(new int[]{start, end});
                // The search resumes at the end of the last hit, so hits never overlap, e.g. "aa"
                // in "aaa" gives only 0..2.
                start = text.indexOf(link.getText(), end);
            }
        }
        return ranges;
    }

    private static void applyLink(SpannableString text, final Link link, int start, int end) {
        // Exclusive on both ends, so text inserted at a range's edges does not take on its style.
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        text.setSpan(new ForegroundColorSpan(link.getTextColor()), start, end, flags);
        if (link.isUnderlined()) {
            text.setSpan(new UnderlineSpan(), start, end, flags);
        }
        if (link.isBold()) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
        }
        if (link.getTextSize() > 0) {
            // AbsoluteSizeSpan with an int takes pixels; the float size is truncated.
            text.setSpan(new AbsoluteSizeSpan((int) link.getTextSize()), start, end, flags);
        }
        if (link.getTypeface() != null) {
            text.setSpan(new TypefaceSpan(link.getTypeface()), start, end, flags);
        }
        if (link.getClickListener() != null) {
            // The clicked text is captured at build time, so the listener receives exactly the
            // matched characters.
            final String clicked = text.subSequence(start, end).toString();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    link.getClickListener().onClick(clicked);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // Overriding the draw state keeps the Link's own colour and underline choice
                    // instead of the default link styling.
                    paint.setColor(link.getTextColor());
                    paint.setUnderlineText(link.isUnderlined());
                }
            }, start, end, flags);
        }
    }

    /**
     * Draws its range in a given typeface (android.text.style.TypefaceSpan takes one only from
     * API 28).
     */
    private static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // The typeface is set both when measuring and when drawing, so layout widths match the
            // drawn glyphs.
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
