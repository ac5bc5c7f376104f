/*
 * Binds CompareCommonEntity rows to a two-team comparison row made of two value labels, a name and
 * a ProgressBar split between the left and right sides. The constructor builds a view holder
 * creator whose holders read the adapter's type field at bind time. As a result, setType switches
 * every row between total and average figures and then triggers a redraw. The context is stored
 * before the creator is handed to the base adapter, and showData needs it to load the bar
 * drawable.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.bean.CompareCommonEntity;
import com.github.obsessive.library.adapter.ListViewDataAdapter;
import com.github.obsessive.library.adapter.ViewHolderBase;
import com.github.obsessive.library.adapter.ViewHolderCreator;

public class CompareDataAdapter extends ListViewDataAdapter<CompareCommonEntity> {
    /**
     * Selects which figures the rows show. It starts at TYPE_TOTAL because an int field defaults
     * to 0.
     */
    private int type;
    ViewHolderCreator<CompareCommonEntity> viewHolderCreator;
    public Context mContext;
    public static final int TYPE_TOTAL = 0;
    public static final int TYPE_AVER = 1;

    public CompareDataAdapter(Context context) {
        viewHolderCreator = new ViewHolderCreator<CompareCommonEntity>() {
            @Override
            public ViewHolderBase<CompareCommonEntity> createViewHolder(int viewType) {
                return new ViewHolderBase<CompareCommonEntity>() {
                    ProgressBar mCompareBar;
                    TextView mTeamValue1;
                    TextView mTeamValue2;
                    TextView mCompareName;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int viewType) {
                        View view = layoutInflater.inflate(R.layout.list_item_compare, null);
                        mTeamValue1 = (TextView) view.findViewById(R.id.txt_team1_value);
                        mTeamValue2 = (TextView) view.findViewById(R.id.txt_team2_value);
                        mCompareName = (TextView) view.findViewById(R.id.txt_compare_type);
                        mCompareBar = (ProgressBar) view.findViewById(R.id.progree_compare);
                        return view;
                    }

                    @Override
                    public void showData(int position, CompareCommonEntity itemData) {
                        String valueLeft, valueRight;
                        int progressLeft, progressRight;

                        // Any type other than TYPE_AVER, including the default 0, falls through to
                        // the total figures.
                        if (type == TYPE_AVER) {
                            // The casts turn the entity's values into whole bar units for setMax
                            // and setProgress.
                            progressLeft = (int) itemData.getAvg_value_left();
                            progressRight = (int) itemData.getAvg_value_right();
                            valueLeft = itemData.getAvg_show_left();
                            valueRight = itemData.getAvg_show_right();
                        } else {
                            progressLeft = (int) itemData.getTotal_value_left();
                            progressRight = (int) itemData.getTotal_value_right();
                            valueLeft = itemData.getTotal_show_left();
                            valueRight = itemData.getTotal_show_right();
                        }

                        mCompareBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));//设置progressbar样式
                        mTeamValue1.setText(valueLeft + "");
                        mTeamValue2.setText(valueRight + "");
                        mCompareName.setText(itemData.getType_name());
                        // The bar's max is the combined value and its progress is the left value,
                        // so the filled part is the left side's share. For example, 3 and 1 give
                        // max 4 and progress 3, which fills three quarters of the bar.
                        int nSum = progressLeft + progressRight;
                        // 两边均为0时显示一半
                        if (nSum == 0) {
                            // Using max 2 and progress 1 avoids a zero max and draws an even 50%
                            // split.
                            nSum = 2;
                            progressLeft = 1;
                        }
                        mCompareBar.setMax(nSum);
                        mCompareBar.setProgress(progressLeft);
                    }
                };
            }
        };
        this.mContext = context;
        setViewHolderCreator(viewHolderCreator);
    }

    public void setType(int type) {
        // Values outside 0..1 are logged and ignored, which leaves the current type and the
        // display unchanged.
        if (type < TYPE_TOTAL || type > TYPE_AVER) {
            Log.e("mCompareListViewAdapter", "wrong type");
            return;
        }
        this.type = type;
        notifyDataSetChanged(); // 数据改变之后，需要调用此方法，否则ListView不会重新调用getView方法，这是ListView的机制。重复设置适配器也可以达到相同的效果
    }
}
