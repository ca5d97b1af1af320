/*
 * Declares an empty final class with no fields or methods.
 */
package cn.com.veltaza.app.ui.news.webview;

public final class UnusedHolder {
}
