/*
 * Feeds a list widget with VipFee offers, using two row layouts chosen per item: trial offers show
 * a title, subtitle and trial button, while paid offers show name, price, struck-out old price, a
 * refund badge and either a renew button or an arrow. The item list, the arrow flag and one click
 * listener are shared by all rows, and changing the list or the flag calls notifyDataSetChanged so
 * rows are rebuilt. A press on a row's button hands that row's VipFee to the listener.
 */
package com.quasator.football.adapter.vip;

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

    Context context ;
    List<VipFee> datas ;
    boolean isShowArrow ;
    /**
     * Read when a button is pressed, not when the row is built, so a listener set after rows
     * appear still gets their clicks; while it is null, presses do nothing.
     */
    private VipOnClickListener onClickListener ;

    public VipFeeAdapter(Context context) {
        this.context = context ;
        datas = new ArrayList<VipFee>() ;
        isShowArrow = false ;
    }


    public void setVipOnClickListener(VipOnClickListener onClickListener){
        this.onClickListener = onClickListener ;
    }


    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
        notifyDataSetChanged();
    }

    /**
     * The list is emptied first, then append refills it and triggers the single redraw.
     */
    public void clearAndAppend(List<VipFee> data){
        datas.clear();
        append(data);
    }
    public void append(List<VipFee> data){
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so after the data is replaced the same id can name a
        // different offer.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call instead of reusing convertView, so each row always
        // gets the layout that its item's isTry value needs.
        final VipFee vipFee = datas.get(position);
        if(vipFee.isTry()){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_try, null);
            renderTrial(convertView,vipFee);
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_fee, null);
            renderFree(convertView, vipFee);
        }
        return convertView ;
    }


    private void renderTrial(View itemview,final VipFee data){
        TextView textTitle = (TextView) itemview.findViewById(R.id.textTitle);
        TextView textSubtitle = (TextView) itemview.findViewById(R.id.textSubTitle);
        Button buttonTrial = (Button) itemview.findViewById(R.id.buttonTrial);

        textTitle.setText(data.getGoods_name());
        textSubtitle.setText(data.getSub_title());
        // Each listener captures its own row's data, so the offer of the pressed row is the one
        // reported.
        buttonTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null){
                    onClickListener.onClick(data);
                }
            }
        });

    }


    private void renderFree(View itemview,final VipFee data){
        TextView textDays = (TextView) itemview.findViewById(R.id.textDays);
        TextView textPrice = (TextView) itemview.findViewById(R.id.textPrice);
        TextView textDiscount = (TextView) itemview.findViewById(R.id.textDiscount);
        ImageView imageRefund = (ImageView) itemview.findViewById(R.id.imageRefund);
        TextView textMatches = (TextView) itemview.findViewById(R.id.textMatches);
        Button btnRenew = (Button) itemview.findViewById(R.id.btnRenew);
        ImageView imageArrow = (ImageView) itemview.findViewById(R.id.imageArrow);

        textDays.setText(data.getGoods_name());
        textPrice.setText("¥" + data.getPrice());
        // Strike-through is added to the paint's existing flags, so the old price is
        // drawn crossed out.
        textDiscount.setPaintFlags(textDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textDiscount.setText(data.getOld_price());
        textMatches.setText(data.getSub_title());
        // Refund badge and old price exclude each other: exactly one of them is visible.
        if(data.isRefund()){
            imageRefund.setVisibility(View.VISIBLE);
            textDiscount.setVisibility(View.GONE);
        }else {
            imageRefund.setVisibility(View.GONE);
            textDiscount.setVisibility(View.VISIBLE);
        }
        // Arrow and renew button exclude each other too, decided by the adapter-wide flag rather
        // than by the item.
        if(isShowArrow){
            imageArrow.setVisibility(View.VISIBLE);
            btnRenew.setVisibility(View.GONE);
        }else {
            btnRenew.setVisibility(View.VISIBLE);
            imageArrow.setVisibility(View.GONE);
        }
        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null){
                    onClickListener.onClick(data);
                }
            }
        });
    }

    public static interface VipOnClickListener{
         void onClick(VipFee vipFee);
    }
}
