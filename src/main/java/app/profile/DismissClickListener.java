package app.profile;

import android.content.DialogInterface;

/* Does nothing on click; the dialog closes by itself. */
public final class DismissClickListener implements DialogInterface.OnClickListener
{
    /**
     * The kind argument is ignored, so every instance behaves the same.
     */
    public DismissClickListener(final int kind) {
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
    }
}
