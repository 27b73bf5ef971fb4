/*
 * Keeps per-group statistics in memory as StatsData and mirrors them, with a separate group count,
 * to their own SharedPreferences file. Because the file is separate, its "records" key does not
 * clash with AppStorage's. Use companion init, then load to read storage. Changes to data and
 * setGroupCount stay in memory until save writes both keys in one edit.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * Per-group statistics (subject, board size, level and solved counts, completed flag) and the
 * group count, kept in the app's SharedPreferences so they survive a restart.
 */
class DatabaseHolder private constructor(context: Context) {

    class StatsRecord {
        var index = 0
        var name = ""
        var size = 0
        var levelCount = 0
        var solvedCount = 0
        var completed = 0
    }

    class StatsData {
        var records = ArrayList<StatsRecord>()
    }

    private val prefs: SharedPreferences = context.getSharedPreferences("database_holder", Context.MODE_PRIVATE)
    val data = StatsData()
    private var groupCount = 0

    fun getGroupCount(): Int? = groupCount

    fun setGroupCount(count: Int): DatabaseHolder {
        groupCount = count
        return this
    }

    /** Reads what save() stored; a fresh install has no groups. */
    fun load(): DatabaseHolder {
        // A missing key reads as an empty array. Malformed JSON or a missing field throws
        // JSONException out of load, leaving data.records unchanged.
        val array = JSONArray(prefs.getString("records", "[]"))
        // map yields a List; wrapping it gives the ArrayList type that records is declared with.
        data.records = ArrayList((0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            StatsRecord().apply {
                index = item.getInt("index")
                name = item.getString("name")
                size = item.getInt("size")
                levelCount = item.getInt("levelCount")
                solvedCount = item.getInt("solvedCount")
                completed = item.getInt("completed")
            }
        })
        // The group count is stored on its own and is not derived from the number of records.
        groupCount = prefs.getInt("group_count", 0)
        return this
    }

    fun save() {
        val array = JSONArray()
        for (record in data.records) {
            array.put(
                JSONObject()
                    .put("index", record.index)
                    .put("name", record.name)
                    .put("size", record.size)
                    .put("levelCount", record.levelCount)
                    .put("solvedCount", record.solvedCount)
                    .put("completed", record.completed)
            )
        }
        prefs.edit().putString("records", array.toString()).putInt("group_count", groupCount).apply()
    }

    /**
     * These getters take a list position, and a position outside the records throws
     * IndexOutOfBoundsException. getLevelIndex returns the stored index field, which nothing here
     * ties to the position.
     */
    fun getSize(i: Int): Int = data.records[i].size

    fun getSubject(i: Int): String = data.records[i].name

    fun getChapterCount(i: Int): Int? = data.records[i].levelCount

    fun getDone(i: Int): Int = data.records[i].solvedCount

    fun getStatus(i: Int): Int = data.records[i].completed

    fun getLevelIndex(i: Int): Int? = data.records[i].index

    companion object {
        private var instance: DatabaseHolder? = null

        /** Fails until init has run. */
        fun getInstance(): DatabaseHolder = instance ?: throw IllegalStateException("DatabaseHolder.init was not called")

        fun init(context: Context): DatabaseHolder {
            instance = DatabaseHolder(context.applicationContext)
            return instance!!
        }
    }
}
