// Stand-in for Banner of zguop's pager2banner library (JitPack com.github.zguop:banner, not served
// here), written from the app's calls: setIndicator, setAdapter, setCurrentItem, startTurning,
// stopTurning, getCurrentPager.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * An endless, auto-turning ViewPager2. With more than one page the pager holds a copy of the last
 * page before the first and of the first after the last, and jumps back to the real page when a
 * copy settles. Positions given and returned are real page positions.
 */
public class Banner extends RelativeLayout {
    private static final long TURN_DELAY_MS = 3000;

    private final ViewPager2 pager;
    private Indicator indicator;
    private RecyclerView.Adapter adapter;
    private boolean turning;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (turning && realCount() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                postDelayed(this, TURN_DELAY_MS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(toReal(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int n = realCount();
                if (state != ViewPager2.SCROLL_STATE_IDLE || n < 2) {
                    return;
                }
                int position = pager.getCurrentItem();
                if (position == 0) {
                    pager.setCurrentItem(n, false);
                } else if (position == n + 1) {
                    pager.setCurrentItem(1, false);
                }
            }
        });
    }

    /** attachToRoot adds the indicator view to the banner; false when the layout holds it. */
    public Banner setIndicator(Indicator indicator, boolean attachToRoot) {
        this.indicator = indicator;
        if (attachToRoot && indicator instanceof android.view.View) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(CENTER_HORIZONTAL);
            addView((android.view.View) indicator, lp);
        }
        if (adapter != null) {
            indicator.initIndicatorCount(realCount());
        }
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(new LoopAdapter());
        pager.setCurrentItem(realCount() > 1 ? 1 : 0, false);
        if (indicator != null) {
            indicator.initIndicatorCount(realCount());
        }
        return this;
    }

    public Banner setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(realCount() > 1 ? item + 1 : item, smoothScroll);
        return this;
    }

    public int getCurrentPager() {
        return toReal(pager.getCurrentItem());
    }

    public void startTurning() {
        stopTurning();
        turning = true;
        postDelayed(turn, TURN_DELAY_MS);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int toReal(int position) {
        int n = realCount();
        if (n < 2) {
            return position;
        }
        return ((position - 1) % n + n) % n;
    }

    /** Passes creation, binding, attaching and recycling to the app's adapter. */
    private final class LoopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
            // ViewPager2 pages must fill the pager.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, toReal(position));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            adapter.onViewAttachedToWindow(holder);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            adapter.onViewRecycled(holder);
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(toReal(position));
        }

        @Override
        public int getItemCount() {
            int n = realCount();
            return n > 1 ? n + 2 : n;
        }
    }
}
