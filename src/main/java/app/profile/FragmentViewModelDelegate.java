/*
 * Returns, on each call, one of the objects a fragment needs to look up view models, chosen by the
 * integer id fixed at construction. The choices are the host activity's ViewModelStore, that
 * activity's default ViewModelProvider factory, the fragment's arguments Bundle, or the fragment
 * itself. Nothing is cached, so every invoke reads the fragment's state at that moment.
 */
package app.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.text.Messages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelDelegate extends Lambda implements Function0 {
    /**
     * Branch selector for invoke, set once in the constructor. Values are not range-checked; any
     * value without its own case returns the fragment.
     */
    public final int $id$;
    public final Fragment $this_viewModels;

    public FragmentViewModelDelegate(int i, Fragment fragment) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.$id$ = i;
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 4, 8 and 13 give the activity's store; 1, 5, 9 and 14 its default factory; 2, 10
        // and 15 the arguments; 3, 6, 7, 11, 12, 16 and every other id the fragment. The store and
        // factory branches call requireActivity, which throws IllegalStateException if the
        // fragment is not attached to an activity when invoke runs.
        switch (this.$id$) {
            case 0:
                // Taking the store from the activity rather than the fragment means view models
                // found through it are scoped to the activity, not to this fragment.
                ViewModelStore viewModelStore = this.$this_viewModels.requireActivity().getViewModelStore();
                // Fails fast with the quoted expression as the message if the platform returned
                // null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                Bundle bundle = this.$this_viewModels.getArguments();
                // A fragment created without an arguments Bundle gets null here and throws instead
                // of returning null; the message includes the fragment itself.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(Messages.concat("Fragment ", this.$this_viewModels, " has null arguments"));
            case 3:
                return this.$this_viewModels;
            case 4:
                ViewModelStore viewModelStore2 = this.$this_viewModels.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            case 5:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
            // An id such as -1 or 17, which matches no case, lands here and returns the fragment.
            default:
                return this.$this_viewModels;
            case 7:
                return this.$this_viewModels;
            case 8:
                ViewModelStore viewModelStore3 = this.$this_viewModels.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "requireActivity().viewModelStore");
                return viewModelStore3;
            case 9:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                Bundle bundle2 = this.$this_viewModels.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(Messages.concat("Fragment ", this.$this_viewModels, " has null arguments"));
            case 11:
            case 12:
                return this.$this_viewModels;
            case 13:
                ViewModelStore viewModelStore4 = this.$this_viewModels.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "requireActivity().viewModelStore");
                return viewModelStore4;
            case 14:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 15:
                Bundle bundle3 = this.$this_viewModels.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(Messages.concat("Fragment ", this.$this_viewModels, " has null arguments"));
            case 16:
                return this.$this_viewModels;
        }
    }

}
