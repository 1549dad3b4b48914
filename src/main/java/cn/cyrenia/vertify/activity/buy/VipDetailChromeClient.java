/*
 * Forwards each WebView progress report, from 0 to 100, to the progress bar that
 * BuyVipDetailWebView.getProgressBar returns for the held activity.
 */
package cn.cyrenia.vertify.activity.buy;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Moves the page's progress bar with the load. */
public class VipDetailChromeClient extends WebChromeClient {
	/**
	 * Held only so the bar can be looked up on each callback.
	 */
	private BuyVipDetailWebView activity;

	public VipDetailChromeClient(BuyVipDetailWebView activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		BuyVipDetailWebView.getProgressBar(activity).setProgress(newProgress);
	}
}
