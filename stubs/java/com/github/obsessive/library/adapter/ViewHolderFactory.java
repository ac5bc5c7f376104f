// Stand-in for com.github.obsessive.library.adapter.ViewHolderFactory (library not served by any
// registry), written from the app's callers.
package com.github.obsessive.library.adapter;

/**
 * Makes the ViewHolder for a row.
 */
public interface ViewHolderFactory<ItemDataType> {

    ViewHolder<ItemDataType> createViewHolder(int position);
}
