/*
 * No-argument callback for links on the continue-login page that opens one of two fixed document
 * pages in NewsDetailActivity. invoke always ends in openAgreementLink, which reads selector
 * again. The switch in invoke therefore does not change which page opens.
 */
package app.auth;

import android.content.Intent;

import cn.com.veltaza.app.ui.auth.ContinueLoginFragment;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * selector 0 opens the service agreement page; any other value opens the privacy page.
 */
public final class ContinueLoginAgreementAction extends Lambda implements Function0 {
    /**
     * Compared only against 0, so 1, -1 or any other value all pick the privacy page.
     */
    public final int selector;
    public final ContinueLoginFragment fragment;

    public ContinueLoginAgreementAction(ContinueLoginFragment fragment, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, before any
     * intent is built.
     */
    public final void openAgreementLink() {
        if (selector != 0) {
            // The context is taken on each click, so the page opens from whatever activity hosts
            // the fragment at that moment.
            Intent privacyIntent = NewsDetailActivity.createIntent(this.fragment.requireContext(), "https://docs.example/res/privacy.html", null, true);
            // A null intent is skipped, so nothing opens and no error is raised.
            if (privacyIntent != null) {
                this.fragment.startActivity(privacyIntent);
            }
            return;
        } else {
            // Same call as the privacy branch except for the page address. A change to the
            // NewsDetailActivity arguments has to be made in both.
            Intent serviceIntent = NewsDetailActivity.createIntent(this.fragment.requireContext(), "https://docs.example/res/service.html", null, true);
            if (serviceIntent != null) {
                this.fragment.startActivity(serviceIntent);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, as this Function0 is used only for its side effect.
        switch (selector) {
            case 0:
                this.openAgreementLink();
                return Unit.INSTANCE;
            default:
                this.openAgreementLink();
                return Unit.INSTANCE;
        }
    }
}
