/*
 * Wires BannerViewHolder's bannerView and header fields to views found under the source view,
 * after the parent binding has wired the inherited fields. It clears both fields again on unbind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.banner;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchHeaderViewHolder_ViewBinding;
import com.quasator.football.ui.widget.BannerView;

public class BannerViewHolder_ViewBinding extends MatchHeaderViewHolder_ViewBinding {
  private BannerViewHolder target;

  @UiThread
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // These are required lookups: a missing id, or a view of the wrong class, stops the binding
    // with an exception rather than leaving the field null.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerView.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
  }

  @Override
  public void unbind() {
    BannerViewHolder target = this.target;
    // Unbinding works only once, because the target is nulled right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.header = null;

    // This class's fields are cleared before the parent clears the inherited ones.
    super.unbind();
  }
}
