/*
 * Coroutine body that works out which item a lazy list has settled on and reports it through
 * onIndexChanged. If the list's scroll offset is nonzero, it also launches AnimateScrollAction on
 * the captured scope to scroll to that item. The body runs straight through without suspending, so
 * invoke finishes all of it before returning.
 */
package lazylist;

import collections.Lists;

import common.CoroutineScope;

import core.Unit;

import coroutines.Continuation;

import functions.Function1Base;
import functions.Function2;

import intrinsics.CoroutineSingletons;

import lazy.ItemInfo;
import lazy.ListState;

import runtime.IntState;

import snapshot.SnapshotState;

import support.KotlinIntrinsics;

import suspension.SuspendLambda;

import unit.PackedSize;

import util.Builders;

public final class AnimatedScrollEffect extends SuspendLambda implements Function2 {

    public final boolean enabled;
    public final ListState state;
    public final long animationDuration;
    public final boolean reverseLayout;
    public final int firstIndex;
    public final int itemCount;
    public final int itemSize;
    public final int spacing;
    public final Function1Base onIndexChanged;
    public final CoroutineScope scope;

    public AnimatedScrollEffect(
            boolean enabled,
            ListState state,
            long animationDuration, boolean reverseLayout,
            int firstIndex, int itemCount, int itemSize, int spacing, Function1Base onIndexChanged,
            CoroutineScope scope, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.state = state;
        this.animationDuration = animationDuration;
        this.reverseLayout = reverseLayout;
        this.firstIndex = firstIndex;
        this.itemCount = itemCount;
        this.itemSize = itemSize;
        this.spacing = spacing;
        this.onIndexChanged = onIndexChanged;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AnimatedScrollEffect(this.enabled, this.state, this.animationDuration, this.reverseLayout,
                this.firstIndex, this.itemCount, this.itemSize, this.spacing, this.onIndexChanged, this.scope,
                completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance per call and runs its body at once. The returned Unit does not
        // wait for any animation it launched.
        AnimatedScrollEffect effect = (AnimatedScrollEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinIntrinsics.throwOnFailure(obj);
        // The work below runs only when enabled is false; otherwise the body returns Unit
        // immediately.
        if (!enabled) {
            // The threshold is the height part of the packed animationDuration value.
            float animationThreshold = PackedSize.height(animationDuration);
            ListState listState = this.state;
            // With no visible item the index is 0. Example: first visible item 4 at offset -40
            // with a threshold of 100 gives -40 <= -30, so the index becomes 5; at offset -20 it
            // stays 4.
            ItemInfo firstVisibleOffset = (ItemInfo) Lists.firstOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
            // Move on to the next item once the first one is scrolled out by at least 30%
            int firstVisibleIndex = (firstVisibleOffset != null ? firstVisibleOffset.index : 0) +
                    (firstVisibleOffset != null && firstVisibleOffset.offset == 0 ? 0
                            : firstVisibleOffset != null && firstVisibleOffset.offset <= (-animationThreshold * 3)
                            / 10 ? 1 : 0);
            // In reverse layout the result wraps by itemCount: firstIndex 3, index 5 and itemCount
            // 7 give 1. Otherwise it is taken modulo itemSize and then reduced by spacing.
            int firstIndex = reverseLayout ? (this.firstIndex + firstVisibleIndex) % itemCount
                    : (this.firstIndex + firstVisibleIndex) % itemSize - spacing;
            Integer idx = firstIndex;
            onIndexChanged.invoke(idx);
            // A nonzero offset means the first visible item is partly scrolled. The scroll to
            // firstVisibleIndex is launched on scope rather than awaited here.
            if (((Number) ((IntState) (SnapshotState) listState.scrollPosition.offsetState).getValue()).intValue() != 0) {
                AnimateScrollAction anim = new AnimateScrollAction(listState, firstVisibleIndex, null);
                Builders.launch(scope, null, 0, anim, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
