package app.ui.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.veltaza.app.R;

import databinding.FragmentContentPagerBinding;

import functions.Function3Base;

import runtime.FunctionReferenceBase;
import runtime.KotlinIntrinsics;

/**
 * Function reference to FragmentContentPagerBinding.inflate, taking an inflater, a parent and an
 * attach flag.
 */
public final class FragmentContentPagerInflater extends FunctionReferenceBase implements Function3Base {
    public static final FragmentContentPagerInflater INSTANCE = new FragmentContentPagerInflater();

    public FragmentContentPagerInflater() {
        super(3, FragmentContentPagerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcn/com/veltaza/app/databinding/FragmentContentPagerBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup group = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        KotlinIntrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated unattached so the parent supplies layout params; attaching happens below, and
        // only when asked.
        View viewInflate = inflater.inflate(R.layout.fragment_content_pager, group, false);
        // Attaching needs a parent; a null parent with true throws NullPointerException.
        if (booleanValue) {
            group.addView(viewInflate);
        }
        return FragmentContentPagerBinding.bind(viewInflate);
    }
}
