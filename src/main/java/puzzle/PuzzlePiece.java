/*
 * An image view holding one jigsaw cell, plus the home position and size that PieceMaker fills in.
 * xCoord and yCoord are in the coordinates of the puzzle view's parent.
 */
package puzzle;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One piece of the jigsaw: its picture, its size and the place (margins in the puzzle layout)
 * where it belongs. It can be moved until it is placed there.
 */
public class PuzzlePiece extends AppCompatImageView {
    public int xCoord;
    public int yCoord;
    public int pieceWidth;
    public int pieceHeight;
    public boolean canMove = true;

    public PuzzlePiece(Context context) {
        super(context);
    }
}
