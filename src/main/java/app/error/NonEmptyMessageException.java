package app.error;

import validation.Checks;

public class NonEmptyMessageException extends Exception {

    /**
     * Skips the emptiness check, so the detail message stays null.
     */
    @Deprecated
    protected NonEmptyMessageException() {
        super();
    }

    public NonEmptyMessageException(String msg) {
        // A static helper does the check because no statement may come before the super call.
        super(checkedMessage(msg));
    }

    /** Rejects an empty detail message before it reaches the superclass. */
    private static String checkedMessage(String msg) {
        Checks.notEmpty(msg, "Detail message must not be empty");
        return msg;
    }

}
