package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.widget.MineProfilePreference;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Binding for the about screen. Its four rows are all MineProfilePreference views and are all
 * required.
 */
public final class AboutBinding implements LayoutBinding {
   public final ConstraintLayout rootView;

   public final MineProfilePreference licensePreference;

   public final MineProfilePreference privacyPolicyPreference;

   public final MineProfilePreference userAgreementPreference;

   public final MineProfilePreference versionCodePreference;

   public AboutBinding(ConstraintLayout rootView, MineProfilePreference licensePreference,
      MineProfilePreference privacyPolicyPreference,
      MineProfilePreference userAgreementPreference,
      MineProfilePreference versionCodePreference) {
      this.rootView = rootView;
      this.licensePreference = licensePreference;
      this.privacyPolicyPreference = privacyPolicyPreference;
      this.userAgreementPreference = userAgreementPreference;
      this.versionCodePreference = versionCodePreference;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * Checks the ids in the order tv_license, tv_pp, tv_ua, tv_version_code. The first one missing
    * stops binding and is the only one named.
    */
   public static AboutBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.tv_license;
         MineProfilePreference licenseSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (licenseSettingsPreference == null) {
            break missingId;
         }

         id = R.id.tv_pp;
         MineProfilePreference ppSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (ppSettingsPreference == null) {
            break missingId;
         }

         id = R.id.tv_ua;
         MineProfilePreference uaSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (uaSettingsPreference == null) {
            break missingId;
         }

         id = R.id.tv_version_code;
         MineProfilePreference versionCodePreference = ViewUtils.findChildViewById(rootView, id);
         if (versionCodePreference == null) {
            break missingId;
         }

         // Fields get the descriptive names, while the lookups use the short ids. The constructor
         // order must match the field order, since all four share one type and a swap would still
         // compile.
         return new AboutBinding((ConstraintLayout) rootView, licenseSettingsPreference,
             ppSettingsPreference, uaSettingsPreference, versionCodePreference);
      }
      // Resolves the failed id to its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
