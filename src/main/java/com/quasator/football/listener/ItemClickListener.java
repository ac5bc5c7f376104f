/*
 * Both methods are empty defaults; subclasses override only the click form they use.
 */
package com.quasator.football.listener;

import android.view.View;

public abstract class ItemClickListener<T> {

    public void onItemClick(View v, int groupPosition, int childPosition, T t) {

    }

    public void OnItemClick(T t) {

    }
}
