/*
 * Builds a NestedScrollWebView with the settings news pages use, and fully tears it down when the
 * view is destroyed. onCreateView and onDestroyView work as a pair: the view passed to
 * onDestroyView must be one created here, because it is cast to NestedScrollWebView without a
 * check. checkWebView lets callers verify this first.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebSettings;

public final class AndroidWebViewController extends AbstractWebViewController {

    /**
     * The variant argument is neither stored nor used, so every instance behaves the same.
     */
    public AndroidWebViewController(int variant) {
    }

    /**
     * Throws IllegalArgumentException for any view that is not a NestedScrollWebView, null
     * included.
     */
    public static void checkWebView(final View view) {
        if (!(view instanceof NestedScrollWebView)) {
            throw new IllegalArgumentException("expect AndroidWebView but " + view);
        }
    }

    @Override
    public View onCreateView(final Context context) {
        final var webView = new NestedScrollWebView(context);
        // Clearing this flag makes the view's onDraw get called.
        webView.setWillNotDraw(false);
        final var settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);

        // The page is laid out at its viewport width and zoomed out to fit, with text kept at 100
        // percent.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setTextZoom(100);

        // Pages loaded from file URLs may not read other files or other origins, and content URIs
        // are not accessible.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAllowContentAccess(false);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setFocusableInTouchMode(true);
        webView.setHorizontalScrollBarEnabled(false);
        return webView;
    }

    @Override
    public void onDestroyView(final View view) {
        final var webView = (NestedScrollWebView) view;

        // The view is detached from its parent first, so the hierarchy no longer holds a destroyed
        // view.
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);

        // Clearing the listener and clients drops the references they hold before the view is
        // destroyed.
        webView.setOnKeyListener(null);
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);

        webView.clearHistory();
        webView.clearCache(false);
        // A blank page replaces the current content before the view is paused and destroyed.
        webView.loadUrl("about:blank");
        webView.onPause();
        webView.removeAllViews();
        webView.destroyDrawingCache();
        webView.destroy();

    }

}
