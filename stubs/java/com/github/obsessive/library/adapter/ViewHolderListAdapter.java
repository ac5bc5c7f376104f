// Stand-in for com.github.obsessive.library.adapter.ViewHolderListAdapter (library not served by
// any registry), written from the app's callers.
package com.github.obsessive.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over getDataList whose rows are made and filled by ViewHolders from a factory.
 * Rows are reused unless forceCreateView(true) asks for a new row on every call.
 */
public class ViewHolderListAdapter<ItemDataType> extends BaseAdapter {

    protected ArrayList<ItemDataType> mItemDataList = new ArrayList<ItemDataType>();
    protected ViewHolderFactory<ItemDataType> mViewHolderFactory;
    private boolean mForceCreateView = false;

    public ViewHolderListAdapter() {
    }

    public ViewHolderListAdapter(ViewHolderFactory<ItemDataType> viewHolderFactory) {
        this.mViewHolderFactory = viewHolderFactory;
    }

    public void setViewHolderFactory(ViewHolderFactory<ItemDataType> viewHolderFactory) {
        this.mViewHolderFactory = viewHolderFactory;
    }

    /**
     * The live list of items; change it and call notifyDataSetChanged.
     */
    public ArrayList<ItemDataType> getDataList() {
        return mItemDataList;
    }

    public void forceCreateView(boolean forceCreateView) {
        this.mForceCreateView = forceCreateView;
    }

    @Override
    public int getCount() {
        return mItemDataList.size();
    }

    @Override
    public ItemDataType getItem(int position) {
        if (position >= 0 && position < mItemDataList.size()) {
            return mItemDataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder<ItemDataType> holder = null;
        if (!mForceCreateView && convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder<ItemDataType>) convertView.getTag();
        }
        if (holder == null) {
            holder = mViewHolderFactory.createViewHolder(position);
            View view = holder.createView(LayoutInflater.from(parent.getContext()), position);
            holder.mCurrentView = view;
            if (view != null) {
                view.setTag(holder);
            }
        }
        holder.showData(position, getItem(position));
        return holder.mCurrentView;
    }
}
