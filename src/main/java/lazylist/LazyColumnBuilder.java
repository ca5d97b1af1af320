/*
 * Item-list builder for a lazy column. When invoked on a list scope, it appends a single interval
 * whose items are all drawn by one LazyItemsComposable built from the captured settings. In
 * reverse mode the interval gets Integer.MAX_VALUE items, making it effectively endless; otherwise
 * it holds count items.
 */
package lazylist;

import composable.ComposableLambdas;

import core.Unit;

import functions.Function1Base;
import functions.Function4;

import interval.Interval;
import interval.IntervalList;

import lambdas.ComposableLambda;

import lazy.ItemContent;
import lazy.ListScope;

import runtime.State;

import support.KotlinIntrinsics;
import support.KotlinLambda;
import support.Strings;

public final class LazyColumnBuilder extends KotlinLambda
        implements Function1Base {
    public final boolean reverse;
    public final int count;
    public final State items;
    public final int spacing;
    public final int padding;
    public final long animationDuration;
    public final int span;
    public final Function4 content;
    public final int offset;
    public final int firstIndex;
    public final int scrollIndex;

    public LazyColumnBuilder(
            boolean reverse,
            int count,
            State items,
            int spacing,
            int padding,
            long animationDuration,
            int span,
            Function4 content,
            int offset,
            int firstIndex,
            int scrollIndex) {
        super(1);
        this.reverse = reverse;
        this.count = count;
        this.items = items;
        this.spacing = spacing;
        this.padding = padding;
        this.animationDuration = animationDuration;
        this.span = span;
        this.content = content;
        this.offset = offset;
        this.firstIndex = firstIndex;
        this.scrollIndex = scrollIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        ListScope scope = (ListScope) p1;
        KotlinIntrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        int itemCount = reverse ? Integer.MAX_VALUE : count;
        // One content lambda is created per invocation and shared by every item of the interval;
        // the item index reaches it as a parameter when each item is drawn.
        ComposableLambda lambdaBlock =
                ComposableLambdas.composableLambdaInstance(-1135809818, new LazyItemsComposable
                                (items, spacing, padding, animationDuration,
                                  span, reverse, content, offset, firstIndex, scrollIndex),
                        true);
        ItemContent itemContent
                = new ItemContent(null, androidx.activity.f0_2.A, lambdaBlock);
        IntervalList intervals = scope.intervals;
        // Zero items adds no interval, and a negative count throws IllegalArgumentException.
        // Example: with intervals.size 3 and count 5, the new interval starts at 3 and size
        // becomes 8, so later intervals start after it.
        boolean isPositive = itemCount >= 0;
        if (isPositive) {
            if (itemCount != 0) {
                Interval element =
                        new Interval(intervals.size, itemCount, itemContent);
                intervals.size += itemCount;
                intervals.entries.add(element);
            }
        } else {
            String p = Strings.concat("size should be >=0, but was ", itemCount);
            throw new IllegalArgumentException(p.toString());
        }
        return Unit.INSTANCE;
    }
}
