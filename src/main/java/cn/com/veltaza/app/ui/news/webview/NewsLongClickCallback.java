package cn.com.veltaza.app.ui.news.webview;

/**
 * Long-press callback of the news detail page: LongClickHandler consumes a long press on an image
 * when this is set, and nothing more happens.
 */
public final class NewsLongClickCallback implements LongClickCallback {
}
