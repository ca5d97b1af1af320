/*
 * Composable lambda that renders one of two picker variants with a fixed set of arguments. The
 * constructor used decides the variant: the two overloads take the same values, differ only in the
 * order of the boolean and the ItemProvider, and record kind 0 or 1. Invoking it with a composer
 * and an int calls render. render hands the stored values to Composables.Picker for kind 0 and to
 * Builders.WheelPicker otherwise. All fields are final, so the instance renders with the same
 * arguments every time.
 */
package lazylist;

import common.Composables;

import core.Unit;

import functions.Function1Base;
import functions.Function2;
import functions.Function4;

import lazy.ListState;

import runtime.Composer;

import support.KotlinLambda;

import ui.Modifier;

import util.Builders;

public final class LazyListAdapter extends KotlinLambda implements Function2 {

    /**
     * 0 selects Composables.Picker; any other value takes the WheelPicker branch.
     */
    public final int kind;

    /**
     * Holds the Modifier handed to the picker.
     */
    public final Modifier state;
    /**
     * Stored from the swipeStartDelay argument and passed on unchanged.
     */
    public final long animationDuration;
    public final int crossAxisAlignment;
    public final int alignment;
    public final int arrangement;
    public final boolean contentPadding;
    public final Function1Base onIndexChanged;
    public final ItemProvider itemProvider;
    public final boolean isEnabled;
    public final ListState listState;
    public final Function4 content;
    /**
     * Change flags passed through to the picker; the first one gets its lowest bit set in render.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;


    /**
     * This overload, with the ItemProvider before the boolean, records kind 0.
     */
    public LazyListAdapter(
            Modifier scope,
            long swipeStartDelay,
            int crossAxisAlignment,
            int alignment,
            int arrangement,
            boolean contentPadding,
            Function1Base item,
            ItemProvider items,
            boolean enabled,
            ListState state,
            Function4 node,
            int changed,
            int changed2,
            int changed3) {
        super(2);
        kind = 0;
        this.state = scope;
        this.animationDuration = swipeStartDelay;
        this.crossAxisAlignment = crossAxisAlignment;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.contentPadding = contentPadding;
        this.onIndexChanged = item;
        this.itemProvider = items;
        this.isEnabled = enabled;
        this.listState = state;
        this.content = node;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * This overload, with the boolean before the ItemProvider, records kind 1.
     */
    public LazyListAdapter(
            Modifier scope,
            long swipeStartDelay,
            int crossAxisAlignment,
            int alignment,
            int arrangement,
            boolean contentPadding,
            Function1Base item,
            boolean enabled,
            ItemProvider items,
            ListState state,
            Function4 node,
            int changed,
            int changed2,
            int changed3) {
        super(2);
        kind = 1;
        this.state = scope;
        this.animationDuration = swipeStartDelay;
        this.crossAxisAlignment = crossAxisAlignment;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.contentPadding = contentPadding;
        this.onIndexChanged = item;
        this.isEnabled = enabled;
        this.itemProvider = items;
        this.listState = state;
        this.content = node;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    public final void render(Composer composer, int intVal) {
        switch (this.kind) {
            case 0: {
                Modifier state = this.state;
                long animationDuration = this.animationDuration;
                int crossAxisAlignment = this.crossAxisAlignment;
                int alignment = this.alignment;
                int arrangement = this.arrangement;
                boolean contentPadding = this.contentPadding;
                Function1Base item = this.onIndexChanged;
                ItemProvider items = this.itemProvider;
                boolean enabled = this.isEnabled;
                ListState listState = this.listState;
                Function4 node = this.content;
                int changed = this.changed;
                int changed2 = this.changed2;
                int changed3 = this.changed3;
                // Passes changed with its lowest bit forced on, so 4 becomes 5; changed2 and
                // changed3 go through as stored.
                Composables.Picker(crossAxisAlignment, alignment, arrangement, changed | 1, changed2, changed3,
                        animationDuration, listState,
                        composer, state, items, item, node,
                        contentPadding, enabled);
                return;
            }
            default: {
                Modifier state = this.state;
                long animationDuration = this.animationDuration;
                int verticalArrangement = this.crossAxisAlignment;
                int horizontalAlignment = this.alignment;
                int flingBehavior = this.arrangement;
                boolean contentPadding = this.contentPadding;
                Function1Base item = this.onIndexChanged;
                boolean enabled = this.isEnabled;
                ItemProvider items = this.itemProvider;
                ListState listState = this.listState;
                Function4 node = this.content;
                int changed = this.changed;
                int changed2 = this.changed2;
                int changed3 = this.changed3;
                // The same argument set as the Picker branch, read from the same fields, only
                // routed to WheelPicker.
                Builders.WheelPicker(verticalArrangement, horizontalAlignment, flingBehavior, changed | 1,
                        changed2, changed3, animationDuration, listState,
                        composer, state, items, item, node,
                        contentPadding, enabled);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; the choice by kind is made inside render.
        switch (this.kind) {
            case 0:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
