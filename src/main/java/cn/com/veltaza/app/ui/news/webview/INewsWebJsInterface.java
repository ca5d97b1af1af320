/*
 * Declares seven host operations: requested orientation, a share call, finish, an access token,
 * status bar height and dark status bar icons.
 */
package cn.com.veltaza.app.ui.news.webview;

import androidx.annotation.Keep;

@Keep
public interface INewsWebJsInterface {
   int getRequestedOrientation(int fallback);

   void setRequestedOrientation(int orientation);

   boolean shareToWeixin(int target, String title, String text, String url);

   void finish();

   String getAccessToken();

   int getStatusbarHeight();

   void setStatusbarDarkIcon(boolean dark);
}
