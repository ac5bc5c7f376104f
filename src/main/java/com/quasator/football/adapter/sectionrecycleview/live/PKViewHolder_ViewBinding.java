/*
 * Connects PKViewHolder's annotated fields to the views of its row layout. The constructor
 * resolves every id against the source view and writes the result into the holder, including the
 * two RecyclerViews that the holder's constructor configures right after binding. unbind hands the
 * views back by nulling each of those fields. A binding can be released once only; calling unbind
 * again throws IllegalStateException since target is already null.
 */
package com.quasator.football.adapter.sectionrecycleview.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.ui.widget.font.FontTextView;

public class PKViewHolder_ViewBinding implements Unbinder {
    private PKViewHolder target;

    @UiThread
    public PKViewHolder_ViewBinding(PKViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view is not the
        // expected class, so txt_typename and both score views must be FontTextView instances in
        // the layout.
        target.txtPlayerName = Utils.findRequiredViewAsType(source, R.id.txt_playername, "field 'txtPlayerName'", TextView.class);
        target.txtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_typename, "field 'txtTypeName'", FontTextView.class);
        target.txtAwayScore = Utils.findRequiredViewAsType(source, R.id.txt_away_score, "field 'txtAwayScore'", FontTextView.class);
        target.txtHomeScore = Utils.findRequiredViewAsType(source, R.id.txt_home_score, "field 'txtHomeScore'", FontTextView.class);
        target.txtTeamName = Utils.findRequiredViewAsType(source, R.id.txt_teamname, "field 'txtTeamName'", TextView.class);
        target.txtHomeName = Utils.findRequiredViewAsType(source, R.id.txt_homename, "field 'txtHomeName'", TextView.class);
        target.txtAwayName = Utils.findRequiredViewAsType(source, R.id.txt_awayname, "field 'txtAwayName'", TextView.class);
        target.recyclerPKhome = Utils.findRequiredViewAsType(source, R.id.recyclerPKhome, "field 'recyclerPKhome'", RecyclerView.class);
        target.recyclerPKaway = Utils.findRequiredViewAsType(source, R.id.recyclerPKaway, "field 'recyclerPKaway'", RecyclerView.class);
        target.imageLine = Utils.findRequiredViewAsType(source, R.id.imageLine, "field 'imageLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first is what makes a second unbind
        // detectable.
        PKViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer references any view of its layout, so the layout can be
        // released even while the holder object lingers.
        target.txtPlayerName = null;
        target.txtTypeName = null;
        target.txtAwayScore = null;
        target.txtHomeScore = null;
        target.txtTeamName = null;
        target.txtHomeName = null;
        target.txtAwayName = null;
        target.recyclerPKhome = null;
        target.recyclerPKaway = null;
        target.imageLine = null;
    }
}
