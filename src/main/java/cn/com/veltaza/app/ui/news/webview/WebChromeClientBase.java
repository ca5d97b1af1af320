/*
 * Plain callback base for web view chrome events, typed on View so it depends on no particular web
 * view class. The title, icon and custom-view callbacks default to doing nothing, and only
 * onProgressChanged must be implemented. CustomViewChromeClient both extends this class and wraps
 * another instance of it as its delegate, forwarding progress, title and icon to that instance.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Subclasses override only the callbacks they need; a caller can invoke any callback on any
 * instance without checking.
 */
public abstract class WebChromeClientBase {

    /**
     * Tell the host to update the title bar.
     *
     * @param view  The WebView that is initiating the callback.
     * @param title The title of the current page.
     */
    public void onReceivedTitle(View view, String title) {
        // Intentional Noop
    }

    /**
     * Callback to get the favicon.
     *
     * @param view The WebView that is initiating the callback.
     * @param icon A Bitmap containing the favicon for the current page.
     */
    public void onReceivedIcon(View view, Bitmap icon) {
        // Intentional Noop
    }

    /**
     * Notify the host application of a change in the progress of loading a page.
     *
     * @param view        The WebView that initiated the callback.
     * @param newProgress Current page loading progress, represented by an integer
     *                    between 0 and 100.
     */
    public abstract void onProgressChanged(View view, int newProgress);

    /**
     * Notify the host application that the current page has entered full screen
     * mode. The host application should show the custom View which contains the
     * web contents &mdash; video or other HTML content &mdash; in full screen
     * mode.
     *
     * @param view The View that should be used to display the
     *             contents of the custom view.
     */
    public void onShowCustomView(View view) {
        // Intentional Noop
    }

    /**
     * Notify the host application that the current page has exited full
     * screen mode. The host application must hide the custom View, ie. the
     * View passed to
     * {@link #onShowCustomView(View) onShowCustomView(View)}.
     */
    public void onHideCustomView() {
        // Intentional Noop
    }
}
