/*
 * Creates extras whose map is filled with every entry of an initial extras object. The int
 * constructor uses EmptyExtras.INSTANCE as that initial object.
 */
package app.viewmodel.init;

import kotlin.jvm.internal.Intrinsics;

public final class CopiedCreationExtras extends BaseExtras {
    /**
     * Creates an instance with no data.
     */
    public CopiedCreationExtras(int unused) {
        this(EmptyExtras.INSTANCE);
    }

    public CopiedCreationExtras(BaseExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
