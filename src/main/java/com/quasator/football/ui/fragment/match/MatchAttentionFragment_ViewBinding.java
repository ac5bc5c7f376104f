/*
 * Binds the fragment's four view fields to their layout views by id, casting each to its field
 * type, and clears them again. The constructor fills the fields from source, and unbind nulls them
 * and drops the target.
 */
package com.quasator.football.ui.fragment.match;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class MatchAttentionFragment_ViewBinding implements Unbinder {
    private MatchAttentionFragment target;

    @UiThread
    public MatchAttentionFragment_ViewBinding(MatchAttentionFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when an id is missing or has the wrong
        // view type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_matchs_list_swipe_layout, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
        target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.matching_recycler_view, "field 'mSectionRecyclerView'", RecyclerView.class);
        target.mLoadError = Utils.findRequiredViewAsType(source, R.id.fb_load_error, "field 'mLoadError'", TextView.class);
        target.mLoadEmpty = Utils.findRequiredViewAsType(source, R.id.fb_load_empty, "field 'mLoadEmpty'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MatchAttentionFragment target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mSectionRecyclerView = null;
        target.mLoadError = null;
        target.mLoadEmpty = null;
    }
}
