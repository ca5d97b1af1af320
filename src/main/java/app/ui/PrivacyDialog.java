package app.ui;

import runtime.KotlinIntrinsics;

import alert.AlertDialogParams;

import android.content.Context;

import cn.com.veltaza.app.R;

import material.DialogBuilder;

/**
 * Dialog builder with its title preset from the privacy dialog title resource. All other
 * parameters are left to callers.
 */
public final class PrivacyDialog extends DialogBuilder {
   public PrivacyDialog(Context ctx) {
      super(ctx);
      KotlinIntrinsics.checkNotNullParameter(ctx, "context");
      AlertDialogParams params = (AlertDialogParams)this.params;
      params.title = params.context.getText(R.string.privacy_dialog_title);
   }
}
