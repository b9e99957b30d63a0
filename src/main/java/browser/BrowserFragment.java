/*
 * Hosts a WebView that loads the address passed in the arguments with JavaScript turned on, and
 * hides the progress bar when a page finishes.
 */
package browser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nz.co.zentebex.zentebex.databinding.FragmentWebviewBinding;

import ui.list.BaseBindingFragment;

/**
 * The in-app browser: shows the page under "arg_url", with a progress bar until it has loaded.
 * Links on the page open in the same view.
 */
public class BrowserFragment extends BaseBindingFragment<FragmentWebviewBinding, Void> {

    @Override
    protected FragmentWebviewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWebviewBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app; the progress bar, once hidden, stays hidden for later pages.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                binding.progress.setVisibility(View.GONE);
            }
        });
        // requireArguments throws if no arguments were given; a missing "arg_url" hands null to
        // loadUrl.
        binding.webview.loadUrl(requireArguments().getString("arg_url"));
    }
}
