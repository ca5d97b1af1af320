/*
 * Empty interface, accepted as the listener type of NewsWebFrameLayout.setOnDrawListener.
 */
package cn.com.veltaza.app.ui.news.webview;

public interface OnDrawListener {
}
