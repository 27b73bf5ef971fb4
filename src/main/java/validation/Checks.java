/*
 * Guard helpers that fail fast on bad arguments. notEmpty rejects only null and zero-length
 * strings, so a string of spaces passes.
 */
package validation;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws IllegalArgumentException with the message when the value is null or empty.
     */
    public static void notEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
