/*
 * Holds the settings that screens read, as static fields, with SettingsPrefs as the stored copy.
 * init creates the SettingsPrefs singleton and copies four stored values into AppSettingsStore.
 * The other fields keep their defaults until their setters run. The save and set methods here
 * change memory only; storing goes through SettingsPrefs.
 */
package settings;

import android.content.Context;

import app.chapter.SoundManager;
import storage.SettingsPrefs;

/**
 * The settings in memory, as the screens read them. SettingsPrefs holds the stored copy.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /**
     * Makes SettingsPrefs ready and loads the stored settings that MainActivity does not set
     * itself after this call.
     */
    public static void init(Context context) {
        // Until this runs, the font, letter style and board colour getters below return 0.
        SettingsPrefs prefs = SettingsPrefs.companion.init(context);
        AppSettingsStore.fontNumber = prefs.getFontNumber();
        AppSettingsStore.fontGrid = prefs.getFontGrid();
        AppSettingsStore.letterStyle = prefs.getLetterStyle();
        AppSettingsStore.boardColor = prefs.getBoardColor();
    }

    public static final class AppSettingsStore {
        /**
         * These defaults match the ones SettingsPrefs returns for missing keys.
         */
        private static String background = "bg_01";
        private static int soundMode = 1;
        private static int music = 1;
        private static int vibration = 1;
        private static int fontSize;
        private static int hintCount;
        private static int fontNumber;
        private static int fontGrid;
        private static int letterStyle;
        private static int boardColor;

        private AppSettingsStore() {
        }

        /**
         * The drawable of the chosen background.
         */
        public static int getBackground(Context context) {
            // The name is looked up on every call. getIdentifier gives 0 when no drawable has that
            // name.
            return context.getResources().getIdentifier(background, "drawable", context.getPackageName());
        }

        public static void saveBackground(String name, Context context) {
            // Only the name changes here; the drawable id is resolved later, in getBackground.
            background = name;
        }

        public static int getSoundMode() {
            return soundMode;
        }

        /**
         * 1 turns sounds and music on, 0 off; the music follows at once.
         */
        public static void saveSound(int mode) {
            // soundMode is set before startMusic is called. If no SoundManager instance exists
            // yet, only the value changes.
            soundMode = mode;
            SoundManager soundManager = SoundManager.Companion.getInstance();
            if (soundManager != null) {
                soundManager.startMusic();
            }
        }

        public static void setMusic(int value) {
            music = value;
        }

        public static void setVibration(int value) {
            vibration = value;
        }

        public static void setFontSize(int value) {
            fontSize = value;
        }

        public static void setHintCount(int value) {
            hintCount = value;
        }

        public static int getFontNumber() {
            return fontNumber;
        }

        public static void saveFontNumber(int size) {
            fontNumber = size;
        }

        public static int getFontGrid() {
            return fontGrid;
        }

        public static void saveFontGrid(int size) {
            fontGrid = size;
        }

        public static int getLetterStyle() {
            return letterStyle;
        }

        public static void saveLetterStyle(int style) {
            letterStyle = style;
        }

        public static int getBoardColor() {
            return boardColor;
        }

        public static void saveBoardColor(int color) {
            boardColor = color;
        }
    }
}
