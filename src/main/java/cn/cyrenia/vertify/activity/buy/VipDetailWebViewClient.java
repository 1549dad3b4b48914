/*
 * Shows BuyVipDetailWebView's progress bar when a page starts loading and hides it when the page
 * finishes. The bar is looked up through the static getProgressBar on every callback.
 */
package cn.cyrenia.vertify.activity.buy;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page's progress bar while a page loads. */
public class VipDetailWebViewClient extends WebViewClient {
	private BuyVipDetailWebView activity;

	public VipDetailWebViewClient(BuyVipDetailWebView activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		BuyVipDetailWebView.getProgressBar(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// GONE rather than INVISIBLE, so the bar also gives up its layout space once the page has
		// loaded.
		BuyVipDetailWebView.getProgressBar(activity).setVisibility(View.GONE);
	}
}
