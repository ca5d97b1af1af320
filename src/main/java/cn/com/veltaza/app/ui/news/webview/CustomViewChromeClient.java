/*
 * Forwards title, icon and progress callbacks to a delegate, and shows a page's full-screen custom
 * view, such as a video, directly in the activity's window. onShowCustomView adds the view through
 * the window manager and keeps it in customView. onHideCustomView later removes that same view and
 * clears the field, so each show needs a matching hide. Both methods only log when the layout
 * reference has been cleared or when the activity is missing, destroyed or finishing.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class CustomViewChromeClient extends WebChromeClientBase {

    public final WebChromeClientBase delegate;
    /**
     * Held weakly so this client does not keep the layout alive; the layout is only checked for
     * null and logged.
     */
    public final WeakReference<NewsWebFrameLayout> layoutRef;
    /**
     * The view currently added to the window, or null when none is shown.
     */
    public View customView;

    public CustomViewChromeClient(WebChromeClientBase delegate, NewsWebFrameLayout layout) {
        this.delegate = delegate;
        this.layoutRef = new WeakReference<>(layout);
    }

    /** The activity a context belongs to, through any ContextWrappers; null when there is none. */
    private static Activity findActivity(Context context) {
        // Walks down the chain of base contexts and returns the first Activity found; a chain that
        // ends without one gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onProgressChanged(View view, int newProgress) {
        // A null delegate means progress, title and icon callbacks are dropped.
        if (delegate != null) delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedIcon(View view, Bitmap icon) {
        if (delegate != null) delegate.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(View view, String title) {
        if (delegate != null) delegate.onReceivedTitle(view, title);
    }

    /**
     * Shows the custom view full screen on top of the activity's window.
     *
     * @param videoView View specifying the VideoView to be shown.
     */
    @Override
    public void onShowCustomView(final View videoView) {
        Log.d("NewsWebFrameLayout", "onShowCustomView()");
        final NewsWebFrameLayout container = layoutRef.get();
        if (container != null && videoView != null) {
            final Activity activity = findActivity(videoView.getContext());
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                // The view is stored before it is added, so onHideCustomView can remove exactly
                // this view.
                customView = videoView;
                // TYPE_APPLICATION params add the view as a separate window layered above the
                // activity's own content.
                activity.getWindowManager().addView(customView, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION));
                // Hides the status and navigation bars for this view so the content fills the
                // screen.
                customView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                Log.e("NewsWebFrameLayout", String.format("onShowCustomView() videoView = %s , container = %s", videoView, container));
            }
        } else {
            Log.e("NewsWebFrameLayout", String.format("onShowCustomView() videoView = %s , container = %s", videoView, container));
        }
    }


    /**
     * Notify the host application that the current page would
     * like to hide its custom view.
     */
    @Override
    public void onHideCustomView() {
        Log.d("NewsWebFrameLayout", "onHideCustomView()");
        final NewsWebFrameLayout container = layoutRef.get();
        if (container != null && customView != null) {
            final Activity activity = findActivity(customView.getContext());
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                // removeViewImmediate detaches the window synchronously, and only then is
                // customView cleared.
                activity.getWindowManager().removeViewImmediate(customView);
                customView = null;
            } else {
                Log.e("NewsWebFrameLayout", String.format("onShowCustomView() videoView = %s , container = %s", customView, container));
            }
        } else {
            Log.e("NewsWebFrameLayout", String.format("onShowCustomView() videoView = %s , container = %s", customView, container));
        }
    }
}
