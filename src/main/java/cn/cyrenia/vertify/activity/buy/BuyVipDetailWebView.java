/*
 * Shows a membership card web page for the current user and a group passed in the launching
 * intent. onCreate reads the group id, then initWidget hooks up the back button and a hidden
 * progress bar, then initWebView builds the page address and loads it. The web clients receive
 * this activity, and the static getter gives outside code access to its progress bar.
 */
package cn.cyrenia.vertify.activity.buy;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10706048.HQCHApplication;
import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.activity.BaseAct;

public class BuyVipDetailWebView extends BaseAct
{
	private WebView mWebView;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
								
		setContentView(R.layout.cityguide_web_alert);
		// Must be read before initWidget, since initWebView puts it into the address; if the extra
		// is absent, the text "null" is appended.
		groupId = this.getIntent().getStringExtra("groupId");
		initWidget();
	}
	
	private Button btn_back;

	private RelativeLayout rl_root;
    /**内容地址*/
	private String url;
	
	private String groupId;

	private void initWidget() {
		btn_back = (Button) findViewById(R.id.btn_back);
		
		mWebView = (WebView) findViewById(R.id.mWebView);

		progressBar= (ProgressBar) findViewById(R.id.msg_ProgressBar);
		progressBar.setVisibility(View.GONE);
		ButtonColorFilter.setButtonFocusChanged(btn_back);
		btn_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 finish();
			}
		});
		initWebView();
		
	}

	private void initWebView(){
		// For user id 5 and group 3, the query ends "appId=10706048&userId=5&groupId=3".
		url = HQCHApplication.IP_CMS + "/cms/activity_memberCard.action?appId=10706048"+"&userId="+getInfo().getUserId()+"&groupId="+groupId;
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_root);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,layout);
			// Disabling the cache and clearing it below makes each load fetch the page anew.
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	       mWebView.getSettings().setJavaScriptEnabled(true);//支持js代码
	       mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
	       mWebView.requestFocus();
	       mWebView.clearCache(true);
	       mWebView.getSettings().setDefaultTextEncodingName("UTF-8");  

	       mWebView.getSettings().setAllowFileAccess(true); 
	       mWebView.setWebViewClient(new VipDetailWebViewClient(BuyVipDetailWebView.this));
	       mWebView.setWebChromeClient(new VipDetailChromeClient(BuyVipDetailWebView.this));
		   mWebView.loadUrl(url);
	}
    
	private ProgressBar progressBar;

	
    /**
     * Static so code holding only the activity can reach its private progress bar.
     */
    public static ProgressBar getProgressBar(BuyVipDetailWebView activity){
		return activity.progressBar;
	}
}
