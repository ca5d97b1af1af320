/*
 * Composable content for one list item. It offsets a box by the distance between the item's index
 * and the index held in items, then draws the caller's content inside it for the indices it
 * covers. The parameters are a scope, the item index, the composer and change flags, and the flags
 * decide whether the whole body can be skipped. Each group or node opened in the body is closed at
 * the end in reverse order, so the composer's group structure stays balanced on every path.
 */
package lazylist;

import alignment.Alignments;

import androidx.compose.ui.platform.y1_2;

import common.Composables;
import common.ComposerDefaults;

import core.Unit;

import factory.NodeFactory;

import functions.Function1Base;
import functions.Function4;

import lambdas.ComposableLambda;

import layout.Boxes;
import layout.LayerTransform;
import layout.Sizes;

import lazy.ItemScope;

import measure.MeasurePolicy;

import node.UiNode;
import node.UiNodeSetters;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.SkippableUpdater;
import runtime.State;

import support.KotlinIntrinsics;
import support.KotlinLambda;

import ui.Alignment;
import ui.EmptyModifier;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;
import unit.PackedSize;

public final class LazyItemsComposable extends KotlinLambda implements Function4 {
    public final State items;
    public final int itemCount;
    public final long animationDuration;
    public final int spacing;
    public final boolean reverseLayout;
    public final Function4 content;
    public final int span;
    public final int offset;
    public final int firstIndex;

    public LazyItemsComposable(
            State items,
            int itemCount,
            int padding,
            long animationDuration,
            int spacing,
            boolean reverseLayout,
            Function4 content,
            int span,
            int offset,
            int firstIndex) {
        super(4);
        this.items = items;
        this.itemCount = itemCount;
        this.animationDuration = animationDuration;
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.content = content;
        this.span = span;
        this.offset = offset;
        this.firstIndex = firstIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ItemScope scope = (ItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changedFlags = ((Number) p4).intValue();
        KotlinIntrinsics.checkNotNullParameter(scope, "$this$items");
        int dirty;
        // When the caller's flags carry nothing for the scope, the composer is asked whether the
        // scope changed and 4 or 2 is OR-ed in. The index is handled the same way below, with 32
        // or 16.
        if ((changedFlags & 0xE) == 0) {
            dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (((changedFlags & 0x70) == 0)) {
            dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        ComposerImpl skipComposer;
        // Skips recomposition only when the combined flags match 146 under the mask and the
        // composer is currently skipping.
        if (((dirty & 0x2DB) == 146 &&
                (skipComposer = (ComposerImpl) composer).getSkipping())) {
            skipComposer.skipToGroupEnd();
        } else {
            int centerIndex = ((Number) items.getValue()).intValue();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(1812736574);
            // The offset grows with the distance from the index held in items. Example: itemCount
            // 2, items value 5 and index 3 give (2*6+1)*(5-3) = 26; items past that index get
            // negative offsets.
            float offsetY = (float) ((itemCount * 6) + 1) * (centerIndex - index);
            composerImpl.end(false);
            // The box height is the height part of animationDuration divided by spacing; for
            // example 300 / 3 = 100.
            Modifier scalingModifier = Sizes.fillMaxWidth(Sizes.height(EmptyModifier.INSTANCE,
                    PackedSize.height(animationDuration) / spacing));
            Float key1 = offsetY;
            composerImpl.startReplaceableGroup(1157296644);
            // The LayerTransform is remembered in a slot and rebuilt only when offsetY changed or
            // the slot is still empty, so an unchanged offset reuses the same object.
            boolean changed = composerImpl.changed(key1);
            Object key = composerImpl.nextSlot();
            if (changed || key == ComposerDefaults.EMPTY) {
                key = new LayerTransform(5, offsetY);
                composerImpl.updateValue(key);
            }
            composerImpl.end(false);
            Modifier composed = androidx.compose.ui.graphics.a_2.c(scalingModifier, (Function1Base) key);
            Alignment alignment = Alignments.BOX_ALIGNMENT;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = Boxes.rememberMeasurePolicy(alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.z0_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(
                    androidx.compose.ui.platform.z0_2.k);
            y1_2 viewConfiguration =
                    (y1_2) composerImpl.consume(androidx.compose.ui.platform.z0_2.p);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
            ComposableLambda composableLambda = androidx.compose.ui.layout.a_2.f(composed);
            // The node below can only be built with an Applier; any other applier ends composition
            // with an error.
            if (!(composerImpl.applier instanceof Applier)) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created; otherwise the node already in place is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            // Pushes the measure policy, density, layout direction and view configuration onto the
            // node, then re-enables reuse before the modifier content runs.
            Composables.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
            Composables.set(composerImpl, density, UiNodeSetters.SET_DENSITY);
            Composables.set(composerImpl, layoutDirection, UiNodeSetters.SET_LAYOUT_DIRECTION);
            Composables.set(composerImpl, viewConfiguration, UiNodeSetters.SET_VIEW_CONFIGURATION);
            composerImpl.enableReusing();
            composableLambda.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-2137368960);
            // Reverse layout draws content for every index, wrapped by span; for example span 4
            // and index 10 give 2. An offset of 2 adds 2 << 6 = 128, which lies inside 0x380.
            if (reverseLayout) {
                composerImpl.startReplaceableGroup(2002889463);
                // Passes on only the scope bits of dirty, plus offset shifted into the third
                // parameter's flag slot.
                content.invoke(scope, index % span,
                        composerImpl, 0xE & dirty | 0x380 & (offset << 6));
                composerImpl.end(false);
            } else if (index >= firstIndex && index < firstIndex + span) {
                composerImpl.startReplaceableGroup(2002889601);
                content.invoke(scope, (index - firstIndex) % span,
                        composerImpl, 0xE & dirty | 0x380 &
                                (offset << 6));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(2002889691);
                composerImpl.end(false);
            }
            // Closes, innermost first, the two content groups, then the node through end(true),
            // then the two groups opened before the node.
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        return Unit.INSTANCE;
    }
}
