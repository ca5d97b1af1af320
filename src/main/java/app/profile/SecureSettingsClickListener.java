package app.profile;

import android.view.View;

import alert.AppAlertDialog;
import alert.DialogParams;
import app.ui.DialogLayoutListener;
import app.ui.club.DialogClickListener;
import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.mine.MineViewModel;
import cn.com.veltaza.app.ui.profile.ProfileSecureSettingsFragment;
import core.UnitValue;
import dialogs.DialogBuilder;
import extensions.ViewBindings;
import functions.Function1Base;
import navigation.NavigationUtils;
import runtime.KotlinIntrinsics;
import runtime.KotlinLambda;
import settings.SettingsManager;
import state.ClubListResultState;
import state.Failure;
import state.Loading;
import state.Success;

/* kind 0 observes the account deletion result, any other kind asks to confirm the deletion */
public final class SecureSettingsClickListener extends KotlinLambda implements Function1Base
{
    public final int kind;
    public final ProfileSecureSettingsFragment fragment;
    
    public SecureSettingsClickListener(final ProfileSecureSettingsFragment fragment, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final UnitValue unit = UnitValue.INSTANCE;
        final int kind = this.kind;
        final ProfileSecureSettingsFragment fragment = this.fragment;
        switch (kind) {
            // Success clears the stored setting, reloads the mine data and returns to the main
            // pager. Other results only update the status while loading.
            case 0: {
                final ClubListResultState clubListResultState = (ClubListResultState)o;
                if (clubListResultState instanceof Loading) {
                    ViewBindings.showStatus(fragment, ((Loading)clubListResultState).value);
                }
                else if (!KotlinIntrinsics.areEqual(clubListResultState, Failure.INSTANCE) && clubListResultState instanceof Success) {
                    final SettingsManager settingsManager = fragment.settingsManager;
                    // settingsManager stays null until the fragment has been injected on attach.
                    // Reaching this before then throws.
                    if (settingsManager == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("settingsManager");
                        throw null;
                    }
                    settingsManager.store("");
                    ((MineViewModel)fragment.mineViewModel.getValue()).loadMine();
                    // Passing false pops everything above the main pager but keeps the pager
                    // itself on the stack.
                    NavigationUtils.findNavController(fragment).popBackStack(R.id.navigation_main_pager, false);
                }
                return unit;
            }
            // This branch only asks for confirmation. Deletion starts from the positive button.
            default: {
                KotlinIntrinsics.checkNotNullParameter((View)o, "it");
                final DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                final DialogParams params = (DialogParams)builder.params;
                params.message = params.context.getText(R.string.delete_account_dialog_message);
                // Unlike the logout dialog, cancelable is not set here.
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener(1, fragment));
                builder.setNegativeButton(android.R.string.cancel, new DismissClickListener(0));
                final AppAlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogLayoutListener(dialog));
                dialog.show();
                return unit;
            }
        }
    }
}
