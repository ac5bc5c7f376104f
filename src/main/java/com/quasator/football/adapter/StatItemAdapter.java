/*
 * Adapter that shows one CheckBox per StatItemEntity. The checked state lives in each entity's
 * choice flag. getView restores the box from the entity, and a per-position listener writes user
 * changes back into it. toggleChoice flips an entity's flag from code and rebinds every row.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.quasator.football.R;
import com.quasator.football.bean.StatItemEntity;

import java.util.List;

public class StatItemAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<StatItemEntity> items;

    public StatItemAdapter(List<StatItemEntity> items,Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Flips the flag (true becomes false) and then redraws the rows so the boxes match.
     */
    public void toggleChoice(int position) {
        items.get(position).setChoice(!items.get(position).isChoice());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // items must not be null here.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StatItemHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_stat_item, null);
            holder = new StatItemHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_stat_type);
            convertView.setTag(holder);
        } else {
            holder = (StatItemHolder) convertView.getTag();
        }

        // 复用的视图仍带着上一个位置的监听，先移除以免setChecked改动其他条目
        holder.checkBox.setOnCheckedChangeListener(null);
        // The box state always comes from the entity, so a reused view shows this position's
        // choice.
        if (items.get(position).isChoice()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setText(items.get(position).getName());
        // The listener captures this call's position, so a change updates the entity the view
        // shows now.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                items.get(position).setChoice(isChecked);
            }
        });
        return convertView;
    }

    class StatItemHolder {
        protected CheckBox checkBox;
    }
}
