// Stand-in for App Inventor's WebViewer: an Android WebView that loads its HomeUrl; with FollowLinks
// false a link clicked in the page is not followed.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
    private boolean followLinks = true;

    public WebViewer(ComponentContainer container) {
        super(container, new WebView(container.$form()));
        ((WebView) getView()).setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return !WebViewer.this.followLinks;
            }
        });
    }

    public void FollowLinks(boolean follow) {
        this.followLinks = follow;
    }

    public void HomeUrl(String url) {
        ((WebView) getView()).loadUrl(url);
    }
}
