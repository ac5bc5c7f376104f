// Stand-in for com.github.obsessive.library.adapter.ListViewDataAdapter (library not served by any
// registry), written from the app's callers.
package com.github.obsessive.library.adapter;

/**
 * A list adapter over getDataList whose rows come from the holders of a ViewHolderCreator, which a
 * subclass sets with setViewHolderCreator.
 */
public class ListViewDataAdapter<ItemDataType> extends ViewHolderListAdapter<ItemDataType> {

    public ListViewDataAdapter() {
    }

    public ListViewDataAdapter(final ViewHolderCreator<ItemDataType> viewHolderCreator) {
        setViewHolderCreator(viewHolderCreator);
    }

    public void setViewHolderCreator(final ViewHolderCreator<ItemDataType> viewHolderCreator) {
        setViewHolderFactory(new ViewHolderFactory<ItemDataType>() {
            @Override
            public ViewHolder<ItemDataType> createViewHolder(int position) {
                return viewHolderCreator.createViewHolder(position);
            }
        });
    }
}
