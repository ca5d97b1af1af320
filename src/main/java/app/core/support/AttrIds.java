package app.core.support;

/**
 * Attribute id arrays used for styled attribute lookups.
 */
public abstract class AttrIds {
    /**
     * Styled lookups return one value per entry, in this same order.
     */
    public static final int[] GRAPH_ATTRS = {16842755, 2130968578, 2130968946, 2130968947, 2130969692};
    public static final int[] NAV_ATTRS = {2130969436};
    public static final int[] STYLEABLE_ATTRS = {2130969116};
}
