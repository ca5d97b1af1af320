/*
 * Lets the web view client reach the NewsDetailActivity it serves through the public owner field.
 */
package cn.com.veltaza.app.ui.news.webview;

import cn.com.veltaza.app.ui.news.NewsDetailActivity;

/** The news detail activity as host of its web view client. */
public final class NewsDetailWebHost extends WebViewHost {
    public final NewsDetailActivity owner;

    public NewsDetailWebHost(NewsDetailActivity owner) {
        this.owner = owner;
    }
}
