/*
 * Overrides only onProgressChanged, and leaves it empty. Every other chrome callback behaves as
 * WebChromeClientBase defines it.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.view.View;

/**
 * Chrome callbacks of the news detail page. The page shows no progress bar, so progress is not
 * shown; full-screen video is handled by the CustomViewChromeClient that wraps this.
 */
public final class NewsWebChromeClient extends WebChromeClientBase {
    @Override
    public void onProgressChanged(View view, int newProgress) {
    }
}
