/*
 * Links the four @BindView fields of ChinaIntegralActivity to their views by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails when an id is missing or the view has the wrong type.
 */
package com.quasator.football.ui.activity.qualifier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasator.football.R;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class ChinaIntegralActivity_ViewBinding implements Unbinder {
  private ChinaIntegralActivity target;

  @UiThread
  public ChinaIntegralActivity_ViewBinding(ChinaIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaIntegralActivity_ViewBinding(ChinaIntegralActivity target, View source) {
    this.target = target;

    // Each lookup names its field, so a failure message says which binding broke.
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mTopImage'", ImageView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'mTopText'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mSwipeRefreshLayout'", XSwipeRefreshLayout.class);
    target.mSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSectionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChinaIntegralActivity target = this.target;
    // unbind works only once: the first call nulls target, and any second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references once unbinding is done.
    target.mTopImage = null;
    target.mTopText = null;
    target.mSwipeRefreshLayout = null;
    target.mSectionRecyclerView = null;
  }
}
