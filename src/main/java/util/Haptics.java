/*
 * Static device helpers for the games: vibration, one-shot sounds from raw resources, the app's
 * own pictures folder on external storage, and listing of bundled assets.
 */
package util;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Vibrator;

import java.io.IOException;

/**
 * Small device helpers of the games: vibration, one-shot sounds from res/raw, the folder for
 * camera pictures and the list of bundled assets.
 */
public final class Haptics {
    /**
     * The assets that listAssets last read from.
     */
    public static AssetManager assets;

    private Haptics() {
    }

    public static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Needs the VIBRATE permission. The call returns at once while the motor runs for millis
        // ms.
        vibrator.vibrate(millis);
    }

    /**
     * Plays the raw sound at the volume (0 to 1), looping or once; the player is released when
     * the sound ends.
     */
    public static void playSound(Context context, int resId, float volume, boolean loop) {
        MediaPlayer player = MediaPlayer.create(context, resId);
        // create returns null when the resource cannot be prepared; in that case nothing plays.
        if (player == null) {
            return;
        }
        player.setVolume(volume, volume);
        player.setLooping(loop);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    public static String getStorageDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    public static String[] listAssets(Context context, String path) throws IOException {
        // The AssetManager is kept in the static field before listing. path is relative to the
        // assets folder.
        assets = context.getAssets();
        return assets.list(path);
    }
}
