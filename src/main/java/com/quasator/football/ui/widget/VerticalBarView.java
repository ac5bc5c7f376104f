/*
 * Two-choice vertical selector built from an inflated layout. Tapping either row marks that row's
 * arrow and text as selected, clears the other row, and then reports 0 or 1 to an optional
 * listener. Selection lives only in the views' selected flags, which state-based drawables or
 * colors can style. The constructor inflates and adds the layout before selecting, since
 * setCurrentItem uses the views that getBarView assigns.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasator.football.R;

public class VerticalBarView extends LinearLayout {
    private ImageView iv_up;
    private TextView tv_txt1;
    private LinearLayout ll_1;
    private ImageView iv_down;
    private TextView tv_txt2;
    private LinearLayout ll_2;


    private OnitemClickListener monitemClickListener;

    public OnitemClickListener getOnitemClickListener() {
        return monitemClickListener;
    }

    public void setOnitemClickListener(OnitemClickListener monitemClickListener) {
        this.monitemClickListener = monitemClickListener;
    }

    public VerticalBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onClickListener is a field initializer, so it is already set when getBarView attaches
        // it; the starting state is the first row selected.
        addView(getBarView());
        setCurrentItem(0);

    }

    private View getBarView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_vertical_bar, null);

        iv_up = (ImageView) view.findViewById(R.id.iv_up);
        tv_txt1 = (TextView) view.findViewById(R.id.tv_txt1);
        ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        iv_down = (ImageView) view.findViewById(R.id.iv_down);
        tv_txt2 = (TextView) view.findViewById(R.id.tv_txt2);
        ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);

        ll_1.setOnClickListener(onClickListener);
        ll_2.setOnClickListener(onClickListener);

        return view;
    }

    /**
     * Only 0 selects the first row; any other value, such as 2 or -1, selects the second.
     */
    public void setCurrentItem(int position) {
        if (position == 0) {
            iv_up.setSelected(true);
            tv_txt1.setSelected(true);
            iv_down.setSelected(false);
            tv_txt2.setSelected(false);
        } else {
            iv_up.setSelected(false);
            tv_txt1.setSelected(false);
            iv_down.setSelected(true);
            tv_txt2.setSelected(true);
        }
    }

    /**
     * Clicks from other ids do nothing; the listener is told after the selection changes, so it
     * sees the new state.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_1:
                    setCurrentItem(0);
                    if (monitemClickListener != null) {
                        monitemClickListener.onItemClick(0);
                    }
                    break;
                case R.id.ll_2:
                    setCurrentItem(1);
                    if (monitemClickListener != null) {
                        monitemClickListener.onItemClick(1);
                    }
                    break;
            }
        }
    };

    public interface OnitemClickListener {
        void onItemClick(int position);
    }

}
