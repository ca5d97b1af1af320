/*
 * Callback that receives a view with its insets and returns the insets to use.
 */
package app.compat;

import android.view.View;

public interface OnApplyInsetsListener {
   WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
