/*
 * Reads settings straight from a private SharedPreferences file, with a default for each missing
 * key, and batches writes. Each setter goes through put, which opens one editor on first use and
 * adds the value to it. apply() then commits the whole batch and drops the editor. Getters read
 * the stored file, so values set since the last apply() are not visible to them.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored settings, in the app's SharedPreferences. Setters are fluent and collect changes in
 * one editor until apply().
 */
public final class SettingsPrefs {
    public static final SettingsCompanion companion = new SettingsCompanion();
    private static SettingsPrefs instance;

    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private SettingsPrefs(Context context) {
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private SettingsPrefs put(String key, Object value) {
        // The first put after construction, or after apply(), opens a new editor; later puts add
        // to the same one.
        if (editor == null) {
            editor = prefs.edit();
        }
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putInt(key, (Integer) value);
        }
        return this;
    }

    public void apply() {
        // With no pending puts there is nothing to write. Clearing editor makes the next put start
        // a fresh batch.
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public String getVersion() {
        return prefs.getString("version", "");
    }

    public SettingsPrefs setVersion(String version) {
        return put("version", version);
    }

    public SettingsPrefs setUpdated(boolean updated) {
        return put("updated", updated);
    }

    public String getBackground() {
        return prefs.getString("background", "bg_01");
    }

    public SettingsPrefs setBackground(String background) {
        return put("background", background);
    }

    public Integer getSound() {
        // These getters return boxed Integers but never null, since getInt always yields either
        // the stored int or the default.
        return prefs.getInt("sound", 1);
    }

    public SettingsPrefs setSound(int sound) {
        return put("sound", sound);
    }

    public Integer getMusic() {
        return prefs.getInt("music", 1);
    }

    public Integer getVibration() {
        return prefs.getInt("vibration", 1);
    }

    public Integer getFontSize() {
        return prefs.getInt("font_size", 0);
    }

    public Integer getHintCount() {
        return prefs.getInt("hint_count", 0);
    }

    public Integer getFontNumber() {
        return prefs.getInt("font_number", 0);
    }

    public SettingsPrefs setFontNumber(int size) {
        return put("font_number", size);
    }

    public Integer getFontGrid() {
        return prefs.getInt("font_grid", 0);
    }

    public SettingsPrefs setFontGrid(int size) {
        return put("font_grid", size);
    }

    public Integer getLetterStyle() {
        return prefs.getInt("letter_style", 0);
    }

    public SettingsPrefs setLetterStyle(int style) {
        return put("letter_style", style);
    }

    public Integer getBoardColor() {
        return prefs.getInt("board_color", 0);
    }

    public SettingsPrefs setBoardColor(int color) {
        return put("board_color", color);
    }

    public static final class SettingsCompanion {
        private SettingsCompanion() {
        }

        /**
         * Fails until init has run.
         */
        public SettingsPrefs getInstance() {
            if (instance == null) {
                throw new IllegalStateException("SettingsPrefs.init was not called");
            }
            return instance;
        }

        public SettingsPrefs init(Context context) {
            // A new instance replaces the old one. Changes put on the old instance but not applied
            // are never written.
            instance = new SettingsPrefs(context.getApplicationContext());
            return instance;
        }
    }
}
