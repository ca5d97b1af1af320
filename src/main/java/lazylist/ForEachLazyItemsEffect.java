/*
 * Coroutine body that launches ScrollToItemAction on the captured scope to move the list to one
 * fixed index, then returns at once without waiting for the scroll. create copies the scope, state
 * and index into a new instance per start, and invoke runs that instance's body immediately.
 */
package lazylist;

import common.CoroutineScope;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lazy.ListState;

import support.KotlinIntrinsics;

import suspension.SuspendLambda;

import util.Builders;

public final class ForEachLazyItemsEffect extends SuspendLambda implements Function2 {

    public final CoroutineScope scope;
    public final ListState state;
    public final int index;

    public ForEachLazyItemsEffect(CoroutineScope scope, ListState state,
                                  int channelIndex, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.state = state;
        this.index = channelIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ForEachLazyItemsEffect(this.scope, this.state, this.index, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ForEachLazyItemsEffect effect = (ForEachLazyItemsEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinIntrinsics.throwOnFailure(obj);
        int i = this.index;
        ListState listState = this.state;
        ScrollToItemAction func = new ScrollToItemAction(listState, i, null);
        // Launching rather than scrolling inline lets the scroll run in the captured scope, apart
        // from this coroutine.
        Builders.launch(this.scope, null, 0, func, 3);
        return Unit.INSTANCE;
    }
}
