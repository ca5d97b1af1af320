package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.widget.MineProfilePreference;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Binding for the delete-account layout, holding a single required preference row.
 */
public final class DeleteAccountBinding implements LayoutBinding {
   public final ConstraintLayout rootView;

   public final MineProfilePreference deleteAccountPreference;

   public DeleteAccountBinding(ConstraintLayout rootView,
      MineProfilePreference deleteAccountPreference) {
      this.rootView = rootView;
      this.deleteAccountPreference = deleteAccountPreference;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * With only one lookup, any failure names btn_delete_account.
    */
   public static DeleteAccountBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.btn_delete_account;
         MineProfilePreference deleteAccountSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (deleteAccountSettingsPreference == null) {
            break missingId;
         }

         // The root cast happens after the lookup, so a missing row is reported before a wrong
         // root type.
         return new DeleteAccountBinding((ConstraintLayout) rootView, deleteAccountSettingsPreference);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
