/*
 * Loads a URL taken from the extras into a WebView with JavaScript enabled. The toolbar title
 * starts empty and is replaced by the title of each page that finishes loading. The toolbar's up
 * arrow is routed through onBackPressed, so it behaves exactly like the back key. onDestroy
 * releases the WebView. Subclasses may change mWebUrl before initViewsAndEvents runs to load a
 * different page, as AtyDetailActivity does.
 */
package com.quasator.football.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.quasator.football.R;
import com.quasator.football.ui.base.BaseActivity;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * Shows the page whose address comes in the "WebUrl" extra (the user agreement, the privacy
 * policy). Links open inside the same view; the page title becomes the toolbar title.
 */
public class BrowseActivity extends BaseActivity {
    public static final String KEY_WEB_URL = "WebUrl";

    /**
     * Protected so subclasses can reach the view. It becomes null after onDestroy.
     */
    protected WebView mWebView;
    /**
     * initViewsAndEvents loads whatever this holds when it runs. It is null when the extra is
     * absent, and then nothing is loaded.
     */
    protected String mWebUrl;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // extras must be non-null here. A missing key gives null.
        mWebUrl = extras.getString(KEY_WEB_URL);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_browse;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title stays empty until the first page finishes loading and onPageFinished
            // supplies the real one.
            actionBar.setTitle("");
        }
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Only onPageFinished is overridden. Every finished load, including one reached by going
        // back, retitles the toolbar if the page has a title.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getSupportActionBar() != null && view.getTitle() != null) {
                    getSupportActionBar().setTitle(view.getTitle());
                }
            }
        });
        if (mWebUrl != null) {
            mWebView.loadUrl(mWebUrl);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sending up through onBackPressed makes it step back through page history too, rather
            // than closing the screen at once.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened in the view before it leaves the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Nulling the field after destroy makes a late onBackPressed skip the released view.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
