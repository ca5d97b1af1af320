/*
 * Click handler that tells the pager fragment's view model to reload. The clicked view is ignored,
 * and both kind branches do the same thing.
 */
package app.ui.content;

import android.view.View;

import cn.com.veltaza.app.ui.content.ContentPagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPagerClickListener implements View.OnClickListener {
    public final ContentPagerFragment fragment;
    public final int kind;

    public ContentPagerClickListener(ContentPagerFragment contentPagerFragment, int kind) {
        this.kind = kind;
        this.fragment = contentPagerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Fails at once if the listener was built with a null fragment, before the view
                // model is reached.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().reload();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().reload();
                break;
            }
        }
    }
}
