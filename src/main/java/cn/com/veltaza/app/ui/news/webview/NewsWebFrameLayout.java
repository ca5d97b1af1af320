/*
 * Hosts one scrolling web view inside a frame layout and forwards most settings and queries to it,
 * returning zero or doing nothing when no web view is present. The constructor reads the loading
 * layout and size attributes, has the default controller create the web view, makes it transparent
 * and adds it at the attribute size. setWebViewVisibility attaches a lazily created loading view
 * while the web view is hidden and detaches it when the web view is shown.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import java.util.LinkedHashSet;

import cn.com.veltaza.app.R;

public final class NewsWebFrameLayout extends FrameLayout {
   public final AndroidWebViewController controller;
   public final NestedScrollWebView webView;
   /**
    * Last value applied by setWebViewVisibility; the constructor sets it to -1 so that any real
    * visibility constant is applied on the first call.
    */
   public int webViewVisibility;
   public View loadingView;
   /**
    * Layout to inflate for the loading view; 0 or less means none, and it is reset to 0 once
    * inflated.
    */
   public int loadingViewResId;
   public final LinkedHashSet pendingListeners;

   public NewsWebFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.webViewVisibility = -1;
      this.pendingListeners = new LinkedHashSet();
      AndroidWebViewController defaultController = WebViewControllers.DEFAULT;
      Log.w("NewsWebFrameLayout", String.format("webView forceSystemCore = %b , controller: %s", new Object[]{Boolean.FALSE, defaultController.getClass()}));

      this.controller = defaultController;
      // Width and height are read as plain integers that default to MATCH_PARENT, and the loading
      // layout id defaults to 0.
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NewsWebFrameLayout, 0, 0);
      this.loadingViewResId = array.getResourceId(R.styleable.NewsWebFrameLayout_newsWebCLoadingLayout, 0);
      int width = array.getInteger(R.styleable.NewsWebFrameLayout_newsWebBWidth, ViewGroup.LayoutParams.MATCH_PARENT);
      int height = array.getInteger(R.styleable.NewsWebFrameLayout_newsWebAHeight, ViewGroup.LayoutParams.MATCH_PARENT);
      array.recycle();
      View view = this.controller.onCreateView(this.getContext());
      // The controller must return a NestedScrollWebView, or this cast throws ClassCastException.
      this.webView = (NestedScrollWebView)view;
      // The transparent color and zero-alpha background let the frame show through.
      view.setOverScrollMode(View.OVER_SCROLL_NEVER);
      view.setBackgroundColor(0);
      if(view.getBackground() != null) {
         view.getBackground().setAlpha(0);
      }

      // With null, the chrome client wrapper is still installed, but setWebViewClient sets nothing
      // because it ignores a null host.
      this.setWebChromeClient(null);
      this.setWebViewClient(null);
      this.addView(view, width, height);
   }

   /**
    * Prefers a view given through setLoadingView; otherwise it inflates the resource once,
    * unattached, and keeps it, so any later resource id is ignored.
    */
   private View getLoadingView() {
      if(this.loadingView != null) {
         return this.loadingView;
      } else if(this.loadingViewResId <= 0) {
         return null;
      } else {
         this.loadingView = LayoutInflater.from(this.getContext()).inflate(this.loadingViewResId, null, false);
         this.loadingViewResId = 0;
         return this.loadingView;
      }
   }

   /**
    * Content height times the zoom scale, truncated to an int; 1000 at scale 1.5 gives 1500.
    */
   public int getContentHeight() {
      NestedScrollWebView view = this.webView;
      if(view == null) {
         return 0;
      } else {
         float scale = view.getScale();
         return (int)(view.getContentHeight() * scale);
      }
   }

   /**
    * Share of the scaled content above the viewport's bottom edge, clamped to 0..1; content 2000
    * at scale 1 with height 800 and scrollY 400 gives 1200/2000 = 0.6, and a content height of
    * zero gives 0.
    */
   public double getProgress() {
      NestedScrollWebView view = this.webView;
      if(view == null) {
         return 0.0D;
      } else {
         AndroidWebViewController.checkWebView(view);
         float scale = view.getScale();
         int height = view.getHeight();
         float contentHeight = view.getContentHeight() * scale;
         float visibleBottom = Math.max(0.0F, Math.min(contentHeight, (float)(view.getScrollY() + height)));
         return contentHeight > 0.0F?visibleBottom / contentHeight:0.0D;
      }
   }

   public final String getUserAgent() {
      return null;
   }

   public View getWebView() {
      return this.webView;
   }

   public AbstractWebViewController getWebViewController() {
      return this.controller;
   }

   public int getWebViewHeight() {
      View view = this.webView;
      return view != null?view.getHeight():0;
   }

   public int getWebViewLoadProgress() {
      NestedScrollWebView view = this.webView;
      return view != null?view.getProgress():0;
   }

   public int getWebViewScrollY() {
      View view = this.webView;
      return view != null?view.getScrollY():0;
   }

   /**
    * Reports the web view's own isShown rather than the frame's, and false when there is no web
    * view.
    */
   @Override
   public final boolean isShown() {
      View view = this.webView;
      boolean shown = false;
      if(view != null) {
         if(view.isShown()) {
            shown = true;
         }
      }

      return shown;
   }

   public final void setAcceptThirdPartyCookies(boolean accept) {
      NestedScrollWebView view = this.webView;
      if(view != null) {
         AndroidWebViewController.checkWebView(view);
         CookieManager.getInstance().setAcceptThirdPartyCookies(view, accept);
      }

   }

   public void setCanScrollVertically(boolean enabled) {
      NestedScrollWebView view = this.webView;
      if(view != null) {
         AndroidWebViewController.checkWebView(view);
         view.verticalScrollEnabled = enabled;
      }

   }

   /**
    * Later visibility changes use this view; a view that is already attached stays where it is
    * until one of them detaches it.
    */
   public void setLoadingView(View loadingView) {
      this.loadingView = loadingView;
   }

   /**
    * Takes effect only while no loading view has been set or inflated, because getLoadingView
    * checks the view first.
    */
   public void setLoadingViewResId(int loadingViewResId) {
      this.loadingViewResId = loadingViewResId;
   }

   /**
    * Forwards to the web view without calling super, so the frame's own long-click flag is left
    * unchanged.
    */
   @Override
   public final void setLongClickable(boolean longClickable) {
      View view = this.webView;
      if(view != null) {
         AndroidWebViewController.checkWebView(view);
         view.setLongClickable(longClickable);
      }

   }

   public void setOnDrawListener(OnDrawListener listener) {
      if(listener != null) {
         NestedScrollWebView view = this.webView;
         if(view != null) {
            AndroidWebViewController.checkWebView(view);
         }
      }

   }

   /**
    * A null callback is ignored, so this cannot clear a listener; each non-null call binds a new
    * LongClickHandler.
    */
   public void setOnLongClickListener(LongClickCallback callback) {
      if(callback != null) {
         NestedScrollWebView view = this.webView;
         if(view != null) {
            AndroidWebViewController.checkWebView(view);
            view.setOnLongClickListener(new LongClickHandler(callback, view));
         }
      }

   }

   public final void setTextZoom(int textZoom) {
      WebView view = this.webView;
      if(view != null) {
         AndroidWebViewController.checkWebView(view);
         view.getSettings().setTextZoom(textZoom);
      }

   }

   /**
    * Wraps even a null client in a CustomViewChromeClient bound to this frame, then in the adapter
    * that the engine receives.
    */
   public void setWebChromeClient(WebChromeClientBase client) {
      WebView view = this.webView;
      if(view != null) {
         CustomViewChromeClient chromeClient = new CustomViewChromeClient(client, this);
         AndroidWebViewController.checkWebView(view);
         view.setWebChromeClient(new WebChromeClientAdapter(chromeClient));
      }

   }

   public void setWebViewBackgroundColor(int color) {
      WebView view = this.webView;
      if(view != null) {
         view.setBackgroundColor(color);
      }

   }

   /**
    * A null host leaves the web view's current client in place.
    */
   public final void setWebViewClient(WebViewHost host) {
      WebView view = this.webView;
      if(view != null) {
         AndroidWebViewController.checkWebView(view);
         if(host != null) {
            view.setWebViewClient(new NewsWebViewClient(host));
         }
      }

   }

   /**
    * Returns early when the value equals the last one applied, so repeated hides do not re-add the
    * loading view or log again.
    */
   public void setWebViewVisibility(final int visibility) {
      if(this.webViewVisibility == visibility) {
         ;
      } else {
         WebView view = this.webView;
         if(view == null) {
            ;
         } else {
            this.webViewVisibility = visibility;
            view.setVisibility(visibility);
            Log.w("NewsWebFrameLayout", String.format("setWebViewVisibility() visibility=%d", new Object[]{Integer.valueOf(visibility)}));
            View loading = this.getLoadingView();
            if(loading != null) {
               // Visible: detach the loading view; any other value attaches it.
               if(visibility == View.VISIBLE) {
                  if(loading.getParent() instanceof ViewGroup) ((ViewGroup)loading.getParent()).removeView(loading);
               } else {
                  // Attach the loading view here, detaching it from any other parent first.
                  Log.d("NewsViewUtils", String.format("addViewSafely child=%s parent=%s", loading, this));
                  try {
                     ViewParent parent = loading.getParent();
                     if(parent instanceof ViewGroup) {
                        // If the view is already a child of this frame it is left alone, because
                        // adding it again would throw while it still has a parent.
                        if(this != parent) {
                           ViewGroup group = (ViewGroup)parent;
                           Log.w("NewsViewUtils", String.format("removeViewImmediately child=%s parent=%s", new Object[]{loading, group}));
                           // A failed removal is only printed; the addView below then throws if
                           // the view kept its parent, and the outer catch prints that too.
                           try {
                              group.removeView(loading);
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                           // Index -1 appends the loading view last, so it is drawn above the web
                           // view.
                           this.addView(loading, -1);
                        }
                     } else {
                        this.addView(loading, -1);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }

         }
      }
   }
}
