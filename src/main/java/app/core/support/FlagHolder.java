/*
 * Holds one mutable boolean, false until set, in a public field.
 */
package app.core.support;

public final class FlagHolder {
    public boolean enabled;
}
