/*
 * Turns a match start timestamp into a section title for the cup schedule list, using a relative
 * day word when the match day is near the current day.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.StringUtils;

public class CupScheduleSubHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_title)
    TextView txtTitle;

    public CupScheduleSubHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(String date) {
        // When StringUtils.isEmpty reports the date as empty, the title text is left unchanged
        // from any earlier bind.
        if (!StringUtils.isEmpty(date)) {
            // The date must follow the "yyyy-MM-dd HH:mm:ss" pattern that is used here and again
            // in every parse below.
            int dayDiff = DateUtils.daysFromToday(date, "yyyy-MM-dd HH:mm:ss");
            StringBuilder builder = new StringBuilder();

            // A difference of 0, 1 or -1 days gives a day word plus the time, for example "明天
            // 20:30" for a dayDiff of 1 and a time of 20:30; any other difference shows the full
            // date, weekday and time.
            if (dayDiff == 0) {
                builder.append("今天 ");
                builder.append(DateUtils.format(DateUtils.parse(date, "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            }else if (dayDiff ==1 ){
                builder.append("明天 ");
                builder.append(DateUtils.format(DateUtils.parse(date, "yyyy-MM-dd HH:mm:ss"), "HH:mm"));

            }else if (dayDiff ==-1 ){
                builder.append("昨天 ");
                builder.append(DateUtils.format(DateUtils.parse(date, "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            } else {
                builder.append(DateUtils.format(DateUtils.parse(date, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd EEEE HH:mm"));
            }
            txtTitle.setText(builder.toString());
        }
    }
}
