package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.widget.MineProfilePreference;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import layout.LayoutBinding;
import util.ViewUtils;

/**
 * Binding for the profile settings layout: six preference rows plus an icon, a progress indicator
 * and a title, all non-null when built by bind().
 */
public final class MineSettingsBinding implements LayoutBinding {
   public final ConstraintLayout rootView;

   public final MineProfilePreference birthSettingsPreference;

   public final MineProfilePreference genderSettingsPreference;

   public final MineProfilePreference idSettingsPreference;

   public final MineProfilePreference moreSettingsPreference;

   public final MineProfilePreference sigSettingsPreference;

   public final ImageView icon;

   public final LinearProgressIndicator progressIndicator;

   public final TextView titleText;

   public final MineProfilePreference secureSettingsPreference;

   /**
    * Six parameters share the type MineProfilePreference. A swapped argument compiles silently, so
    * callers must follow the field order.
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
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * Nine lookups run in the order written. The exception names the first missing id, and any
    * later ones are never reached or reported.
    */
   public static MineSettingsBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.btn_birth_settings;
         MineProfilePreference birthSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (birthSettingsPreference == null) {
            break missingId;
         }

         id = R.id.btn_gender_settings;
         MineProfilePreference genderSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (genderSettingsPreference == null) {
            break missingId;
         }

         id = R.id.btn_id_settings;
         MineProfilePreference idSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (idSettingsPreference == null) {
            break missingId;
         }

         id = R.id.btn_more_settings;
         MineProfilePreference moreSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (moreSettingsPreference == null) {
            break missingId;
         }

         id = R.id.btn_sig_settings;
         MineProfilePreference sigSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (sigSettingsPreference == null) {
            break missingId;
         }

         // Framework ids (icon, progress, title) sit beside app ids in one layout. Their names in
         // the message start with "android:id/".
         id = android.R.id.icon;
         ImageView icon = ViewUtils.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = android.R.id.progress;
         LinearProgressIndicator progressIndicator = ViewUtils.findChildViewById(rootView, id);
         if (progressIndicator == null) {
            break missingId;
         }

         // android.R.id.title is exposed as titleText, not as title.
         id = android.R.id.title;
         TextView titleText = ViewUtils.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.tv_secure_settings;
         MineProfilePreference secureSettingsPreference = ViewUtils.findChildViewById(rootView, id);
         if (secureSettingsPreference == null) {
            break missingId;
         }

         // The argument order must match the constructor's parameter order, because six arguments
         // share one type and a misplacement would not fail to compile.
         return new MineSettingsBinding((ConstraintLayout) rootView, birthSettingsPreference,
             genderSettingsPreference, idSettingsPreference, moreSettingsPreference,
             sigSettingsPreference, icon, progressIndicator, titleText, secureSettingsPreference);
      }
      // getResourceName throws Resources.NotFoundException if the id is unknown, so this message
      // is built only for defined ids.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
