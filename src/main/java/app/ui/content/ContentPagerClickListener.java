package app.ui.content;

import android.view.View;

import cn.com.veltaza.app.ui.content.ContentPagerFragment;

import runtime.KotlinIntrinsics;

/**
 * Both kinds behave the same: a click reloads the pager fragment's view model.
 */
public final class ContentPagerClickListener implements View.OnClickListener {
    public final ContentPagerFragment fragment;
    public final int kind;

    public ContentPagerClickListener(ContentPagerFragment contentPagerFragment, int number) {
        this.kind = number;
        this.fragment = contentPagerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Fails fast when the listener was built with a null fragment.
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                int companion = ContentPagerFragment.COMPANION;
                fragment.getViewModel().reload();
                break;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                int companion = ContentPagerFragment.COMPANION;
                fragment.getViewModel().reload();
                break;
            }
        }
    }
}
