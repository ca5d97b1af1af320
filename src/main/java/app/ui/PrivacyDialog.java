/*
 * Material alert dialog builder that starts with the privacy dialog title set; everything else
 * comes from the inherited builder methods.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import cn.com.veltaza.app.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class PrivacyDialog extends MaterialAlertDialogBuilder {
   public PrivacyDialog(Context ctx) {
      super(ctx);
      Intrinsics.checkNotNullParameter(ctx, "context");
      setTitle(R.string.privacy_dialog_title);
   }
}
