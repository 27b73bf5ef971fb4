/*
 * Backs a RecyclerView with one ImageView per PuzzlePiece, in list order. Views are built in code,
 * not inflated. Binding puts the piece's bitmap and tag onto the reused view, so an item can be
 * matched to its piece whatever its position.
 */
package puzzle;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The list of pieces still to pick. Each item shows a piece's picture; its tag is the piece's
 * index among the unshuffled pieces.
 */
public class PieceAdapter extends RecyclerView.Adapter<PieceAdapter.PieceHolder> {
    private final Context context;
    private final ArrayList<PuzzlePiece> pieces;

    public PieceAdapter(Context context, ArrayList<PuzzlePiece> pieces) {
        this.context = context;
        this.pieces = pieces;
    }

    @Override
    public PieceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // Height fills the list, and adjustViewBounds lets the width follow the picture's aspect
        // ratio.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAdjustViewBounds(true);
        view.setPadding(4, 4, 4, 4);
        return new PieceHolder(view);
    }

    @Override
    public void onBindViewHolder(PieceHolder holder, int position) {
        PuzzlePiece piece = pieces.get(position);
        // The same Bitmap object is shown, not a copy. Every piece must hold a BitmapDrawable.
        holder.image.setImageBitmap(((BitmapDrawable) piece.getDrawable()).getBitmap());
        holder.image.setTag(piece.getTag());
    }

    @Override
    public int getItemCount() {
        return pieces.size();
    }

    static class PieceHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PieceHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
