// Stand-in for com.github.obsessive.library.adapter.ViewHolderBase (library not served by any
// registry), written from the app's callers.
package com.github.obsessive.library.adapter;

/**
 * The row holder used by ListViewDataAdapter: builds a row and fills it with an item.
 */
public abstract class ViewHolderBase<ItemDataType> extends ViewHolder<ItemDataType> {
}
