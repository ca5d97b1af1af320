/*
 * Empty interface; LongClickHandler casts its instances to NewsLongClickCallback.
 */
package cn.com.veltaza.app.ui.news.webview;

public interface LongClickCallback {
}
