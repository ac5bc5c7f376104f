// Stand-in for com.github.obsessive.library.adapter.MultiItemRowAdapter (library not served by any
// registry), written from the app's callers.
package com.github.obsessive.library.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Shows the items of another adapter several to a row: row r holds items r * itemsPerRow up to
 * r * itemsPerRow + itemsPerRow - 1, side by side with cellSpacing pixels between them. Changes of
 * the wrapped adapter are passed on.
 */
public class MultiItemRowAdapter extends BaseAdapter {

    private final Context mContext;
    private final ListAdapter mAdapter;
    private final int mItemsPerRow;
    private final int mCellSpacing;

    public MultiItemRowAdapter(Context context, ListAdapter adapter, int itemsPerRow, int cellSpacing) {
        if (itemsPerRow <= 0) {
            throw new IllegalArgumentException("Number of items per row must be positive");
        }
        this.mContext = context;
        this.mAdapter = adapter;
        this.mItemsPerRow = itemsPerRow;
        this.mCellSpacing = cellSpacing;
        mAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    public int getCount() {
        return (mAdapter.getCount() + mItemsPerRow - 1) / mItemsPerRow;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mItemsPerRow == 1 && mAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        if (mItemsPerRow == 1) {
            return mAdapter.isEnabled(position);
        }
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == mItemsPerRow) {
            row = (LinearLayout) convertView;
        } else {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < mItemsPerRow; i++) {
                LinearLayout cell = new LinearLayout(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                if (i > 0) {
                    params.leftMargin = mCellSpacing;
                }
                row.addView(cell, params);
            }
        }
        for (int i = 0; i < mItemsPerRow; i++) {
            LinearLayout cell = (LinearLayout) row.getChildAt(i);
            int itemPosition = position * mItemsPerRow + i;
            if (itemPosition < mAdapter.getCount()) {
                View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
                View child = mAdapter.getView(itemPosition, old, cell);
                if (child != old) {
                    cell.removeAllViews();
                    if (child.getParent() instanceof ViewGroup) {
                        ((ViewGroup) child.getParent()).removeView(child);
                    }
                    cell.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                cell.setVisibility(View.VISIBLE);
            } else {
                cell.removeAllViews();
                cell.setVisibility(View.INVISIBLE);
            }
        }
        return row;
    }
}
