/*
 * Inflates the fragment_content_pager layout and binds it into a PagerTabsBinding. It takes the
 * inflater, parent and attach-flag arguments of a view binding inflate call. Callers can pass the
 * shared INSTANCE wherever such a three-argument function is expected.
 */
package app.ui.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.veltaza.app.R;

import app.ui.binding.PagerTabsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to PagerTabsBinding.inflate, taking an inflater, a parent and an
 * attach flag.
 */
public final class FragmentContentPagerInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentContentPagerInflater INSTANCE = new FragmentContentPagerInflater();

    public FragmentContentPagerInflater() {
        super(3, PagerTabsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/PagerTabsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean attach = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates with attachToRoot false so the layout's own root comes back for binding, then
        // adds it to the parent only when attach is true. Passing attach true with a null parent
        // throws at addView.
        View view = inflater.inflate(R.layout.fragment_content_pager, group, false);
        if (attach) {
            group.addView(view);
        }
        return PagerTabsBinding.bind(view);
    }
}
