/*
 * Creates view models through a fixed list of class-to-initializer entries. b scans every entry
 * whose class equals the requested one and runs its initializer with the extras. It throws
 * IllegalArgumentException when no usable result remains.
 */
package app.viewmodel.init;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.v0_2;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements v0_2 {
    public final InitializerEntry[] initializers;

    public InitializerViewModelFactory(InitializerEntry... initializers) {
        super();
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final s0_2 b(Class modelClass, CopiedCreationExtras extras) {
        InitializerEntry[] entries = this.initializers;
        s0_2 viewModel = null;

        // the last matching initializer wins
        for (InitializerEntry entry : entries) {
            if (Intrinsics.areEqual(entry.viewModelClass, modelClass)) {
                Object created = entry.initializer.invoke(extras);
                // Every matching initializer runs. A result that is not an s0_2 sets viewModel
                // back to null, so a final non-s0_2 match throws even after an earlier success.
                if (created instanceof s0_2) {
                    viewModel = (s0_2) created;
                } else {
                    viewModel = null;
                }
            }
        }

        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return viewModel;
    }
}
