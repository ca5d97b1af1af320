/*
 * Serves the account deletion flow from one function object: kind 0 receives the ResultState of a
 * deletion request, and any other kind receives the clicked View. The click path only shows a
 * confirmation dialog whose OK button hands the fragment to DialogClickListener with kind 1. The
 * result path relies on settingsManager having been injected when the fragment attached.
 */
package app.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.settings.SettingsManager;
import app.ui.DialogLayoutListener;
import app.ui.club.DialogClickListener;
import cn.com.veltaza.app.R;
import cn.com.veltaza.app.ui.profile.ProfileSecureSettingsFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.common.ViewBindings;

/* kind 0 observes the account deletion result, any other kind asks to confirm the deletion */
public final class SecureSettingsClickListener extends Lambda<Unit> implements Function1<Object, Unit>
{
    public final int kind;
    public final ProfileSecureSettingsFragment fragment;
    
    public SecureSettingsClickListener(final ProfileSecureSettingsFragment fragment, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final ProfileSecureSettingsFragment fragment = this.fragment;
        switch (kind) {
            // Success clears the stored setting, reloads the mine data and returns to the main
            // pager. A Failure shows its message; Loading changes nothing.
            case 0: {
                final ResultState clubListResultState = (ResultState)o;
                if (clubListResultState instanceof Failure) {
                    ViewBindings.showMessage(fragment, ((Failure)clubListResultState).message);
                }
                else if (!Intrinsics.areEqual(clubListResultState, Loading.INSTANCE) && clubListResultState instanceof Success) {
                    final SettingsManager settingsManager = fragment.settingsManager;
                    // settingsManager is injected on attach; reaching this point with it unset
                    // throws UninitializedPropertyAccessException before anything is cleared.
                    if (settingsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                        throw null;
                    }
                    settingsManager.saveToken("");
                    fragment.getMineViewModel().loadMine();
                    // With inclusive false the main pager stays on the back stack and every screen
                    // above it is removed, so the user lands on the main pager rather than on the
                    // previous settings screen.
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_main_pager, false);
                }
                return unit;
            }
            default: {
                // Only null-checks the view; nothing else about it is used.
                Intrinsics.checkNotNullParameter((View)o, "it");
                // Unlike the logout dialog, this builder keeps the default cancelable setting, so
                // back or an outside tap dismisses it without deleting.
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                builder.setMessage(R.string.delete_account_dialog_message);
                // Only OK leads to deletion, through DialogClickListener kind 1; cancel gets the
                // no-op DismissClickListener.
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener(1, fragment));
                builder.setNegativeButton(android.R.string.cancel, new DismissClickListener(0));
                final AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogLayoutListener(dialog));
                dialog.show();
                return unit;
            }
        }
    }
}
