/*
 * Holds typed references to the four preference rows of the fragment_profile_more_settings layout,
 * so callers need not look up views by id. inflate builds the view tree and hands its root to
 * bind. bind resolves each required id in turn and either returns a binding or throws, naming the
 * first id it could not find. Three rows are also exposed under a second field name that points to
 * the same object, so a change made through either name reaches one view.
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

public final class AboutBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final MineProfilePreference licensePreference;

   public final MineProfilePreference privacyPolicyPreference;

   public final MineProfilePreference userAgreementPreference;

   public final MineProfilePreference versionCodePreference;

   /** Same view as licensePreference, under the name callers use. */
   public final MineProfilePreference tvLicense;

   /** Same view as privacyPolicyPreference, under the name callers use. */
   public final MineProfilePreference tvPp;

   /** Same view as userAgreementPreference, under the name callers use. */
   public final MineProfilePreference tvUa;

   /**
    * The aliases receive the same references as their long-named fields, so the two names of a row
    * always refer to one view.
    */
   public AboutBinding(ConstraintLayout rootView, MineProfilePreference licensePreference,
      MineProfilePreference privacyPolicyPreference,
      MineProfilePreference userAgreementPreference,
      MineProfilePreference versionCodePreference) {
      this.rootView = rootView;
      this.licensePreference = licensePreference;
      this.privacyPolicyPreference = privacyPolicyPreference;
      this.userAgreementPreference = userAgreementPreference;
      this.versionCodePreference = versionCodePreference;
      this.tvLicense = licensePreference;
      this.tvPp = privacyPolicyPreference;
      this.tvUa = userAgreementPreference;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Passing false lets parent supply layout params without attaching the root. Attaching is
      // done below only when asked for, so parent must be non-null whenever attachToParent is
      // true.
      View root = inflater.inflate(R.layout.fragment_profile_more_settings, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   /**
    * Looks up the ids in a fixed order inside a labeled block, and each lookup first stores its
    * id. On a break, id therefore names the failing view. For example, if tv_license resolves but
    * tv_pp does not, the message names tv_pp and tv_ua is never tried.
    */
   public static AboutBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.tv_license;
         MineProfilePreference licenseSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (licenseSettingsPreference == null) {
            break missingId;
         }

         id = R.id.tv_pp;
         MineProfilePreference ppSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (ppSettingsPreference == null) {
            break missingId;
         }

         id = R.id.tv_ua;
         MineProfilePreference uaSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (uaSettingsPreference == null) {
            break missingId;
         }

         id = R.id.tv_version_code;
         MineProfilePreference versionCodePreference = ViewBindings.findChildViewById(rootView, id);
         if (versionCodePreference == null) {
            break missingId;
         }

         // rootView must itself be a ConstraintLayout; any other root makes this cast throw a
         // ClassCastException.
         return new AboutBinding((ConstraintLayout) rootView, licenseSettingsPreference,
             ppSettingsPreference, uaSettingsPreference, versionCodePreference);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
