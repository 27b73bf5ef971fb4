/*
 * Keeps game progress in memory as a ProgressData and mirrors it to a private SharedPreferences
 * file. Get the single instance with companion.init, then call loadData to fill ProgressData from
 * storage. The chained setters and getData() change memory only; save() writes everything back in
 * one edit. Records are stored as one JSON array string, and the counts and layout size as
 * separate ints.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Per-puzzle progress (answer and status of each level), the help counts, the rating and the
 * measured layout size, kept in the app's SharedPreferences so they survive a restart.
 */
public final class AppStorage {
    public static final Companion companion = new Companion();
    private static final String PREFS_NAME = "app_storage";
    private static AppStorage instance;

    private final SharedPreferences prefs;
    /**
     * This starts with defaults, so reads made before loadData see an empty record list and zero
     * counts.
     */
    private final ProgressData data = new ProgressData();

    private AppStorage(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public ProgressData getData() {
        return data;
    }

    /**
     * Reads what save() stored; a fresh install keeps the defaults.
     */
    public AppStorage loadData(Context context) {
        ArrayList<ProgressRecord> records = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString("records", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ProgressRecord record = new ProgressRecord();
                // Each element must carry index, answer and status; a missing or mistyped field
                // throws JSONException.
                record.setIndex(item.getInt("index"));
                record.setAnswer(item.getString("answer"));
                record.setStatus(item.getInt("status"));
                records.add(record);
            }
        } catch (JSONException e) {
            // A malformed array or a missing field ends the load here, before setRecords runs, so
            // the data in memory stays as it was.
            throw new IllegalStateException(e);
        }
        // The parsed list replaces the old one instead of merging with it. A list taken from
        // getRecords() before this call is no longer the live one.
        data.setRecords(records);
        data.setCerdasCount(prefs.getInt("cerdas", 0));
        data.setKoreksiCount(prefs.getInt("koreksi", 0));
        data.setRating(prefs.getInt("rating", 0));
        data.setLayoutWidth(prefs.getInt("layout_width", 0));
        data.setLayoutHeight(prefs.getInt("layout_height", 0));
        // Returns this so that init(...).loadData(...) can be chained.
        return this;
    }

    /**
     * Writes every record and count through one editor. apply() updates the in-memory preferences
     * at once and writes to disk in the background. The keys must stay the same as the ones
     * loadData reads.
     */
    public void save() {
        JSONArray array = new JSONArray();
        try {
            for (ProgressRecord record : data.getRecords()) {
                array.put(new JSONObject()
                        .put("index", record.getIndex())
                        .put("answer", record.getAnswer())
                        .put("status", record.getStatus()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit()
                .putString("records", array.toString())
                .putInt("cerdas", data.getCerdasCount())
                .putInt("koreksi", data.getKoreksiCount())
                .putInt("rating", data.getRating())
                .putInt("layout_width", data.getLayoutWidth())
                .putInt("layout_height", data.getLayoutHeight())
                .apply();
    }

    /**
     * Status of record i, or null when there is no such record.
     */
    public Integer getChapterStatus(int i) {
        ArrayList<ProgressRecord> records = data.getRecords();
        // i is the position in the list, not the record's index field. With three records, both 3
        // and -1 give null.
        return i >= 0 && i < records.size() ? records.get(i).getStatus() : null;
    }

    /**
     * The chained setters change memory only; call save() to store. The koreksi count has no such
     * setter and changes only through getData() or loadData.
     */
    public AppStorage setRating(int rating) {
        data.setRating(rating);
        return this;
    }

    public AppStorage setCerdasCount(int count) {
        data.setCerdasCount(count);
        return this;
    }

    public AppStorage setLayoutWidth(int width) {
        data.setLayoutWidth(width);
        return this;
    }

    public AppStorage setLayoutHeight(int height) {
        data.setLayoutHeight(height);
        return this;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Fails until init has run.
         */
        public AppStorage getInstance() {
            if (instance == null) {
                throw new IllegalStateException("AppStorage.init was not called");
            }
            return instance;
        }

        public AppStorage init(Context context) {
            // Each call builds a new instance from the application context, replacing the old one
            // and dropping any unsaved data it held.
            instance = new AppStorage(context.getApplicationContext());
            return instance;
        }
    }

    public static final class ProgressData {
        /**
         * getRecords returns this list itself, so changes made to it are what the next save
         * writes.
         */
        private ArrayList<ProgressRecord> records = new ArrayList<>();
        private Integer cerdasCount = 0;
        private Integer koreksiCount = 0;
        private Integer rating = 0;
        private int layoutWidth;
        private int layoutHeight;

        public ArrayList<ProgressRecord> getRecords() {
            return records;
        }

        public void setRecords(ArrayList<ProgressRecord> records) {
            this.records = records;
        }

        public Integer getCerdasCount() {
            return cerdasCount;
        }

        public void setCerdasCount(Integer cerdasCount) {
            this.cerdasCount = cerdasCount;
        }

        public Integer getKoreksiCount() {
            return koreksiCount;
        }

        public void setKoreksiCount(Integer koreksiCount) {
            this.koreksiCount = koreksiCount;
        }

        public Integer getRating() {
            return rating;
        }

        public void setRating(Integer rating) {
            this.rating = rating;
        }

        public int getLayoutWidth() {
            return layoutWidth;
        }

        public void setLayoutWidth(int layoutWidth) {
            this.layoutWidth = layoutWidth;
        }

        public int getLayoutHeight() {
            return layoutHeight;
        }

        public void setLayoutHeight(int layoutHeight) {
            this.layoutHeight = layoutHeight;
        }
    }

    public static final class ProgressRecord {
        private int index;
        /**
         * A record built but not yet filled has a blank answer and status 0.
         */
        private String answer = "";
        private Integer status = 0;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
