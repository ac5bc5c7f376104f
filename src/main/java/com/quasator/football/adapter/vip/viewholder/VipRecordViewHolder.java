/*
 * Shows one VIP purchase record in a list row and opens its detail screen when the row is tapped.
 * The constructor binds the five text views and installs a click listener. That listener reads the
 * record stored by bindRecord, so bindRecord must run before any click. bindRecord fills the text
 * views. When the paid price parses to a non-zero number, it also rebuilds the tips line with the
 * price range colored and bold.
 */
package com.quasator.football.adapter.vip.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.ui.activity.vip.VipRecordDetailActivity;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.orderstatus.OrderStatusHelper;
import com.galrifen.corelibrary.entity.vip.VipRecord;
import com.umeng.analytics.MobclickAgent;

public class VipRecordViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.textTime) protected TextView textTime;
  @BindView(R.id.textContent) protected TextView textContent;
  @BindView(R.id.textTimeRange) protected TextView textTimeRange;
  @BindView(R.id.textTips) protected TextView textTips;
  @BindView(R.id.textStatus) protected TextView textStatus;
  /**
   * Record last passed to bindRecord. The click listener sends its order id, so it is null until
   * the row has been bound.
   */
  VipRecord currentRecord;
  Logger2 logger = Logger2.getLogger(VipRecordViewHolder.class);
  private Context context;

  public VipRecordViewHolder(View itemView) {
    super(itemView);
    // Used for strings, colors and launching. The click handler casts it to Activity, so the item
    // view must come from an Activity context.
    context=itemView.getContext();
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent();
            String eventId = "MyVIP_Record_Detail_Click";
            logger.info("==eventId==" + eventId);
            MobclickAgent.onEvent(v.getContext(), eventId);
            // The detail screen gets the order id as its only extra, and its result returns to the
            // hosting activity under request code 1000.
            intent.putExtra("order_id", currentRecord.getOrder_id());
            intent.setClass(context, VipRecordDetailActivity.class);
            ((Activity) context).startActivityForResult(intent, 1000);
          }
        });
  }

  /**
   * Returns the price as a float, or 0 when the text is null or not a number, because every
   * exception is swallowed. bindRecord treats 0 as having no price to show.
   */
  private float parsePrice(String price) {
    float p = 0;
    try {
      p = Float.parseFloat(price);
    } catch (Exception e) {
    }
    return p;
  }

  public void bindRecord(VipRecord record) {
    currentRecord = record;
    textTime.setText(record.getPay_time_show());
    textContent.setText(record.getOrder_name());
    textTimeRange.setText(record.getSub_title());
    textTips.setText(record.getGoods_name());

    // isBlod records whether a price segment was appended, and start and end hold that segment's
    // character range for the spans.
    boolean isBlod = false;
    int start = 0;
    int end = 0;
    StringBuffer spannableString = new StringBuffer();
    spannableString.append(record.getGoods_name());
    float price = parsePrice(record.getPay_price());
    if (price != 0) {
      isBlod = true;
      spannableString.append(" ");
      spannableString.append("¥"); // 订单金额
      // start points at the currency sign itself. Example: goods name "Plan" and price "9.9" give
      // "Plan ¥" of length 6, so start = 5. After "9.9" is appended, end = 9, and the spans cover
      // "¥9.9".
      start = spannableString.length() - 1;
      spannableString.append(record.getPay_price());
      end = spannableString.length();
      // The refund note and the order number are appended after end is fixed, so they stay outside
      // the highlighted range.
      if (record.isRefund()) {
        spannableString.append(" ");
        spannableString.append(context.getString(R.string.unhit_refund));
      }

      spannableString.append(" ");
      spannableString.append(context.getString(R.string.order_num));
      spannableString.append(record.getOrder_id());
      System.out.println(
          " start = "
              + start
              + "  end = "
              + end
              + "  length = "
              + (end - start));
    }
    // The plain text is set first, so a zero or unparseable price still shows just the goods name.
    // When there is a price, the styled version below replaces it.
    textTips.setText(spannableString.toString());
    if (isBlod) {
      SpannableStringBuilder builder = new SpannableStringBuilder(spannableString.toString());
      ForegroundColorSpan redSpan =
          new ForegroundColorSpan(context.getResources().getColor(R.color.c_fc7727));
      StyleSpan span = new StyleSpan(Typeface.BOLD);
      // With the exclusive flags, text inserted at either edge of the range is not styled.
      builder.setSpan(redSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      textTips.setText(builder);
    }
    // The status code is turned into its display label by OrderStatusHelper using this context.
    textStatus.setText(
        OrderStatusHelper.getStatusText(context, record.getStatus()));
  }
}
