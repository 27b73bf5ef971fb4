package app.crossword.dialog;

/**
 * Callback that receives a control id and whether it is now on.
 */
public interface OnToggleListener {
    void onToggle(int id, boolean isOn);
}
