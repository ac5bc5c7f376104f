/*
 * Wraps a WebView and a progress bar in a vertical layout inflated from progress_webview_layout. A
 * custom chrome client shows the bar while a page loads, hides it at 100 percent and forwards each
 * page title to an optional listener. Clicked links are loaded inside the same WebView.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quasator.football.R;

public class ProgressWebView extends LinearLayout {
	private ProgressBar progressbar;
	private WebView mLoader;
	OnTitleReceivedListener titleReceivedListener;
	public WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Only http, https and file links are loaded here; because the method returns true in
			// every case, links with any other scheme are not loaded at all.
			if (url.startsWith("http://") || url.startsWith("https://")
					|| url.startsWith("file://")) {
				view.loadUrl(url);
			}
			return true;
		}
	};

	public interface OnTitleReceivedListener {
		/**
		 * 设置当前网页标题
		 *
		 * @param title
		 */
		public void onReceiveTitle(String title);
	}

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.progress_webview_layout,
				this);
		progressbar = (ProgressBar) findViewById(R.id.web_progress);
		mLoader = (WebView) findViewById(R.id.web_activity_loader);
		mLoader.setWebChromeClient(new WebChromeClient());
		mLoader.setWebViewClient(webViewClient);
	}

	public class WebChromeClient extends android.webkit.WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
				progressbar.setVisibility(GONE);
			} else {
				// The bar is made visible again on the first progress value below 100 after an
				// earlier load hid it.
				if (progressbar.getVisibility() == GONE
						|| progressbar.getVisibility() == INVISIBLE)
					progressbar.setVisibility(VISIBLE);
				progressbar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// The listener is optional; without one, titles are dropped.
			if(titleReceivedListener!=null)  
				titleReceivedListener.onReceiveTitle(title);  
		}
		

	}

	public void setOnTitleReceivedListener(OnTitleReceivedListener listener) {
		this.titleReceivedListener = listener;
	}

	/**
	 * Releases the inner WebView; it must not be used after this call.
	 */
	public void destroy() {
		if (getWebView() != null)
			getWebView().destroy();
	}

	public WebView getWebView() {
		return mLoader;
	}
}
