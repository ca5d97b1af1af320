/*
 * Holds the shared default controller, built with variant 0.
 */
package cn.com.veltaza.app.ui.news.webview;

public abstract class WebViewControllers {

    public static final AndroidWebViewController DEFAULT = new AndroidWebViewController(0);

}
