/*
 * Toggle listener that ignores every tap; the fragment's listener until setListener replaces it.
 */
package app.crossword.dialog;

public final class NoOpListener implements OnToggleListener {
    NoOpListener() {
    }

    @Override
    public void onToggle(int index, boolean orientation) {
    }
}
