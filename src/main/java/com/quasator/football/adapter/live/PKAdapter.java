/*
 * Lists PentlyEntity rows in a RecyclerView, each showing a state icon and the player's name.
 * isHome picks the home or away row layout for the whole adapter. Holders get their views through
 * ButterKnife, and bind shows pk_in for an outcome of "1" and pk_out otherwise.
 */
package com.quasator.football.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.live.PentlyEntity;

import java.util.ArrayList;
import java.util.List;

public class PKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<PentlyEntity> items;
    boolean isHome;

    public PKAdapter(Context context, List<PentlyEntity> items, boolean isHome) {
        this.items = items;
        // A null list becomes an empty one, so binding never reads from null.
        if (items == null) {
            this.items = new ArrayList<>();
        }
        this.isHome = isHome;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates PKItemViewHolder, so the cast always holds.
        PKItemViewHolder itemViewHolder = (PKItemViewHolder) holder;
        itemViewHolder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View convertView;
        if (isHome) {
            // Inflating without a parent drops the row's XML layout params, so the full-width,
            // wrap-height params set below take their place.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pk_home, null);
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pk_away, null);
        }

        convertView.setLayoutParams(layoutParams);
        return new PKItemViewHolder(context, convertView);
    }

    class PKItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageState)
        ImageView imageState;
        @BindView(R.id.textName)
        TextView textName;

        Context context;

        public PKItemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // Fills imageState and textName from itemView, and both stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bind(PentlyEntity item) {
            int resid = R.drawable.pk_out;
            // Calling equals on the literal keeps a null outcome on pk_out: only exactly "1" gives
            // pk_in.
            if ("1".equals(item.getOutcome())) {
                resid = R.drawable.pk_in;
            }
            imageState.setImageResource(resid);
            textName.setText(item.getPlayer_name_zh());
        }
    }
}
