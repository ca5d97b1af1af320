/*
 * Methods exposed to page JavaScript through @JavascriptInterface. They let a news page read and
 * set the screen orientation, set the status bar icon colour, read the status bar height, close
 * the page, get the stored access token and share a link to WeChat. Calls that touch the activity
 * act only when the held context is a NewsDetailActivity; otherwise they do nothing or return the
 * caller's default. The Moshi constructor argument is not kept.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;

import com.squareup.moshi.Moshi;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import app.settings.SettingsManager;
import app.util.ViewUtils;

public final class NewsWebJsBridge implements INewsWebJsInterface {

    public final Context context;
    public final SettingsManager settingsManager;

    public final IWXAPI wxApi;

    public NewsWebJsBridge(Context context, Moshi moshi, SettingsManager settingsManager, IWXAPI wxApi) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.wxApi = wxApi;
    }

    @Override
    @JavascriptInterface
    public int getRequestedOrientation(int defaultValue) {
        // Any other context returns the caller's default unchanged.
        if (context instanceof NewsDetailActivity) {
            return ((NewsDetailActivity) context).getRequestedOrientation();
        }
        return defaultValue;
    }

    @Override
    @JavascriptInterface
    public void setRequestedOrientation(int requestedOrientation) {
        if (!(context instanceof NewsDetailActivity)) return;
        // Only 2 (landscape) and 1 (portrait) are acted on; any other value leaves the orientation
        // as it is.
        switch (requestedOrientation) {
            case 2:
                ((NewsDetailActivity) this.context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 1:
                ((NewsDetailActivity) this.context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:
                break;
        }
    }

    @Override
    @JavascriptInterface
    public void setStatusbarDarkIcon(boolean isDark) {
        if (context instanceof NewsDetailActivity) {
            // isDark true requests light-status-bar appearance, which means dark icons on the bar.
            final Window window = ((Activity) context).getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(isDark);
            }
        }
    }

    @Override
    @JavascriptInterface
    public void finish() {
        if (this.context instanceof NewsDetailActivity) {
            final Activity activity = (Activity) context;
            // An activity that is already finishing or destroyed is left alone, so repeated calls
            // do nothing.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }

    }

    @Override
    @JavascriptInterface
    public String getAccessToken() {
        String accessToken = settingsManager.getToken();
        // Pages get an empty string rather than null when no token is stored.
        return accessToken != null ? accessToken : "";
    }

    @Override
    @JavascriptInterface
    public int getStatusbarHeight() {
        int statusbarHeight;
        try {
            // The resource id is looked up once and cached in the shared ViewUtils field for later
            // calls.
            if (ViewUtils.statusBarHeightResId == null) {
                ViewUtils.statusBarHeightResId = this.context.getResources().getIdentifier("android:dimen/status_bar_height", null, null);
            }
            Resources resources = this.context.getResources();
            Integer statusBarHeightId = ViewUtils.statusBarHeightResId;
            // An unknown name makes getIdentifier return 0, and the lookup of id 0 throws. That
            // exception, like any other, falls back to the app's own expected_status_bar_height
            // dimension.
            statusbarHeight = resources.getDimensionPixelSize(statusBarHeightId != null ? statusBarHeightId.intValue() : 0);
        } catch (Exception e) {
            e.printStackTrace();
            statusbarHeight = this.context.getResources().getDimensionPixelSize(R.dimen.expected_status_bar_height);
        }
        return statusbarHeight;
    }

    @Override
    @JavascriptInterface
    public boolean shareToWeixin(
        int type,
        String title,
        String description,
        String url) {
        var checkNotInstalled = false;
        // With no API object the install check is skipped, but sendReq is skipped as well, so the
        // method returns false.
        if (wxApi != null) {
            checkNotInstalled = !wxApi.isWXAppInstalled();
        }

        if (checkNotInstalled) {
            return false;
        }

        final WXWebpageObject webpageObject = new WXWebpageObject();

        webpageObject.webpageUrl = url;

        final WXMediaMessage msg = new WXMediaMessage(webpageObject);

        msg.title = title == null ? "" : title;

        msg.description = description == null ? "" : description;

        Bitmap scaledThumb;
        // The thumbnail is the launcher icon at 200 by 200. A bitmap of exactly that size is used
        // as it is, any other bitmap is scaled, and any other drawable is drawn into a new 200 by
        // 200 bitmap.
        Drawable thumb = ContextCompat.getDrawable(this.context, R.mipmap.ic_launcher);
        if (thumb != null) {
            if (thumb instanceof BitmapDrawable) {
                BitmapDrawable bitmapThumb = (BitmapDrawable) thumb;
                if (bitmapThumb.getBitmap() == null) {
                    throw new IllegalArgumentException("bitmap is null");
                }
                if (bitmapThumb.getBitmap().getWidth() == 200 && bitmapThumb.getBitmap().getHeight() == 200) {
                    scaledThumb = bitmapThumb.getBitmap();
                } else {
                    scaledThumb = Bitmap.createScaledBitmap(bitmapThumb.getBitmap(), 200, 200, true);
                }
            } else {
                // Draw the drawable at thumbnail size, then restore its bounds
                Rect bounds = thumb.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                scaledThumb = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                thumb.setBounds(0, 0, 200, 200);
                thumb.draw(new Canvas(scaledThumb));
                thumb.setBounds(left, top, right, bottom);
            }
        } else {
            scaledThumb = null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaledThumb.compress(Bitmap.CompressFormat.PNG, 100, stream);
        scaledThumb.recycle();
        // The PNG-encoded bytes become the message thumbnail.
        byte[] thumbData = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        msg.thumbData = thumbData;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag joins a fixed prefix with the current time in milliseconds, so each
        // request gets its own tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        int shareScene = 0;
        // Types 1, 2 and 3 choose chat session, timeline and favourites; any other type leaves the
        // scene at 0.
        switch (type) {
            case 1:
                shareScene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                shareScene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                shareScene = SendMessageToWX.Req.WXSceneFavorite;
                break;

        }
        req.scene = shareScene;

        // Returns whether the API accepted the request.
        return wxApi != null && wxApi.sendReq(req);
    }
}
