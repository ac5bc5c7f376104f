/*
 * ListView adapter that turns each VipFee into a trial row or a priced row, depending on isTry. A
 * priced row shows the name, a "¥"-prefixed price, a struck-through old price and a subtitle, and
 * the refund and VIP flags decide which extra views appear. Both kinds of row forward their button
 * tap to the single registered OnFeeClickListener. Changing the list or the VIP flag triggers a
 * full refresh.
 */
package com.quasator.football.vip;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasator.football.R;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.ArrayList;
import java.util.List;

public class VipFeeAdapter extends BaseAdapter {

    Context context;
    List<VipFee> fees;

    boolean isVip;

    public VipFeeAdapter(Context context) {
        this.context = context;
        fees = new ArrayList<>();
        isVip = false;
    }

    public void addFees(List<VipFee> fees) {
        this.fees.addAll(fees);
        notifyDataSetChanged();
    }

    public void replaceFees(List<VipFee> fees) {
        this.fees.clear();
        addFees(fees);
    }

    /**
     * Every row is redrawn, because this flag decides for each priced row whether the renew button
     * or the arrow shows.
     */
    public void setVip(boolean vip) {
        isVip = vip;
        notifyDataSetChanged();
    }

    public interface OnFeeClickListener {
        void onClick(VipFee fee);
    }

    private OnFeeClickListener feeClickListener;

    /**
     * Only one listener is kept; a later call replaces it, and with none set, taps do nothing.
     */
    public void setOnFeeClickListener(OnFeeClickListener listener){
        this.feeClickListener = listener;
    }

    @Override
    public int getCount() {
        return fees.size();
    }

    @Override
    public Object getItem(int position) {
        return fees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipFee fee = fees.get(position);
        View view;
        // Because convertView is never reused, the two layouts can be mixed without overriding
        // getViewTypeCount and getItemViewType.
        if (fee.isTry()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_vip_try, null);
            bindTrialItem(view, fee);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_vip_fee, null);
            bindFeeItem(view, fee);
        }
        return view;
    }


    private void bindFeeItem(View view, final VipFee fee) {
        TextView textDays = (TextView) view.findViewById(R.id.textDays);
        TextView textPrice = (TextView) view.findViewById(R.id.textPrice);
        TextView textDiscount = (TextView) view.findViewById(R.id.textDiscount);
        ImageView imageRefund = (ImageView) view.findViewById(R.id.imageRefund);
        TextView textMatches = (TextView) view.findViewById(R.id.textMatches);
        Button btnRenew = (Button) view.findViewById(R.id.btnRenew);
        ImageView imageArrow =  view.findViewById(R.id.imageArrow);


        textDays.setText(fee.getGoods_name());
        // The price is shown after a yuan sign; for example, a price of 30 becomes "¥30".
        textPrice.setText("¥" + fee.getPrice());

        // The strike-through flag is ORed into the existing paint flags, so the other flags stay
        // as set.
        textDiscount.setPaintFlags(textDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textDiscount.setText(fee.getOld_price());

        textMatches.setText(fee.getSub_title());

        // A refundable fee shows the refund icon in place of the old price; otherwise the old
        // price shows and the icon is hidden.
        if (fee.isRefund()) {
            imageRefund.setVisibility(View.VISIBLE);
            textDiscount.setVisibility(View.GONE);
        } else {
            imageRefund.setVisibility(View.GONE);
            textDiscount.setVisibility(View.VISIBLE);
        }

        // When isVip is set, the arrow replaces the renew button; the listener below is still
        // attached to the hidden button.
        if (isVip) {
            imageArrow.setVisibility(View.VISIBLE);
            btnRenew.setVisibility(View.GONE);
        } else {
            btnRenew.setVisibility(View.VISIBLE);
            imageArrow.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feeClickListener != null) {
                    feeClickListener.onClick(fee);
                }
            }
        });
    }

    private void bindTrialItem(View view, final VipFee fee) {
        TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
        TextView textSubTitle = (TextView) view.findViewById(R.id.textSubTitle);
        Button buttonTrial = (Button) view.findViewById(R.id.buttonTrial);

        textTitle.setText(fee.getGoods_name());
        textSubTitle.setText(fee.getSub_title());


        buttonTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feeClickListener != null) {
                    feeClickListener.onClick(fee);
                }
            }
        });

    }

}
