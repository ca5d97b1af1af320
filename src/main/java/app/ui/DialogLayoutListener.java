/*
 * Adjusts an AlertDialog's layout once it is shown. It makes links in the message text clickable.
 * When the positive button sits in a ButtonBarLayout, it pads that bar, hides its Space children
 * and gives each button new weighted layout params. Nothing in the button bar changes if there is
 * no positive button or it has a different parent.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.ButtonBarLayout;

import cn.com.veltaza.app.R;

public final class DialogLayoutListener implements DialogInterface.OnShowListener {
   public final AlertDialog dialog;

   public DialogLayoutListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      AlertDialog dialog = this.dialog;
      Intrinsics.checkNotNullParameter(dialog, "$dialog");
      // LinkMovementMethod lets spans such as URLs in the message react to taps instead of being
      // plain text.
      TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
      if (messageView != null) {
         messageView.setMovementMethod(LinkMovementMethod.getInstance());
      }

      View btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      if (btnPositive != null) {
         ViewParent parent = btnPositive.getParent();
         if (parent instanceof ButtonBarLayout) {
            // Both padding values are read from the same horizontal dimension resource, so the bar
            // gets equal padding on all four sides.
            int horizontalPadding = dialog.getContext().getResources().getDimensionPixelOffset(R.dimen.default_dialog_button_bar_padding_horizontal);
            int verticalPadding = dialog.getContext().getResources().getDimensionPixelOffset(R.dimen.default_dialog_button_bar_padding_horizontal);
            ButtonBarLayout buttonBar = (ButtonBarLayout)parent;
            buttonBar.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // Hide spacers and give every button an equal share of the bar.
            int count = buttonBar.getChildCount();
            for(int i = 0; i < count; i++) {
               View child = buttonBar.getChildAt(i);
               if (child instanceof Space) {
                  buttonBar.getChildAt(i).setVisibility(View.GONE);
               } else if (child instanceof Button) {
                  // Fresh params replace whatever the button had, dropping earlier margins. With
                  // weight 0.5 on each button, two visible buttons split the bar's spare width in
                  // half.
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                  params.weight = 0.5F;
                  // Only the positive button gets a start margin, and only when the message text
                  // is not empty, which separates it from the button beside it.
                  if (Intrinsics.areEqual(child, btnPositive) && !TextUtils.isEmpty(messageView.getText())) {
                     params.setMarginStart(((Button)child).getContext().getResources().getDimensionPixelOffset(R.dimen.default_dialog_positive_button_margin_start));
                  }

                  buttonBar.getChildAt(i).setLayoutParams(params);
               }
            }
         }
      }
   }
}
