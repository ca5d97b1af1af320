/*
 * Shows a message and an optional retry button over the screen's content. The widget_empty_view
 * layout is inflated once as this frame's child, and showMessage rewrites its title text and
 * button each time it is called.
 */
package cn.com.veltaza.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.ui.binding.WidgetEmptyViewBinding;

/**
 * Error or empty page shown by BindingFragment instead of the screen's content: the app mark, a
 * message and, when a retry action is given, a retry button (layout widget_empty_view).
 */
public class EmptyView extends FrameLayout {
    private final WidgetEmptyViewBinding binding;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching puts the layout root inside this FrameLayout. The binding keeps the child
        // views for showMessage.
        binding = WidgetEmptyViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows the title, with the message on a second line when there is one. The retry button is
     * shown only when retry is not null.
     */
    public void showMessage(@Nullable String title, @Nullable String message,
            @Nullable View.OnClickListener retry) {
        // Title "Error" with message "Timeout" gives "Error\nTimeout". A null title with "Timeout"
        // gives "Timeout", and both empty give "".
        String text = title == null ? "" : title;
        if (!TextUtils.isEmpty(message)) {
            text = TextUtils.isEmpty(text) ? message : text + "\n" + message;
        }
        binding.title.setText(text);
        // A null retry clears any earlier listener as well as hiding the button.
        binding.button1.setOnClickListener(retry);
        binding.button1.setVisibility(retry == null ? View.GONE : View.VISIBLE);
    }
}
