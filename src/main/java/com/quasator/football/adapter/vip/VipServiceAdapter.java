/*
 * Builds list rows describing VIP benefits from VipDesc entries, one item_vip_service layout per
 * entry with a round icon, a title and a description. The entries live in one list that
 * clearAndAppend replaces and append extends, each change calling notifyDataSetChanged so the list
 * redraws; getView inflates a fresh row for the entry at that position and renderFree fills it.
 */
package com.quasator.football.adapter.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.GlideUtils;
import com.galrifen.corelibrary.entity.vip.VipDesc;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.ArrayList;
import java.util.List;

public class VipServiceAdapter extends BaseAdapter {

    Context context;
    List<VipDesc> datas;
    boolean isShowArrow;
    private VipOnClickListener onClickListener;

    public VipServiceAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<VipDesc>();
        isShowArrow = false;
    }

    /**
     * Clearing before appending leaves exactly the given entries, with one redraw at the end.
     */
    public void clearAndAppend(List<VipDesc> data) {
        datas.clear();
        append(data);
    }

    public void append(List<VipDesc> data) {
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
        // The position doubles as the id, so ids follow slots in the list, not particular entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final VipDesc vipDesc = datas.get(position);
        convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_service, null);
        renderFree(convertView, vipDesc);
        return convertView;
    }


    private void renderFree(View itemview, VipDesc data) {
        CircleImageView image = (CircleImageView) itemview.findViewById(R.id.image1);
        TextView textTitle = (TextView) itemview.findViewById(R.id.title1);
        TextView textContent = (TextView) itemview.findViewById(R.id.content1);

        // The icon value from getIcon and the CircleImageView are handed to GlideUtils.loadImage
        // together with the row's own context, so the image loading is delegated rather than done
        // in this adapter.
        GlideUtils.loadImage(itemview.getContext(), data.getIcon(), image);
        textTitle.setText(data.getTitle());
        textContent.setText(data.getDesc());

    }

    public static interface VipOnClickListener {
        void onClick(VipFee vipFee);
    }
}
