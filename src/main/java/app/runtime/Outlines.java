/*
 * Static helpers for hashCode and toString code: hashStep folds one string into a running hash,
 * and appendToString finishes a builder.
 */
package app.runtime;

/**
 * Code the compiler outlined from the generated navigation classes' hashCode and toString.
 */
public final class Outlines {
    private Outlines() {
    }

    /** One step of a generated hashCode: adds the string's hash, then multiplies. */
    public static int hashStep(String value, int hash, int multiplier) {
        // For hash 1, value "a" (hash 97) and multiplier 31, the result is (1 + 97) * 31 = 3038.
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendToString(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
