/*
 * Binds one activity bean to a list row and opens the detail screen when the row is tapped. bind
 * sets the image, title, description, the joined tag and a status icon, then picks the time text
 * through formatStatusTime. Statuses 1 and 4 show the span from start to sign-up end through
 * formatTimeRange, 2 and 3 show a deadline through formatDeadline, and any other status shows
 * nothing. Both formatters use formatRelativeDay for dates in the current year and full
 * year-month-day text otherwise, with isThisYear and areBothThisYear doing the year checks.
 */
package com.quasator.football.adapter.aty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.ui.activity.aty.AtyDetailActivity;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imageAty)
    ImageView imageAty;
    @BindView(R.id.imageState)
    ImageView imageState;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textDesc)
    TextView textDesc;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textJoin)
    TextView textJoin;

    /**
     * Set on every bind. The click listener reads it at tap time, so a recycled holder opens the
     * bean of its current row rather than the one it was created with.
     */
    BeanAty aty;

    public Logger2 logger = Logger2.getLogger(AtyAdapter.class);

    public MyViewHolder(Context context, View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; bind writes to those fields.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logger.info("==eventId==" + "MyActivity_Item_Click");
                Map<String, String> map = new HashMap<>();
                String uid = UserEntity.getInstance().getId();
                // An empty or null user id is reported as "0", so the analytics map never carries
                // an empty user value.
                map.put("userId", TextUtils.isEmpty(uid) ? "0" : uid);
                map.put("activityId", aty.getActivity_id());
                MobclickAgent.onEvent(context, "MyActivity_Item_Click", map);
                Intent intent = new Intent();
                // The whole bean travels as the key_aty extra, which requires BeanAty to be
                // Parcelable or Serializable for this putExtra to apply.
                intent.putExtra("key_aty", aty);
                intent.setClass(context, AtyDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 格式化日期时间显示，支持同日日期聚合显示
     * 例如：08月19日 17:00-21:00
     *
     * @param startTimeMillis 开始时间戳
     * @param endTimeMillis   结束时间戳
     * @return 格式化后的日期时间字符串
     */
    private String formatTimeRange(long startTimeMillis, long endTimeMillis) {
        Date startDate = new Date();
        startDate.setTime(startTimeMillis);
        Date endDate = new Date();
        endDate.setTime(endTimeMillis);

        // 判断两个日期是否都在今年
        boolean isSameYear = areBothThisYear(startDate, endDate);
        // The two instants count as one day when their yyyy-MM-dd text matches, whatever their
        // hours are.
        boolean isSameDay = isSameDay(startDate, endDate);

        String dateTimeFormat;
        // Same-day example: a range today from 17:00 to 21:00 gives "今天 17:00-21:00". The same
        // hours on a day outside the current year give the full year, month and day, then
        // "17:00-21:00".
        if (isSameDay) {
            // 同日：聚合显示日期部分，只显示时间范围
            String datePart;
            if (isSameYear) {
                // 今年，判断是否可以使用相对日期显示
                int dayDiff = DateUtils.getDayDiff(DateUtils.millisToDateString(startTimeMillis + ""), "yyyy-MM-dd HH:mm:ss");

                if (dayDiff == 0) {
                    datePart = "今天";
                } else if (dayDiff == -1) {
                    datePart = "昨天";
                } else if (dayDiff == 1) {
                    datePart = "明天";
                } else {
                    datePart = DateUtils.formatDate(startDate, "MM月dd日");
                }
            } else {
                datePart = DateUtils.formatDate(startDate, "yyyy年MM月dd日");
            }

            // 时间部分
            String startTimePart = DateUtils.formatDate(startDate, "HH:mm");
            String endTimePart = DateUtils.formatDate(endDate, "HH:mm");
            dateTimeFormat = datePart + " " + startTimePart + "-" + endTimePart;
        } else {
            // 不同日：分别显示完整的日期时间
            if (isSameYear) {
                // 今年，使用相对日期显示
                String startDisplay = formatRelativeDay(startTimeMillis + "");
                String endDisplay = formatRelativeDay(endTimeMillis + "");
                dateTimeFormat = startDisplay + " - " + endDisplay;
            } else {
                // 非今年，使用完整日期
                String startDisplay = DateUtils.formatDate(startDate, "yyyy年MM月dd日 HH:mm");
                String endDisplay = DateUtils.formatDate(endDate, "yyyy年MM月dd日 HH:mm");
                dateTimeFormat = startDisplay + " - " + endDisplay;
            }
        }

        return dateTimeFormat;
    }

    /**
     * 格式化截止时间显示
     * 例如：截止08月19日 17:00
     *
     * @param currentTimeMillis  开始时间戳（不参与显示）
     * @param deadlineTimeMillis 截止时间戳
     * @return 格式化后的截止时间字符串
     */
    private String formatDeadline(long currentTimeMillis, long deadlineTimeMillis) {
        Date currentDate = new Date();
        currentDate.setTime(currentTimeMillis);
        Date deadlineDate = new Date();
        deadlineDate.setTime(deadlineTimeMillis);

        // 判断是否为今年
        boolean isSameYear = isThisYear(deadlineDate);

        if (isSameYear) {
            // 今年，使用相对日期显示
            String deadlineDisplay = formatRelativeDay(deadlineTimeMillis + "");
            return "截止" + deadlineDisplay;
        } else {
            // 非今年，使用完整日期
            String deadlineDisplay = DateUtils.formatDate(deadlineDate, "yyyy年MM月dd日 HH:mm");
            return "截止" + deadlineDisplay;
        }
    }

    // 设置View的可见性
    private void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 格式化相对日期显示
     * 例如：今天 17:00、明天 14:00、昨天 20:00
     */
    private String formatRelativeDay(String timeMillis) {
        // 将输入的时间戳转换为标准格式
        String standardTime = DateUtils.millisToDateString(timeMillis);

        // 判断是今天、昨天还是其他日期,明天
        int dayDifference = DateUtils.getDayDiff(standardTime, "yyyy-MM-dd HH:mm:ss");

        // The millis string is first turned into yyyy-MM-dd HH:mm:ss text, and both getDayDiff and
        // the parsed time work from that one text. The branches differ only in prefix: 0, -1 and 1
        // put 今天, 昨天 or 明天 before HH:mm, and any other offset swaps the prefix for month and day.
        // Callers pass a long with "" appended.
        if (dayDifference == 0) {
            // 今天，显示时间
            return "今天 " + DateUtils.formatDate(
                    DateUtils.parseDate(standardTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        } else if (dayDifference == -1) {
            // 昨天，显示时间
            return "昨天 " + DateUtils.formatDate(
                    DateUtils.parseDate(standardTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        } else if (dayDifference == 1) {
            // 明天，显示时间
            return "明天 " + DateUtils.formatDate(
                    DateUtils.parseDate(standardTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        } else {
            // 其他日期，显示完整日期时间
            return DateUtils.formatDate(
                    DateUtils.parseDate(standardTime, "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm");
        }
    }

    /**
     * 根据活动状态格式化时间显示格式
     *
     * @param begin_time   开始时间戳
     * @param end_time     报名截止时间戳
     * @param dy_status    活动状态
     * @return 格式化后的时间字符串
     */
    private String formatStatusTime(String begin_time, String end_time, String dy_status) {

        // Status codes are compared with the constant first, so a null status falls through to the
        // empty result without throwing. For statuses 1 to 4, Long.parseLong throws
        // NumberFormatException on null or non-numeric timestamps. Example: status "2" with the
        // sign-up end tomorrow at 17:00 gives "截止明天 17:00".
        if ("1".equals(dy_status)) {
            // 状态1：显示时间范围
            return formatTimeRange(Long.parseLong(begin_time), Long.parseLong(end_time));
        } else if ("2".equals(dy_status) || "3".equals(dy_status)) {
            // 状态2、3：显示截止时间
            return formatDeadline(Long.parseLong(begin_time), Long.parseLong(end_time));
        } else if ("4".equals(dy_status)) {
            // 状态4：显示时间范围
            return formatTimeRange(Long.parseLong(begin_time), Long.parseLong(end_time));
        } else {
            // 未知状态，不显示
            return "";
        }
    }

    // 判断两个日期是否为同一天
    boolean isSameDay(Date date1, Date date2){
        // 00:00 and 23:59 on one date give true; 23:59 followed by 00:00 of the next date gives
        // false.
        String df1 = DateUtils.formatDate(date1, "yyyy-MM-dd");
        String df2 = DateUtils.formatDate(date2, "yyyy-MM-dd");
        if(df1.equals(df2)){
            return true;
        }
        return false;
    }

    // 判断是否为今年
    boolean isThisYear(Date date1){
        Calendar calendar = Calendar.getInstance();
        // Date.getYear counts years since 1900, so subtracting 1900 from the calendar year puts
        // both values on the same scale before the compare.
        int year1 = calendar.get(Calendar.YEAR) - 1900;
        int year2 = date1.getYear();
        logger.debug("year = " + year1 + " date1.getYear() = " + date1.getYear());
        if(year1 == year2){
            return true;
        }else {
            return false;
        }
    }

    // 判断两个日期是否都是今年
    boolean areBothThisYear(Date date1, Date date2){
        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR) - 1900;
        int year2 = date1.getYear();
        int year3 = date2.getYear();
        logger.debug("year = " + year1 + " date1.getYear() = " + date1.getYear() + " date2.getYear() = " + date2.getYear());
        // True only when both dates fall in the current year. One end in another year sends
        // callers to the full-year format.
        if(year1 == year2 && year1 == year3){
            return true;
        }else {
            return false;
        }
    }

    /**
     * The adapter calls this for each position, possibly many times on one recycled holder, so
     * every view is set again on each call, including hiding the join tag when the bean has not
     * been joined.
     */
    public void bind(Context mContext, BeanAty bean) {
        this.aty = bean;
        //活动图片
        ImageLoader.loadImageWithPlaceholder(mContext, bean.getActivity_image(), imageAty, R.drawable.default_aty);

        //活动标题
        textTitle.setText(bean.getActivity_name() + "");

        //活动描述
        textDesc.setText(bean.getActivity_desc() + "");

        //已参加标签
        if ("1".equals(bean.getIs_join())) {
            setViewVisibility(textJoin, View.VISIBLE);
        } else {
            setViewVisibility(textJoin, View.GONE);
        }

        //活动状态标签
        imageState.setVisibility(View.VISIBLE);
        // The icon is made visible again before this choice because a recycled row may have been
        // set INVISIBLE by an unknown status. INVISIBLE rather than GONE keeps the icon's space,
        // so the row layout does not shift.
        if ("1".equals(bean.getDy_status())) {
            imageState.setImageResource(R.drawable.icon_aty_begin);
        } else if ("2".equals(bean.getDy_status())) {
            imageState.setImageResource(R.drawable.icon_aty_in);
        } else if ("3".equals(bean.getDy_status())) {
            imageState.setImageResource(R.drawable.icon_aty_award);
        } else if ("4".equals(bean.getDy_status())) {
            imageState.setImageResource(R.drawable.icon_aty_end);
        } else {
            imageState.setVisibility(View.INVISIBLE);
        }
        //活动时间显示(根据活动状态调整格式)
        textTime.setText(formatStatusTime(bean.getStart_time(), bean.getSign_end_time(), bean.getDy_status()));
    }
}
