/*
 * Adapts the engine's chrome client callbacks onto a WebChromeClientBase delegate, forwarding
 * hide, progress, icon and title events unchanged. onShowCustomView keeps the engine's
 * CustomViewCallback in a field and passes only the view on, because the delegate's method takes
 * no callback.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class WebChromeClientAdapter extends WebChromeClient {
   public IX5WebChromeClient.CustomViewCallback customViewCallback;
   public final WebChromeClientBase delegate;

   public WebChromeClientAdapter(CustomViewChromeClient delegate) {
      new UnusedHolder();
      this.delegate = delegate;
   }

   @Override
   public final void onHideCustomView() {
      this.delegate.onHideCustomView();
   }

   @Override
   public final void onProgressChanged(WebView view, int progress) {
      this.delegate.onProgressChanged(view, progress);
   }

   @Override
   public final void onReceivedIcon(WebView view, Bitmap icon) {
      this.delegate.onReceivedIcon(view, icon);
   }

   @Override
   public final void onReceivedTitle(WebView view, String title) {
      this.delegate.onReceivedTitle(view, title);
   }

   @Override
   public final void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
      // Kept so the callback stays reachable after the show; each new show replaces the previous
      // one.
      this.customViewCallback = callback;
      this.delegate.onShowCustomView(view);
   }
}
