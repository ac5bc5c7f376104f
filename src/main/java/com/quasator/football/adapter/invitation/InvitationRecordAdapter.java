/*
 * Lists invitation records in a ListView-style adapter, with each row showing an avatar, a
 * nickname, a subtitle and an award button. Records live in one internal list that addRecords
 * appends to and setRecords replaces, and both paths trigger a redraw. getView reuses row views
 * through a holder stored in the view tag, and each bind wires the award button to the listener
 * set through setOnAwardClickListener.
 */
package com.quasator.football.adapter.invitation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.utils.ImageLoader;
import com.galrifen.corelibrary.entity.invitation.InvitationRecord;

import java.util.ArrayList;
import java.util.List;

public class InvitationRecordAdapter extends BaseAdapter {
    Context context;
    List<InvitationRecord> records;
    private OnAwardClickListener awardClickListener;
    public InvitationRecordAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Appends to the existing records and redraws. A null list makes addAll throw a
     * NullPointerException.
     */
    public void addRecords(List<InvitationRecord> records) {
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Clears the records, then appends through addRecords, so the list is redrawn once with only
     * the new records.
     */
    public void setRecords(List<InvitationRecord> records) {
        this.records.clear();
        addRecords(records);
    }

    public void setOnAwardClickListener(OnAwardClickListener awardClickListener) {
        this.awardClickListener = awardClickListener;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        InvitationRecord record = records.get(position);
        final ViewHolder holder;
        // A fresh row is inflated and its holder is stored in the tag; a recycled row gets its
        // holder back from the tag, so the views are looked up once per row view.
        if(convertView==null) {
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.item_invitation_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(record,awardClickListener);
        return convertView;
    }
    protected static class ViewHolder {
        @BindView(R.id.imageHead)
        protected ImageView imageHead;
        @BindView(R.id.textNick)
        protected TextView textNick;
        @BindView(R.id.textContent)
        protected TextView textContent;
        @BindView(R.id.btnAward)
        protected Button btnAward;
        Context context;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
            context = view.getContext();
        }
        /**
         * Every field is rewritten on each bind, so a recycled row shows only the current record.
         * The award button is enabled, and labelled as available, only while the record is not yet
         * received.
         */
        public void bind(final InvitationRecord record, final OnAwardClickListener listener){
            textContent.setText(record.getSub_title());
            textNick.setText(record.getNickname());
            ImageLoader.loadImageWithPlaceholder(
                    imageHead.getContext(),
                    record.getHead(),
                    imageHead,
                    R.drawable.ic_default_user_profile
            );
            btnAward.setEnabled(!record.isReceived());
            btnAward.setText(record.isReceived()?
                    context.getString(R.string.award_unavaliable):
                    context.getString(R.string.award_avaliable)
            );
            // A new listener is set on each bind so that it captures this row's record. A null
            // award listener makes taps do nothing.
            btnAward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onClick(record);
                    }
                }
            });
        }
    }
    public interface OnAwardClickListener{
        void onClick(InvitationRecord record);
    }
}
