package com.quasator.football.ui.widget.link;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.regex.Pattern;

/**
 * One styled part of a TextView's text, found by a pattern (every match) or by a fixed text (every
 * occurrence). LinkBuilder applies it; setters return this so a Link is built in one chain.
 */
public class Link {

    public interface OnClickListener {
        void onClick(String clickedText);
    }

    private String text;
    private Pattern pattern;
    private int textColor = Color.BLUE;
    private float highlightAlpha = 0.2f;
    private boolean underlined = true;
    private boolean bold = false;
    private float textSize = 0;
    private Typeface typeface;
    private OnClickListener clickListener;

    public Link(String text) {
        this.text = text;
    }

    public Link(Pattern pattern) {
        this.pattern = pattern;
    }

    public String getText() {
        return text;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Alpha (0..1) of the text colour used as background while a clickable link is pressed.
     */
    public Link setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
        return this;
    }

    public float getHighlightAlpha() {
        return highlightAlpha;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public Link setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public boolean isBold() {
        return bold;
    }

    /**
     * Size in pixels; 0 keeps the TextView's size.
     */
    public Link setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    public Link setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }
}
