package app.crossword.dialog;

/**
 * Callback that receives the index of the picked question and its orientation, true for across.
 */
public interface OnToggleListener {
    void onToggle(int index, boolean orientation);
}
