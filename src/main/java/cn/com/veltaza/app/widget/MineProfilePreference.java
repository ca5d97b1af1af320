/*
 * A settings row built entirely in code as a horizontal LinearLayout. The constructor reads
 * android:title, android:summary and android:icon from the XML attributes, then adds in order an
 * optional 24dp icon, a title that takes the spare width, the summary and an arrow. Only the
 * summary view is kept as a field, so setSummary is the one change possible after construction.
 * Sizes are given in dp and turned into pixels with the display density.
 */
package cn.com.veltaza.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.veltaza.app.R;

/**
 * A clickable settings row: optional icon and title (android:icon, android:title in XML) on the
 * left, the summary (current value) and an arrow on the right.
 */
public class MineProfilePreference extends LinearLayout {
    private final TextView summaryView;

    public MineProfilePreference(Context context) {
        this(context, null);
    }

    public MineProfilePreference(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // These make the whole row one click and focus target, not its child views.
        setClickable(true);
        setFocusable(true);
        int pad = dp(16);
        setPadding(pad, pad, pad, pad);
        TypedValue ripple = new TypedValue();
        // The ripple background is set only when the theme resolves selectableItemBackground.
        // Otherwise the row has no background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)) {
            setBackgroundResource(ripple.resourceId);
        }

        // With null attrs (the one-argument constructor), title, summary and icon all come back
        // null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MineProfilePreference);
        CharSequence title = a.getText(R.styleable.MineProfilePreference_android_title);
        CharSequence summary = a.getText(R.styleable.MineProfilePreference_android_summary);
        Drawable icon = a.getDrawable(R.styleable.MineProfilePreference_android_icon);
        // Everything is read before recycle, because the TypedArray may not be used afterwards.
        a.recycle();

        // Without an icon the title starts at the row's padding.
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            LayoutParams lp = new LayoutParams(dp(24), dp(24));
            lp.setMarginEnd(dp(12));
            addView(iconView, lp);
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        // A width of 0 with weight 1 lets the title take all leftover width, which pushes the
        // summary and arrow to the end.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        summaryView = new TextView(context);
        summaryView.setText(summary);
        summaryView.setGravity(Gravity.END);
        addView(summaryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.ic_arrow);
        LayoutParams arrowLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowLp.setMarginStart(dp(8));
        addView(arrow, arrowLp);
    }

    public void setSummary(CharSequence summary) {
        summaryView.setText(summary);
    }

    private int dp(int value) {
        // At density 2.75, dp(16) is 44 px and dp(24) is 66 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
