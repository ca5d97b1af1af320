/*
 * Drives the gender edit screen from one function object whose kind picks the job: kinds 0 and 1
 * receive the clicked View and keep the two checkable options exclusive, while other kinds receive
 * a ResultState from the save call. The Object overload dispatches on kind and casts its argument,
 * so each listener must be registered where its kind's argument type is delivered. On success the
 * mine data is reloaded and the screen removes itself from the back stack.
 */
package app.profile;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import cn.com.veltaza.app.ui.profile.ProfileGenderEditFragment;
import app.common.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* kind 0 and 1 handle clicks on the two gender options, any other kind observes the save result */
public final class GenderEditClickListener extends Lambda<Unit> implements Function1<Object, Unit>
{
    public final int kind;
    public final ProfileGenderEditFragment fragment;
    
    public GenderEditClickListener(final ProfileGenderEditFragment fragment, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    /**
     * Reached only from kinds 0 and 1, so its default branch serves kind 1 and works on text2.
     */
    public final void invoke(final View view) {
        final int kind = this.kind;
        final ProfileGenderEditFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // An already checked option ignores the tap, so a tap never leaves both unchecked;
                // after toggling, text1 is checked and text2 is set to its opposite, which is
                // false.
                if (!fragment.getBinding().text1.isChecked()) {
                    fragment.getBinding().text1.toggle();
                    fragment.getBinding().text2.setChecked(!fragment.getBinding().text1.isChecked());
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                if (!fragment.getBinding().text2.isChecked()) {
                    fragment.getBinding().text2.toggle();
                    fragment.getBinding().text1.setChecked(!fragment.getBinding().text2.isChecked());
                }
                return;
            }
        }
    }
    
    @Override
    public final Unit invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                invoke((View)o);
                return unit;
            }
            case 1: {
                invoke((View)o);
                return unit;
            }
            default: {
                final ResultState clubListResultState = (ResultState)o;
                final boolean isFailure = clubListResultState instanceof Failure;
                final ProfileGenderEditFragment fragment = this.fragment;
                // Failure shows its message. Only Success reloads the mine data and leaves the
                // screen; Failure and Loading leave it open.
                if (isFailure) {
                    ViewBindings.showMessage(fragment, ((Failure)clubListResultState).message);
                }
                else if (!Intrinsics.areEqual(clubListResultState, Loading.INSTANCE) && clubListResultState instanceof Success) {
                    fragment.getMineViewModel().loadMine();
                    // Pops one entry off the navigation stack, returning to whatever screen opened
                    // this one.
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return unit;
            }
        }
    }
}
