package com.quasator.football.ui.activity.aty;

import android.os.Bundle;
import android.text.TextUtils;

import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.ui.activity.BrowseActivity;

/**
 * One activity (event) from the list, a banner or a push: the BeanAty comes in the "key_aty"
 * extra and its page (activity_url) is shown like any other web page, titled with its name.
 */
public class AtyDetailActivity extends BrowseActivity {
    public static final String KEY_ATY = "key_aty";

    private BeanAty mAty;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mAty = (BeanAty) extras.getSerializable(KEY_ATY);
        if (mAty != null && !TextUtils.isEmpty(mAty.getActivity_url())) {
            mWebUrl = mAty.getActivity_url();
        }
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        if (mAty != null && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(mAty.getActivity_name());
        }
    }
}
