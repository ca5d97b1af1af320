/*
 * Holds typed references to the fragment_profile_settings layout: six preference rows (birth,
 * gender, id, signature, more, secure), an icon, a linear progress indicator and a title text.
 * inflate builds the tree and hands its root to bind. bind resolves nine ids in a fixed order and
 * throws a NullPointerException naming the first one absent, so a binding built by bind has no
 * null field. Two rows are also reachable under a second field name that holds the same object.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.widget.MineProfilePreference;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineSettingsBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final MineProfilePreference birthSettingsPreference;

   public final MineProfilePreference genderSettingsPreference;

   public final MineProfilePreference idSettingsPreference;

   public final MineProfilePreference moreSettingsPreference;

   public final MineProfilePreference sigSettingsPreference;

   public final ImageView icon;

   /**
    * Found under the platform id android.R.id.progress. The view with that id must be a
    * LinearProgressIndicator, or the typed lookup throws a ClassCastException.
    */
   public final LinearProgressIndicator progressIndicator;

   public final TextView titleText;

   public final MineProfilePreference secureSettingsPreference;

   /** Same view as moreSettingsPreference, under the name callers use. */
   public final MineProfilePreference btnMoreSettings;

   /** Same view as secureSettingsPreference, under the name callers use. */
   public final MineProfilePreference tvSecureSettings;

   /**
    * Six of the parameters are MineProfilePreference, so only their position decides which row
    * goes where, and swapping two still compiles. The aliases are filled from the same arguments,
    * so btnMoreSettings and moreSettingsPreference cannot diverge.
    */
   public MineSettingsBinding(ConstraintLayout rootView,
      MineProfilePreference birthSettingsPreference,
      MineProfilePreference genderSettingsPreference,
      MineProfilePreference idSettingsPreference,
      MineProfilePreference moreSettingsPreference,
      MineProfilePreference sigSettingsPreference, ImageView icon,
      LinearProgressIndicator progressIndicator, TextView titleText,
      MineProfilePreference secureSettingsPreference) {
      this.rootView = rootView;
      this.birthSettingsPreference = birthSettingsPreference;
      this.genderSettingsPreference = genderSettingsPreference;
      this.idSettingsPreference = idSettingsPreference;
      this.moreSettingsPreference = moreSettingsPreference;
      this.sigSettingsPreference = sigSettingsPreference;
      this.icon = icon;
      this.progressIndicator = progressIndicator;
      this.titleText = titleText;
      this.secureSettingsPreference = secureSettingsPreference;
      this.btnMoreSettings = moreSettingsPreference;
      this.tvSecureSettings = secureSettingsPreference;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static MineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Inflated unattached. The addView below attaches only when asked, so parent must be
      // non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   public static MineSettingsBinding bind(View rootView) {
      int id;
      missingId: {
         // The five btn_ ids are looked up first and tv_secure_settings last. A layout missing
         // both btn_gender_settings and tv_secure_settings is therefore reported as missing
         // btn_gender_settings.
         id = R.id.btn_birth_settings;
         MineProfilePreference birthSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (birthSettingsPreference == null) {
            break missingId;
         }

         id = R.id.btn_gender_settings;
         MineProfilePreference genderSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (genderSettingsPreference == null) {
            break missingId;
         }

         id = R.id.btn_id_settings;
         MineProfilePreference idSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (idSettingsPreference == null) {
            break missingId;
         }

         id = R.id.btn_more_settings;
         MineProfilePreference moreSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (moreSettingsPreference == null) {
            break missingId;
         }

         id = R.id.btn_sig_settings;
         MineProfilePreference sigSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (sigSettingsPreference == null) {
            break missingId;
         }

         // These three lookups use platform ids from android.R rather than the app's R, so the
         // layout must declare them with the android: id prefix.
         id = android.R.id.icon;
         ImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = android.R.id.progress;
         LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
         if (progressIndicator == null) {
            break missingId;
         }

         id = android.R.id.title;
         TextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.tv_secure_settings;
         MineProfilePreference secureSettingsPreference = ViewBindings.findChildViewById(rootView, id);
         if (secureSettingsPreference == null) {
            break missingId;
         }

         // Arguments go in lookup order, which is also the constructor's parameter order. The cast
         // requires a ConstraintLayout root.
         return new MineSettingsBinding((ConstraintLayout) rootView, birthSettingsPreference,
             genderSettingsPreference, idSettingsPreference, moreSettingsPreference,
             sigSettingsPreference, icon, progressIndicator, titleText, secureSettingsPreference);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
