/*
 * A RecyclerView view holder that wraps one item view and also implements the view click callback
 * interface.
 */
package com.quasator.football.adapter.coredata.viewholder.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public ClickableViewHolder(View view) {
    super(view);
  }

  @Override
  public void onClick(View view) {

  }
}
