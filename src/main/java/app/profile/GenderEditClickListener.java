package app.profile;

import android.view.View;

import app.ui.binding.FragmentGenderEditBinding;
import cn.com.veltaza.app.ui.mine.MineViewModel;
import cn.com.veltaza.app.ui.profile.ProfileGenderEditFragment;
import core.UnitValue;
import extensions.ViewBindings;
import functions.Function1Base;
import navigation.NavigationUtils;
import runtime.KotlinIntrinsics;
import runtime.KotlinLambda;
import state.ClubListResultState;
import state.Failure;
import state.Loading;
import state.Success;

/* kind 0 and 1 handle clicks on the two gender options, any other kind observes the save result */
public final class GenderEditClickListener extends KotlinLambda implements Function1Base
{
    public final int kind;
    public final ProfileGenderEditFragment fragment;
    
    public GenderEditClickListener(final ProfileGenderEditFragment fragment, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    /**
     * Clicking the option that is already checked does nothing. Otherwise it toggles on and the
     * other option is set to the opposite, so exactly one stays checked.
     */
    public final void invoke(final View view) {
        final int kind = this.kind;
        final ProfileGenderEditFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(view, "it");
                if (!ProfileGenderEditFragment.getBinding(fragment).text1.isChecked()) {
                    ((FragmentGenderEditBinding)fragment.requireBinding()).text1.toggle();
                    ((FragmentGenderEditBinding)fragment.requireBinding()).text2.setChecked(((FragmentGenderEditBinding)fragment.requireBinding()).text1.isChecked() ^ true);
                }
                return;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(view, "it");
                if (!ProfileGenderEditFragment.getBinding(fragment).text2.isChecked()) {
                    ((FragmentGenderEditBinding)fragment.requireBinding()).text2.toggle();
                    ((FragmentGenderEditBinding)fragment.requireBinding()).text1.setChecked(((FragmentGenderEditBinding)fragment.requireBinding()).text2.isChecked() ^ true);
                }
                return;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                invoke((View)o);
                return unit;
            }
            // kinds 0 and 1 both end in invoke(View), whose switch sends 1 to its default branch,
            // the second option.
            case 1: {
                invoke((View)o);
                return unit;
            }
            default: {
                final ClubListResultState clubListResultState = (ClubListResultState)o;
                final boolean isLoading = clubListResultState instanceof Loading;
                final ProfileGenderEditFragment fragment = this.fragment;
                // Loading shows its status value. Only Success reloads the mine data and leaves
                // the screen; Failure and other states leave it open.
                if (isLoading) {
                    ViewBindings.showStatus(fragment, ((Loading)clubListResultState).value);
                }
                else if (!KotlinIntrinsics.areEqual(clubListResultState, Failure.INSTANCE) && clubListResultState instanceof Success) {
                    ((MineViewModel)fragment.mineViewModel.getValue()).loadMine();
                    // The reload is requested before leaving, and only one destination is popped.
                    NavigationUtils.findNavController(fragment).popBackStack();
                }
                return unit;
            }
        }
    }
}
