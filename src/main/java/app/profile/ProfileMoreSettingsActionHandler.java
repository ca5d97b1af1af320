/*
 * Handles clicks on the more-settings screen's links. Kinds 0 and 1 ask
 * NewsDetailActivity.createIntent for an intent to a fixed static page and start it only when an
 * intent comes back. Every other kind opens a fixed external address through a plain ACTION_VIEW
 * intent. Each launch goes through ViewBindings.startActivitySafely with the fragment.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.ViewBindings;

import cn.com.veltaza.app.ui.news.NewsDetailActivity;
import cn.com.veltaza.app.ui.profile.ProfileMoreSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handlers for the more-settings screen, chosen by kind. Kind 0 opens the privacy page, 1 the
 * service page, and any other kind the external record site.
 */
public final class ProfileMoreSettingsActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Branch selector, not range-checked; any value other than 0 or 1 takes the external-address
     * branch.
     */
    public final int kind;
    public final ProfileMoreSettingsFragment fragment;

    public ProfileMoreSettingsActionHandler(ProfileMoreSettingsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileMoreSettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                Context requireContext = fragment.requireContext();
                Intent privacyIntent = NewsDetailActivity.createIntent(requireContext, "https://static.example/res/privacy.html", null, true);
                // A null intent means nothing is started and the click has no other effect.
                if (privacyIntent != null) {
                    ViewBindings.startActivitySafely(fragment, privacyIntent);
                }
                return unit;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                Context requireContext2 = fragment.requireContext();
                Intent serviceIntent = NewsDetailActivity.createIntent(requireContext2, "https://static.example/res/service.html", null, true);
                if (serviceIntent != null) {
                    ViewBindings.startActivitySafely(fragment, serviceIntent);
                }
                return unit;
            default:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // ACTION_VIEW with an https Uri lets the system choose a handler such as a
                // browser, unlike kinds 0 and 1, which open an in-app screen.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
                ViewBindings.startActivitySafely(fragment, intent);
                return unit;
        }
    }

}
