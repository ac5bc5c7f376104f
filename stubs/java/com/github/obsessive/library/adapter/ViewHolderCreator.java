// Stand-in for com.github.obsessive.library.adapter.ViewHolderCreator (library not served by any
// registry), written from the app's callers.
package com.github.obsessive.library.adapter;

/**
 * Makes the ViewHolderBase for a row of ListViewDataAdapter.
 */
public interface ViewHolderCreator<ItemDataType> {

    ViewHolderBase<ItemDataType> createViewHolder(int position);
}
