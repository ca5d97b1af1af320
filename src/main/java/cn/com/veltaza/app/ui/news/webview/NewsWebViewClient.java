/*
 * Web view client for news pages. It lets only http and https URLs load in the view and passes
 * each finished page's URL to the page listeners held by the owning view model. It cancels the
 * load on any SSL error. The remaining callbacks read request or error fields without using them.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.ArraySet;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class NewsWebViewClient extends WebViewClient {

    public final WebViewHost host;

    public NewsWebViewClient(WebViewHost host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Uri url = request.getUrl();
        // A null URL becomes an empty string, which is not http(s), so it is overridden. Returning
        // true keeps the web view from loading the URL.
        String urlString = url != null ? url.toString() : "";
        // Only http(s) pages are loaded in the web view
        return !urlString.startsWith("http:") && !urlString.startsWith("https:");
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // Always returns null, so every request is loaded by the web view itself.
        request.getUrl();
        request.isForMainFrame();
        request.hasGesture();
        request.getMethod();
        request.getRequestHeaders();
        return null;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The host must be a NewsDetailWebHost; any other host throws ClassCastException here.
        NewsDetailWebHost detailHost = (NewsDetailWebHost) host;
        Collection listeners = detailHost.owner.getViewModel().getPageListeners();
        ArraySet set;
        // Listeners are copied into a new set before they are invoked, so changes to the original
        // collection during the loop do not affect it, and duplicate listeners are called once.
        if (listeners != null && !listeners.isEmpty()) {
            set = new ArraySet<>(listeners.size());
            set.addAll(listeners);
        } else {
            set = new ArraySet<>();
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        request.getUrl().toString();
        error.getErrorCode();
        error.getDescription();
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        request.getUrl().toString();
        errorResponse.getReasonPhrase();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // The load of any resource with a certificate error is cancelled, whatever the error.
        handler.cancel();
    }
}
