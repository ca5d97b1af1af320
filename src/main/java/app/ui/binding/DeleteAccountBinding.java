/*
 * Wraps the fragment_profile_secure_settings layout and exposes its one required preference row,
 * the delete-account entry, under two field names that hold the same object. inflate builds the
 * tree and passes its root to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.widget.MineProfilePreference;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeleteAccountBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final MineProfilePreference deleteAccountPreference;

   /** Same view as deleteAccountPreference, under the name callers use. */
   public final MineProfilePreference btnDeleteAccount;

   public DeleteAccountBinding(ConstraintLayout rootView,
      MineProfilePreference deleteAccountPreference) {
      this.rootView = rootView;
      this.deleteAccountPreference = deleteAccountPreference;
      this.btnDeleteAccount = deleteAccountPreference;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // With false here, parent only provides layout params. The explicit addView below attaches
      // the root when requested, which requires a non-null parent.
      View root = inflater.inflate(R.layout.fragment_profile_secure_settings, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static DeleteAccountBinding bind(View rootView) {
      int id;
      // Only btn_delete_account is required. If it is absent, the block is left with id still set
      // to it, and the thrown message names that id.
      missingId: {
         id = R.id.btn_delete_account;
         MineProfilePreference deleteAccountSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (deleteAccountSettingsPreference == null) {
            break missingId;
         }

         return new DeleteAccountBinding((ConstraintLayout) rootView, deleteAccountSettingsPreference);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
