// Stand-in for com.github.obsessive.library.adapter.ViewHolder (library not served by any
// registry), written from the app's callers.
package com.github.obsessive.library.adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Builds one row view and fills it with an item. ViewHolderListAdapter keeps the holder in the
 * view's tag and sets mCurrentView to the row it built.
 */
public abstract class ViewHolder<ItemDataType> {

    /** The row view made by createView. */
    protected View mCurrentView;

    public abstract View createView(LayoutInflater layoutInflater, int position);

    public abstract void showData(int position, ItemDataType itemData);
}
