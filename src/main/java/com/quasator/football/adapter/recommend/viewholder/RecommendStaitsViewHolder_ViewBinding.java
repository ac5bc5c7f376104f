/*
 * Wires RecommendStaitsViewHolder's annotated fields to views in its item layout. The constructor
 * looks each id up in the source view and assigns the result straight into the holder's
 * package-visible fields, which is why those fields are not private. unbind releases the holder
 * and nulls every field it set. It is meant to be called at most once: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.quasator.football.adapter.recommend.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;

public class RecommendStaitsViewHolder_ViewBinding implements Unbinder {
    private RecommendStaitsViewHolder target;

    @UiThread
    public RecommendStaitsViewHolder_ViewBinding(RecommendStaitsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing
        // from the layout or the view is not of the requested class, so layout and field types
        // must stay in step.
        target.textAll = Utils.findRequiredViewAsType(source, R.id.textAll, "field 'textAll'", TextView.class);
        target.textHit = Utils.findRequiredViewAsType(source, R.id.textHit, "field 'textHit'", TextView.class);
        target.textAccuracy = Utils.findRequiredViewAsType(source, R.id.textAccuracy, "field 'textAccuracy'", TextView.class);
        target.textPercentSign = Utils.findRequiredViewAsType(source, R.id.textPercentSign, "field 'textPercentSign'", TextView.class);
        target.textLeagueName = Utils.findRequiredViewAsType(source, R.id.textLeagueName, "field 'textLeagueName'", TextView.class);
        target.textPreAll = Utils.findRequiredViewAsType(source, R.id.textPreAll, "field 'textPreAll'", TextView.class);
        target.textPreHit = Utils.findRequiredViewAsType(source, R.id.textPreHit, "field 'textPreHit'", TextView.class);
        target.textPreAccurancy = Utils.findRequiredViewAsType(source, R.id.textPreAccurancy, "field 'textPreAccurancy'", TextView.class);
        target.imageLeagues = Utils.findRequiredViewAsType(source, R.id.imageLeagues, "field 'imageLeagues'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.linearComp = Utils.findRequiredViewAsType(source, R.id.linearComp, "field 'linearComp'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, which is what
        // marks the binding as spent.
        RecommendStaitsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references stops the holder from keeping the inflated layout alive
        // after unbinding.
        target.textAll = null;
        target.textHit = null;
        target.textAccuracy = null;
        target.textPercentSign = null;
        target.textLeagueName = null;
        target.textPreAll = null;
        target.textPreHit = null;
        target.textPreAccurancy = null;
        target.imageLeagues = null;
        target.textTitle = null;
        target.linearComp = null;
    }
}
