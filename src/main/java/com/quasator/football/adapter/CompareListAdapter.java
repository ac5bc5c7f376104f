/*
 * List adapter for a two-sided comparison. Each row shows a left and a right display string, a
 * type name, and a progress bar split between two numeric values. setMode switches between the
 * entity's total fields and its average fields, then rebinds. Rows come from the library's
 * ViewHolderFactory: createView inflates the layout and looks up its views, and showData fills
 * them for each position.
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
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;

public class CompareListAdapter extends ViewHolderListAdapter<CompareCommonEntity> {

    /**
     * Used in showData to load the progress bar drawable from resources.
     */
    public Context context;
    public static final int MODE_TOTAL = 0;
    public static final int MODE_AVG = 1;

    /**
     * Starts at 0, so the adapter shows totals until setMode changes it.
     */
    private int mode;

    public void setMode(int type) {
        // Only 0 and 1 are accepted. Any other value is logged and ignored, leaving the mode
        // unchanged.
        if (type < MODE_TOTAL || type > MODE_AVG) {
            Log.e("mCompareListViewAdapter", "wrong type");
            return;
        }
        mode = type;
        notifyDataSetChanged();
    }

    public CompareListAdapter(Context context) {
        this.context = context;
        setViewHolderFactory(creator);
    }

    /**
     * Field initializers run before the constructor body, so creator is already set when the
     * constructor passes it to setViewHolderFactory.
     */
    ViewHolderFactory<CompareCommonEntity>  creator=new ViewHolderFactory<CompareCommonEntity>() {
        @Override
        public ViewHolder<CompareCommonEntity> createViewHolder(int position) {
            return new ViewHolder<CompareCommonEntity>() {
                TextView leftText;
                TextView rightText;
                TextView typeText;
                ProgressBar progressBar;

                @Override
                public void showData(int position, CompareCommonEntity entity) {
                    String leftString;
                    String rightString;
                    int progressRight;
                    int progressLeft;

                    // The casts to int drop fractional parts. The bar's filled share is the
                    // entity's left value out of the sum of both sides.
                    if (mode == MODE_AVG) {
                        progressRight = (int) entity.getAvg_value_left();
                        progressLeft = (int) entity.getAvg_value_right();
                        leftString = entity.getAvg_show_left();
                        rightString = entity.getAvg_show_right();
                    } else {
                        leftString = entity.getTotal_show_left();
                        rightString = entity.getTotal_show_right();
                        progressRight = (int) entity.getTotal_value_left();
                        progressLeft = (int) entity.getTotal_value_right();
                    }

                    // The progress drawable is set again on every bind, so each row gets a fresh
                    // drawable.
                    progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));

                    leftText.setText(leftString + "");
                    rightText.setText(rightString + "");
                    typeText.setText(entity.getType_name());

                    // When both values are 0, each becomes 1, so the max is not zero and the bar
                    // shows half full.
                    if (progressRight + progressLeft == 0) {
                        progressRight = 1;
                        progressLeft = 1;
                    }

                    // Example: a left value of 30 and a right value of 10 give max 40 and progress
                    // 30.
                    progressBar.setMax(progressRight + progressLeft);
                    progressBar.setProgress(progressRight);
                }

                @Override
                public View createView(LayoutInflater layoutInflater, int position) {
                    // Inflated without a parent, so no parent layout params are applied to the row
                    // root.
                    View view = layoutInflater.inflate(R.layout.list_item_compare, null);
                    leftText = (TextView) view.findViewById(R.id.txt_team1_value);
                    rightText = (TextView) view.findViewById(R.id.txt_team2_value);
                    typeText = (TextView) view.findViewById(R.id.txt_compare_type);
                    progressBar=(ProgressBar)view.findViewById(R.id.progree_compare);
                    return view;
                }

            };
        }
    };

}
