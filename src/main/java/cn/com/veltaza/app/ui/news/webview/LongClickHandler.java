/*
 * Long-press listener for the web view that consumes the event only when a callback exists and the
 * press hit an image whose extra is non-empty. In every other case it logs a warning and returns
 * false, so the view's default long-press handling still runs.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

public final class LongClickHandler implements View.OnLongClickListener {
   public final LongClickCallback callback;
   public final NestedScrollWebView webView;

   public LongClickHandler(LongClickCallback callback, NestedScrollWebView webView) {
      this.callback = callback;
      this.webView = webView;
   }

   @Override
   public final boolean onLongClick(View view) {
      if(callback != null) {
         WebView.HitTestResult result = this.webView.getHitTestResult();
         if(result != null && result.getType() == WebView.HitTestResult.IMAGE_TYPE && !TextUtils.isEmpty(result.getExtra())) {
            // Throws ClassCastException if the callback passed in is not a NewsLongClickCallback.
            NewsLongClickCallback detailCallback = (NewsLongClickCallback)callback;
            detailCallback.getClass();
            return true;
         }

         Log.w("WebViewController", "setOnLongClickListener.onLongClick(), event is invalid!");
      } else {
         Log.w("WebViewController", "setOnLongClickListener.onLongClick(), mIOnLongClickListener is null!");
      }

      return false;
   }
}
