/*
 * Lists the picture file names under the assets folder img and shows each picture as a square cell
 * of a grid. The constructor reads the names once through Haptics.listAssets. getView then sizes
 * each cell to the screen width divided by the column count, and decodes the cell's picture from
 * the assets each time it is called.
 */
package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import util.Haptics;

/**
 * The pictures under assets img/, as square cells of a grid with the given number of columns.
 */
public class ImageAdapter extends BaseAdapter {
    private final Context context;
    private final int columns;
    private final String[] images;

    public ImageAdapter(Context context, int columns) {
        this.context = context;
        this.columns = columns;
        try {
            // The names keep the order listAssets returns them in, and grid position n shows
            // images[n]. A failed listing ends construction with IllegalStateException, so an
            // adapter never exists without its names.
            this.images = Haptics.listAssets(context, "img");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView != null ? (ImageView) convertView : new ImageView(context);
        // Example: a 1080-pixel-wide screen with 3 columns gives 360-pixel cells. Integer division
        // drops any remainder, so 7 columns give 154-pixel cells and leave the row 2 pixels short.
        int size = context.getResources().getDisplayMetrics().widthPixels / columns;
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The picture is decoded again each time a cell is bound, even when a recycled view is
        // reused. The stream is closed by try-with-resources, and an unreadable asset throws
        // rather than leaving a blank cell.
        try (InputStream in = context.getAssets().open("img/" + images[position])) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return view;
    }
}
