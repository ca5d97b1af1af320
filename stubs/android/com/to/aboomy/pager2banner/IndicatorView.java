// Stand-in for IndicatorView of zguop's pager2banner library (JitPack com.github.zguop:banner,
// not served here), written from the app's calls: setIndicatorStyle(int), setIndicatorRatio(float).
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, the current one drawn wider (ratio times a dot) unless the style is 0 (plain
 * circles).
 */
public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int selected;
    private int style;
    private float ratio = 1f;
    private final float radius;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        invalidate();
        return this;
    }

    @Override
    public void initIndicatorCount(int pageCount) {
        count = pageCount;
        selected = 0;
        setVisibility(pageCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    private float selectedWidth() {
        return style == 0 ? 2 * radius : 2 * radius * ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : (count - 1) * 4 * radius + selectedWidth();
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float x = 0;
        for (int i = 0; i < count; i++) {
            float w = i == selected ? selectedWidth() : 2 * radius;
            paint.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            rect.set(x, cy - radius, x + w, cy + radius);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += w + 2 * radius;
        }
    }
}
