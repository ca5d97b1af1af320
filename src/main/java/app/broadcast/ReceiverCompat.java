/*
 * Wraps starting a foreground service and registering a receiver on a Context. Registration either
 * swaps a not-exported request for a package-scoped permission, or forwards the call with the
 * flags reduced.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import app.common.ViewBindings;
import app.text.Strings;

/**
 * 动态注册广播接收器与启动前台服务的工具类。
 */
public abstract class ReceiverCompat {

    /**
     * 调用 {@link Context#startForegroundService(Intent)}。
     */
    public static ComponentName startForegroundService(final Context context, final Intent service) {
        return context.startForegroundService(service);
    }

    /**
     * 注册广播接收器。若 flags 含 {@link Context#RECEIVER_NOT_EXPORTED} 且未指定权限，则改用应用私有权限注册；
     * 否则只保留 {@link Context#RECEIVER_VISIBLE_TO_INSTANT_APPS} 标志。
     *
     * @param receiver     要注册的接收器。
     * @param filter       要分派给接收器的“意向过滤器”。
     * @param broadcastPermission 允许向此接收器发送广播意图的权限。
     * @param scheduler    要从中分派接收器的处理程序。
     * @param flags        附加选项以控制如何注册接收器，如{@link Context#RECEIVER_NOT_EXPORTED}。
     */
    public static Intent registerReceiverWithFlags(final Context context, final BroadcastReceiver receiver, final IntentFilter filter, final String broadcastPermission, final Handler scheduler, final int flags) {
        // This branch needs both conditions. A not-exported flag with an explicit permission falls
        // through to the second call, where the mask clears the not-exported bit.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            final String stubPerm = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // Any non-zero result from checkSelfPermission aborts with a RuntimeException naming
            // the permission, before anything is registered.
            if (ViewBindings.checkSelfPermission(context, stubPerm) != 0) {
                throw new RuntimeException(Strings.concat("Permission ", stubPerm,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(receiver, filter, stubPerm, scheduler);
        }

        // The mask keeps only the instant-apps visibility bit, so RECEIVER_EXPORTED and
        // RECEIVER_NOT_EXPORTED never reach the platform from this call.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }
}
