// Stand-in for the Highlight guide library (zhy.com.highlight.HighLight), which no registry here
// serves. show() lays a dimmed layer over the activity with each anchor left clear and each
// guide layout placed by the margins its callback gives; a tap on the layer removes it. With no
// anchor found on screen there is nothing to point at, and no layer is shown.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HighLight {

    private final Context mContext;
    private final List<Entry> mEntries = new ArrayList<>();
    private View mAnchor;
    private int mMaskColor = 0xCC000000;
    private Layer mLayer;

    public HighLight(Context context) {
        mContext = context;
        if (context instanceof Activity) {
            mAnchor = ((Activity) context).findViewById(android.R.id.content);
        }
    }

    /**
     * The view the guide is laid over; by default the activity's content view.
     */
    public HighLight anchor(View anchor) {
        mAnchor = anchor;
        return this;
    }

    public HighLight maskColor(int maskColor) {
        mMaskColor = maskColor;
        return this;
    }

    /**
     * Highlights the view with this id, found in the anchor.
     */
    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback) {
        View view = mAnchor != null ? mAnchor.findViewById(viewId) : null;
        if (view == null && mContext instanceof Activity) {
            view = ((Activity) mContext).findViewById(viewId);
        }
        return addHighLight(view, decorLayoutId, onPosCallback);
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback) {
        if (view != null) {
            mEntries.add(new Entry(view, decorLayoutId, onPosCallback));
        }
        return this;
    }

    public void show() {
        if (mLayer != null || mEntries.isEmpty() || !(mAnchor instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mAnchor;
        Layer layer = new Layer(mContext, mMaskColor);
        int[] parentPos = new int[2];
        parent.getLocationInWindow(parentPos);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (Entry entry : mEntries) {
            int[] pos = new int[2];
            entry.view.getLocationInWindow(pos);
            RectF rect = new RectF(pos[0] - parentPos[0], pos[1] - parentPos[1],
                    pos[0] - parentPos[0] + entry.view.getWidth(), pos[1] - parentPos[1] + entry.view.getHeight());
            MarginInfo marginInfo = new MarginInfo();
            if (entry.callback != null) {
                entry.callback.getPos(parent.getWidth() - rect.right, parent.getHeight() - rect.bottom, rect, marginInfo);
            }
            layer.holes.add(rect);
            View decor = inflater.inflate(entry.decorLayoutId, layer, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) marginInfo.leftMargin;
            lp.topMargin = (int) marginInfo.topMargin;
            lp.rightMargin = (int) marginInfo.rightMargin;
            lp.bottomMargin = (int) marginInfo.bottomMargin;
            lp.gravity = (lp.rightMargin != 0 ? Gravity.RIGHT : Gravity.LEFT)
                    | (lp.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP);
            layer.addView(decor, lp);
        }
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
        parent.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLayer = layer;
    }

    public void remove() {
        if (mLayer == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mLayer.getParent();
        if (parent != null) {
            parent.removeView(mLayer);
        }
        mLayer = null;
    }

    public interface OnPosCallback {
        /**
         * @param rightMargin  distance from the highlighted view's right edge to the anchor's
         * @param bottomMargin distance from the highlighted view's bottom edge to the anchor's
         * @param rectF        the highlighted area, in the anchor's coordinates; may be changed
         * @param marginInfo   where to place the guide layout, to be filled in
         */
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    private static final class Entry {
        final View view;
        final int decorLayoutId;
        final OnPosCallback callback;

        Entry(View view, int decorLayoutId, OnPosCallback callback) {
            this.view = view;
            this.decorLayoutId = decorLayoutId;
            this.callback = callback;
        }
    }

    /** The dimmed layer: the mask colour everywhere except the highlighted areas. */
    private static final class Layer extends FrameLayout {
        final List<RectF> holes = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Layer(Context context, int maskColor) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(maskColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (RectF hole : holes) {
                if (hole.width() > 0 && hole.height() > 0) {
                    path.addRect(hole, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
