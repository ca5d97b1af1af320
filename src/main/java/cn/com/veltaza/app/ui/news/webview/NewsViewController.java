/*
 * Abstract pair of hooks: create the content view for a context, then release it.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

@Keep
public abstract class NewsViewController {
   public abstract View onCreateView(Context context);

   public abstract void onDestroyView(View view);
}
