/*
 * A no-argument function object the join-now screen uses to open one of two agreement pages in the
 * news detail activity. kind picks the page, and invoke runs the opening step and returns Unit.
 */
package app.auth;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import cn.com.veltaza.app.ui.auth.JoinNowFragment;
import cn.com.veltaza.app.ui.news.NewsDetailActivity;

public final class JoinNowAgreementAction extends Lambda implements Function0 {
  public final int kind;

  public final JoinNowFragment fragment;

  public JoinNowAgreementAction(JoinNowFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  // Kind 0 opens the service agreement page, any other kind the privacy policy page.
  public final void openAgreementLink() {
    int kind = this.kind;
    Fragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        // requireContext throws if the fragment is not attached. The activity starts only when
        // createIntent returns a non-null intent.
        Intent intent = NewsDetailActivity.createIntent(fragment.requireContext(), "https://oss.provider.example/res/service.html", null, true);
        if (intent != null) {
          fragment.startActivity(intent);
        }
        return;
      }
      default: {
        // Every kind other than 0 lands here, so any non-zero value opens the privacy policy.
        Intent intent = NewsDetailActivity.createIntent(fragment.requireContext(), "https://oss.provider.example/res/privacy.html", null, true);
        if (intent != null) {
          fragment.startActivity(intent);
        }
        return;
      }
    }
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Both branches make the same call; the page is chosen inside openAgreementLink from the same
    // kind field.
    switch (this.kind) {
      case 0:
        this.openAgreementLink();
        return unit;
      default:
        this.openAgreementLink();
        return unit;
    }
  }
}
