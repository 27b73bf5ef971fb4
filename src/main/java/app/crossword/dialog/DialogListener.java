/*
 * FragmentIds implements this to spend a help or start an ad for the reported type.
 */
package app.crossword.dialog;

/**
 * Told which action a dialog's button reported; the codes are HelpDialogFragment's types.
 */
public interface DialogListener {
    void onDialogAction(int dialogType);
}
