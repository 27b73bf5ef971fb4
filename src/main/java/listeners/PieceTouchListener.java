/*
 * Moves a jigsaw piece by rewriting its RelativeLayout margins as the finger moves, keeping the
 * offset between finger and piece that was taken at touch-down. On release, the piece's distance
 * from its home position decides whether it snaps. A snapped piece ignores further touches, and
 * the owning fragment is asked to check for a win after every snap.
 */
package listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import jigsaw.JigsawPuzzleFragment;
import puzzle.PuzzlePiece;

/**
 * Drags a piece around the puzzle layout. Dropped near its own place, the piece snaps there, is
 * locked behind the loose pieces, and the fragment checks for the win.
 */
public class PieceTouchListener implements View.OnTouchListener {
    private final JigsawPuzzleFragment fragment;
    /**
     * The finger position minus the piece's margin at touch-down, in raw screen pixels.
     * Subtracting it while moving keeps the piece from jumping so that its corner lands under the
     * finger.
     */
    private float xDelta;
    private float yDelta;

    public PieceTouchListener(Activity activity, JigsawPuzzleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PuzzlePiece piece = (PuzzlePiece) view;
        if (!piece.canMove) {
            // A locked piece still consumes the touch, so the touch is not passed on to the pieces
            // behind it.
            return true;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                xDelta = event.getRawX() - params.leftMargin;
                yDelta = event.getRawY() - params.topMargin;
                // The piece is raised above the others while dragged, so it stays in view and
                // keeps getting the finger.
                piece.bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                params.leftMargin = (int) (event.getRawX() - xDelta);
                params.topMargin = (int) (event.getRawY() - yDelta);
                view.setLayoutParams(params);
                break;
            case MotionEvent.ACTION_UP:
                // Near means within a tenth of the piece's diagonal.
                double tolerance = Math.hypot(piece.pieceWidth, piece.pieceHeight) / 10;
                // Example: a 300 by 400 piece has a 500-pixel diagonal, so a drop within 50 pixels
                // of its home margins snaps.
                if (Math.hypot(params.leftMargin - piece.xCoord, params.topMargin - piece.yCoord) <= tolerance) {
                    params.leftMargin = piece.xCoord;
                    params.topMargin = piece.yCoord;
                    view.setLayoutParams(params);
                    piece.canMove = false;
                    // Locked, it goes behind the loose pieces, so a piece picked later shows on
                    // top and takes the finger.
                    ViewGroup layout = (ViewGroup) view.getParent();
                    layout.removeView(view);
                    layout.addView(view, 0);
                    fragment.checkWin();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
