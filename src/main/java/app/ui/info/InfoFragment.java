/*
 * Shows a bundled HTML page in a WebView, picking the page from an integer argument and hiding the
 * progress indicator once loading finishes.
 */
package app.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nz.co.zentebex.zentebex.databinding.FragmentAckBinding;

import ui.list.BaseBindingFragment;

/**
 * One of the settings' information pages, chosen by "extra_type": 0 privacy, 1 terms, 2
 * acknowledgements, 3 the review page. The pages ship in the app's assets.
 */
public class InfoFragment extends BaseBindingFragment<FragmentAckBinding, Void> {
    /**
     * Callers pass an index into this array, so inserting a page here shifts every later one.
     */
    private static final String[] PAGES = {"privacy", "terms", "acknowledgements", "review"};

    @Override
    protected FragmentAckBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAckBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                binding.progress.setVisibility(View.GONE);
            }
        });
        // requireArguments throws when no arguments were set, and a missing "extra_type" reads as
        // 0, the first page; a value outside 0 to 3 throws ArrayIndexOutOfBoundsException. For
        // example, 2 loads the asset info/acknowledgements.html.
        String page = PAGES[requireArguments().getInt("extra_type")];
        binding.webview.loadUrl("file:///android_asset/info/" + page + ".html");
    }
}
