/*
 * Shows the page given by the "url" extra in a WebView and returns early when the intent or URL is
 * missing. The page title fills the title bar once known, a load error shows an overlay view, and
 * the back key walks the page history unless an error was seen. Pages loaded over https can call
 * into JsBridge to dial a number or open VideoActivity.
 */
package com.app.starsage.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.starsage.databinding.ActivityWebBinding;

import com.blankj.utilcode.util.PhoneUtils;

public class WebActivity extends BaseActivity {

    public ActivityWebBinding binding;
    public String url;
    /**
     * Set by onReceivedError and read by the page-finished callback and the back key; nothing here
     * resets it.
     */
    public boolean hasError;

    @Override
    public View createContentView() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // With no intent or no URL the WebView stays unconfigured and blank.
        if (getIntent() == null) {
            return;
        }
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Only pages over https get the native bridge; a cleartext page could carry injected script.
        if (URLUtil.isHttpsUrl(url)) {
            binding.webView.addJavascriptInterface(new JsBridge(), "app_js");
        }
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        // App cache and web databases are off; only DOM storage stays on.
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // An error seen during the load makes the overlay visible once the page finishes.
                if (hasError) {
                    binding.view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hasError = true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title leaves the title bar as it was.
                if (!TextUtils.isEmpty(title)) {
                    binding.title.setTitle(title);
                    binding.title.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.webView != null) {
            // Cache and history are cleared before destroy so nothing from this page is kept on
            // disk.
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.webView != null) {
                    // After an error the back key skips page history and falls through to the
                    // default handling.
                    if (binding.webView.canGoBack() && !hasError) {
                        binding.webView.goBack();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initListeners() {

    }

    public class JsBridge {

        @JavascriptInterface
        public void call(String tel) {
            // The page supplies the number; PhoneUtils.dial opens the dialer with it.
            PhoneUtils.dial(tel);
        }

        @JavascriptInterface
        public void playVideo(String url) {
            // An empty URL does nothing; otherwise VideoActivity is opened with it as "video_url",
            // which takes priority over a local path there.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(WebActivity.this, VideoActivity.class);
            intent.putExtra("video_url", url);
            startActivity(intent);
        }
    }
}
