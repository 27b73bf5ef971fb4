/*
 * Slices the bitmap an ImageView displays into a rows by columns grid of PuzzlePiece views, each
 * sized as the picture appears on screen. makePieces reads the image matrix to find the displayed
 * scale and offset and rescales the bitmap once. It then crops every cell from that copy and
 * records the cell's top-left corner in the parent's coordinates.
 */
package maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import puzzle.PuzzlePiece;

/**
 * Cuts the picture that an image view shows into rows x columns pieces, each remembering where
 * it lies in the view's parent.
 */
public class PieceMaker {
    private final Context context;
    private final int rows;
    private final int columns;
    private final ImageView imageView;

    public PieceMaker(Context context, int rows, int columns, ImageView imageView) {
        this.context = context;
        this.rows = rows;
        this.columns = columns;
        this.imageView = imageView;
    }

    /**
     * The pieces in reading order; each piece's tag is its index in the list.
     */
    public ArrayList<PuzzlePiece> makePieces() {
        // The drawable must be a BitmapDrawable, or this cast throws.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        // The picture as the view shows it: its scale and offset come from the image matrix.
        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        // Only scale and translation are read from the matrix. An 800 px wide bitmap shown at
        // scale 0.5 gives a width of 400.
        int width = Math.round(bitmap.getWidth() * values[Matrix.MSCALE_X]);
        int height = Math.round(bitmap.getHeight() * values[Matrix.MSCALE_Y]);
        // Adding the view's own left and top turns the matrix offset into a position inside the
        // parent.
        int left = imageView.getLeft() + Math.round(values[Matrix.MTRANS_X]);
        int top = imageView.getTop() + Math.round(values[Matrix.MTRANS_Y]);
        Bitmap shown = Bitmap.createScaledBitmap(bitmap, width, height, true);

        // Integer division: 400 px over 3 columns gives 133 px pieces, and the 1 px left at the
        // right lands in no piece. Rows and columns must be positive.
        int pieceWidth = width / columns;
        int pieceHeight = height / rows;
        ArrayList<PuzzlePiece> pieces = new ArrayList<>();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                PuzzlePiece piece = new PuzzlePiece(context);
                piece.setImageBitmap(Bitmap.createBitmap(shown, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight));
                piece.xCoord = left + column * pieceWidth;
                piece.yCoord = top + row * pieceHeight;
                piece.pieceWidth = pieceWidth;
                piece.pieceHeight = pieceHeight;
                piece.setLayoutParams(new RelativeLayout.LayoutParams(pieceWidth, pieceHeight));
                // Reading size() before add gives tags 0, 1, 2 and so on in reading order. With 3
                // columns, row 1, column 0 gets tag 3.
                piece.setTag(pieces.size());
                pieces.add(piece);
            }
        }
        return pieces;
    }
}
