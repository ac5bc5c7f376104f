/*
 * ListView adapter that turns each VipDesc into an item_vip_service row with a circular icon, a
 * title and a text. Rows are inflated fresh on every getView and never recycled. addDescs appends
 * and refreshes; replaceDescs empties the list and then goes through addDescs, so a single refresh
 * covers both steps.
 */
package com.quasator.football.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.galrifen.corelibrary.entity.vip.VipDesc;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.ArrayList;
import java.util.List;

public class VipDescAdapter extends BaseAdapter {

    Context context;
    List<VipDesc> descs;

    boolean isVip;

    public VipDescAdapter(Context context) {
        this.context = context;
        descs = new ArrayList<>();
        isVip = false;
    }

    public void addDescs(List<VipDesc> descs) {
        this.descs.addAll(descs);
        notifyDataSetChanged();
    }

    public void replaceDescs(List<VipDesc> descs) {
        this.descs.clear();
        addDescs(descs);
    }

    public interface OnFeeClickListener {
        void onClick(VipFee fee);
    }

    private OnFeeClickListener listener;

    @Override
    public int getCount() {
        return descs.size();
    }

    @Override
    public Object getItem(int position) {
        return descs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift whenever items are added or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipDesc desc = descs.get(position);
        View view;
        // convertView is ignored, so every row is inflated anew; with a null parent, the root's
        // XML layout_* attributes are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.item_vip_service, null);
        bindDescItem(view, desc);
        return view;
    }


    private void bindDescItem(View view, final VipDesc desc) {
        CircleImageView image1 = (CircleImageView) view.findViewById(R.id.image1);
        TextView title1 = (TextView) view.findViewById(R.id.title1);
        TextView content1 = (TextView) view.findViewById(R.id.content1);

        // The icon is loaded through ImageLoader into the circular view, using the row's own
        // context.
        ImageLoader.loadCircleImage(view.getContext(), desc.getIcon(), image1);

        title1.setText(desc.getTitle());
        content1.setText(desc.getDesc());
    }
}
