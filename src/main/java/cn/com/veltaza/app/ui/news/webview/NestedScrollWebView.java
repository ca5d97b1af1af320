/*
 * A web view that acts as a child in AndroidX nested scrolling. Vertical touch drags are offered
 * to the nested scrolling parent first, and flings run on this view's own Scroller, driven through
 * computeScroll, instead of the web view's own fling. NestedScrollingChildHelper holds the parent
 * link and the enabled flag, and most overrides check that flag to choose between this path and
 * plain web view behaviour. onTouchEvent sets lastMotionY, nestedOffsetY, velocityTracker and
 * lastScrollerY, which computeScroll then uses frame by frame. verticalScrollEnabled turns off
 * vertical scrolling and overscroll entirely.
 */
package cn.com.veltaza.app.ui.news.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.tencent.smtt.sdk.WebView;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public final class NestedScrollWebView extends WebView {
    /**
     * Runs flings started on ACTION_UP; computeScroll advances it on each animation frame.
     */
    public final Scroller scroller;

    /**
     * Position of the last motion event.
     */
    public int lastMotionY;

    /**
     * Determines speed during touch scrolling
     */
    public VelocityTracker velocityTracker;

    /**
     * Minimum velocity to initiate a fling, as measured in pixels per second.
     */
    public final int minFlingVelocity;

    /**
     * Maximum fling velocity, as measured in pixels per second.
     */
    public final int maxFlingVelocity;

    /**
     * Used during scrolling to retrieve the new offset within the window.
     */
    public final int[] scrollOffset = new int[2];
    /**
     * Reused output buffers for dispatchNestedPreScroll, so move events allocate no arrays.
     */
    public final int[] scrollConsumed = new int[2];
    /**
     * Total shift the parent has applied to this view during the current gesture. It is reset on
     * ACTION_DOWN and added to the copy of each event given to the velocity tracker.
     */
    public int nestedOffsetY;

    /**
     * Scroller position at the previous frame, so each frame scrolls only by the difference.
     */
    public int lastScrollerY;

    /**
     * When false, canScrollVertically and overScrollBy both return false.
     */
    public boolean verticalScrollEnabled = true;

    public final NestedScrollingChildHelper nestedScrollHelper;

    public NestedScrollWebView(final Context context) {
        super(context);
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        // Nested scrolling is enabled from construction, so the custom touch and fling paths are
        // active by default.
        setNestedScrollingEnabled(true);
        final Context            viewContext   = getContext();
        final ViewConfiguration configuration  = ViewConfiguration.get(viewContext);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new Scroller(viewContext);
    }

    @Override
    public boolean canScrollVertically(final int direction) {
        return verticalScrollEnabled && super.canScrollVertically(direction);
    }

    @Override
    public boolean overScrollBy(
        final int deltaX, final int deltaY,
        final int scrollX, final int scrollY,
        final int scrollRangeX, final int scrollRangeY,
        final int maxOverScrollX, final int maxOverScrollY,
        final boolean isTouchEvent) {
        return verticalScrollEnabled
            && super.overScrollBy(deltaX, deltaY,
            scrollX, scrollY,
            scrollRangeX, scrollRangeY,
            maxOverScrollX, maxOverScrollY,
            isTouchEvent);
    }

    @Override
    public void scrollTo(int scrollX, int scrollY) {
        if (nestedScrollHelper.isNestedScrollingEnabled()) {
            // Clamps the position to 0 up to content height times scale minus view height. For
            // example, content 2000 at scale 1.5 in a view 1000 high allows 0 to 2000, and a page
            // shorter than the view allows only 0.
            if (scrollY < 0) {
                scrollY = 0;
            }
            float webViewContentHeight = this.getContentHeight();
            int   webViewHeight        = this.getHeight();
            float webScale             = this.getScale();
            int   webViewVSpan         = (int) (webViewContentHeight * webScale - webViewHeight);
            int   maxScrollY           = Math.max(0, webViewVSpan);
            if (scrollY > maxScrollY) {
                scrollY = maxScrollY;
            }
        }
        super.scrollTo(scrollX, scrollY);
    }


    @Override
    public void flingScroll(final int vx, final int vy) {
        if (nestedScrollHelper.isNestedScrollingEnabled()) {
            // The vertical component is dropped because vertical flings go through this view's
            // Scroller instead.
            super.flingScroll(vx, 0);
        } else {
            super.flingScroll(vx, vy);
        }
    }

    @Override
    public void setNestedScrollingEnabled(final boolean enabled) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedFling(final float velocityX,
                                       final float velocityY,
                                       final boolean consumed) {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public void computeScroll() {
        // The web view's own scroll computation runs only when nested scrolling is off; the
        // Scroller below is checked either way.
        if (!nestedScrollHelper.isNestedScrollingEnabled()) {
            super.computeScroll();
        }

        final Scroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            final int y = scroller.getCurrY();
            // Scrolls by the change since the last frame; for example, a Scroller at 340 after 300
            // scrolls by 40.
            final int deltaY = y - lastScrollerY;
            float velocityY = scroller.getCurrVelocity();
            // The pre-fling velocity takes its sign from the frame's direction. If the parent
            // consumes it, the rest of the fling is aborted; otherwise this view scrolls itself.
            if (deltaY != 0
                && dispatchNestedPreFling(0, deltaY > 0 ? velocityY : -velocityY)) {
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
            } else if (deltaY != 0) {
                scrollBy(0, deltaY);
            }
            lastScrollerY = y;
            // Requests another frame so computeScroll keeps running while the Scroller moves.
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // When the Scroller is done, ends the non-touch nested scroll that the fling started
            // and resets lastScrollerY for the next fling.
            if (nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
                nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            }
            lastScrollerY = 0;
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With nested scrolling off, touches go straight to the web view and none of the state
        // below is touched.
        if (!nestedScrollHelper.isNestedScrollingEnabled()) {
            return super.onTouchEvent(ev);
        }

        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

        // The velocity tracker gets a copy shifted by nestedOffsetY, so the parent's movement of
        // this view does not count as finger speed.
        final MotionEvent vtev = MotionEvent.obtain(ev);
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        vtev.offsetLocation(0, (float) nestedOffsetY);
        final int eventY = (int) ev.getY();
        final Scroller scroller = this.scroller;

        switch (action) {
            case MotionEvent.ACTION_UP -> {
                // the touch scroll ends here; a fling below goes on as a non-touch one
                nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH);
                lastMotionY = eventY;
                // Velocity is measured in pixels per second and capped at maxFlingVelocity. A
                // fling starts only above minFlingVelocity, and its sign is flipped because a
                // finger moving up scrolls the content down.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minFlingVelocity) {
                    int finalVelocityY = -velocityY;
                    // Start scrolling!
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    nestedScrollHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
                    // The Scroller's y range is unbounded; scrollTo clamps the real position to
                    // the page on each scrollBy.
                    scroller.fling(0,
                        getScrollY(),
                        0, finalVelocityY,
                        0, 0,
                        Integer.MIN_VALUE, Integer.MAX_VALUE);
                    // Seeds the last position with the fling's start, so the first frame's delta
                    // counts only movement since the fling began.
                    lastScrollerY = getScrollY();

                    // trigger computeScroll()
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }

            case MotionEvent.ACTION_CANCEL -> {
                nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH);
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            }

            case MotionEvent.ACTION_DOWN -> {
                flingScroll(0, 0);
                lastMotionY = eventY;

                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                } else {
                    this.velocityTracker.clear();
                }
                // Starts a touch nested scroll and stops any running Scroller fling, so the new
                // gesture takes over.
                nestedScrollHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
            }

            case MotionEvent.ACTION_MOVE -> {
                // A positive deltaY means the finger moved up; for example, y going from 500 to
                // 470 gives 30. The parent may consume part of it and shift this view by
                // offset[1].
                int deltaY = lastMotionY - eventY;
                final int[] consumed = scrollConsumed;
                final int[] offset = scrollOffset;
                if (this.nestedScrollHelper.dispatchNestedPreScroll(0, deltaY, consumed, offset, ViewCompat.TYPE_TOUCH)) {
                    vtev.offsetLocation(0, offset[1]);
                    nestedOffsetY += offset[1];
                    // When the parent reports consuming, the event is moved back to lastMotionY,
                    // so the web view sees no drag for this move.
                    ev.offsetLocation(0, lastMotionY - ev.getY());
                }
                // The view's own shift is subtracted so the next delta is measured against the
                // moved view; for example, eventY 470 with offset[1] of -20 stores 490.
                lastMotionY = eventY - offset[1];
            }
        }
        if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(vtev);
        }
        vtev.recycle();

        // The web view always receives the event, and this view always reports it as handled.
        super.onTouchEvent(ev);
        return true;
    }
}
