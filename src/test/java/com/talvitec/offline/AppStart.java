/*
 * Starts the app through Screens.start, reports the shown fragment and the texts Screens.texts
 * collects, then renders the window's decor view into a bitmap that is written out as PNG.
 */
package com.talvitec.offline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talvitec.offline.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: runs the app under Robolectric until the splash ends, prints every
 * text and button label on the screen and saves a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        MainActivity activity = Screens.start();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + Screens.shown(activity).getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the decor view's laid-out size, and createBitmap refuses a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws; PNG is lossless, so
        // quality 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
