/*
 * Clips the normal ImageView drawing to a circle. onDraw builds a circle path centred in the
 * padded area, with the smaller side as diameter. It clips the canvas to that path, lets ImageView
 * draw, then restores the canvas to its saved state.
 */
package com.quasator.football.ui.widget.circleImage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose content is clipped to the largest circle that fits its padded bounds
 * (team logos, player photos, avatars).
 */
public class CircleImageView extends ImageView {
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        // When the padding leaves no room, nothing is drawn at all, not even the unclipped image.
        if (width <= 0 || height <= 0) {
            return;
        }
        mClipPath.reset();
        // Example: a 100x60 content area gives a radius of 30, centred in the middle of the area.
        mClipPath.addCircle(left + width / 2f, top + height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
