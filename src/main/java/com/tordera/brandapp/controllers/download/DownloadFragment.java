/*
 * Shows the download page from the address given by DataConstants.getDownloadUrl in a WebView, as
 * a page of a tab. Once the view exists, it sizes the navigation bar through ScreenHelper. The
 * binding is used only inside onCreateView; the fragment keeps no reference to it.
 */
package com.tordera.brandapp.controllers.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.data.api.DataConstants;
import com.tordera.brandapp.databinding.FragmentDownloadBinding;
import com.tordera.brandapp.helpers.ScreenHelper;

/**
 * The download tab: shows the brand's download page from its server.
 */
public class DownloadFragment extends PageFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDownloadBinding binding = FragmentDownloadBinding.inflate(inflater, container, false);
        // Links open in the page itself rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(DataConstants.getDownloadUrl());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs in onViewCreated, after onCreateView has returned the inflated view, so
        // R.id.navigationBarView can be found.
        ScreenHelper.setNavigationBarHeightOfFragment(this, R.id.navigationBarView);
    }
}
