/*
 * Opens a page in an in-app WebView: show packs the address into the intent under a private key,
 * and initData reads it back after setting the title.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

/**
 * Shows one web page, such as a match's data page.
 */
public class WebviewActivity extends BaseActivity {
    private static final String URL = "URL";

    @BindView(R.id.webView)
    WebView webview;

    public static void show(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("比赛详情");
        // Without a WebViewClient, links and redirects would leave the app for a browser; with it
        // they load in this view.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra(URL));
    }
}
