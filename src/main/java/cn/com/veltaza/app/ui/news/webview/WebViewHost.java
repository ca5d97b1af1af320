/*
 * Empty abstract base for hosts; NewsWebViewClient casts it to NewsDetailWebHost.
 */
package cn.com.veltaza.app.ui.news.webview;

public abstract class WebViewHost {
}
