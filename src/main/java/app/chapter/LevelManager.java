/*
 * Loads every built-in crossword table into one ordered list of levels, tags each level with a
 * subject group, and keeps the stored progress in step with that list. The constructor reads the
 * tables group by group through loadLevels. In its finally block, syncProgress resizes the
 * per-level answer records and updateProgress rebuilds the per-group statistics, and only then is
 * the static ready flag set. selectLevel turns one level into the Board that getBoard returns, so
 * getBoard must follow a selectLevel call. One shared manager is held in the static instance field
 * and reached through Companion.
 */
package app.chapter;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import crossword.ClueBank;
import crossword.CrosswordClues;
import crossword.CrosswordClues2;
import crossword.CrosswordClues3;
import crossword.CrosswordData;
import crossword.CrosswordData2;
import crossword.CrosswordData3;
import crossword.CrosswordData4;
import crossword.PuzzleData;

import game.Board;
import storage.AppStorage;
import storage.AppStorage.ProgressRecord;
import storage.DatabaseHolder;
import storage.DatabaseHolder.StatsRecord;
import model.Cell;
import model.Level;
import util.AppFonts;

public final class LevelManager {
    public static final Companion companion = new Companion(null);
    private static String MANAGER_LEVEL_NAME = "ManagerLevel";
    /**
     * Stays 0 until the first constructor's finally block has run the progress sync, and is 1 from
     * then on; it is read through getReady and Companion.getReadyState.
     */
    private static int ready;

    /**
     * Null until selectLevel builds it, so getBoard fails before then.
     */
    private Board board;
    /**
     * Holds -1 until a level is selected, then the side length of the selected level's square
     * board.
     */
    private int boardSize;
    private int levelIndex;
    private ArrayList<Level> levels;
    /**
     * Counts every level added so far across all tables. It is the index given to the next level
     * and, after loading, the level count that progress is sized to.
     */
    private int nextLevelIndex;
    /**
     * Group tag stamped onto levels as they load. The constructor raises it after each set of
     * tables, so after a complete load it equals the number of groups.
     */
    private int groupIndex;
    /**
     * Group names, looked up by group id in updateProgress; there are three.
     */
    private String[] subjectNames;
    private int userLevel;


    public LevelManager() {
        this.levels = new ArrayList<>();
        this.boardSize = -1;
        this.subjectNames = new String[]{"Pengetahuan Islam", "Ilmu Bahasa Arab", "Belajar Singkatan"};

        // Set only when every table has loaded; the progress resize in the finally block depends
        // on it.
        boolean loaded = false;
        try {
            // Tables are grouped by when groupIndex rises: these three form group 0, the next two
            // form group 1, and the four after that form group 2, so a complete load ends with
            // groupIndex at 3.
            loadLevels(CrosswordData.puzzles, CrosswordData.gridSize);

            loadLevels(CrosswordData2.puzzles, CrosswordData2.gridSize);

            loadLevels(CrosswordData3.puzzles, CrosswordData3.gridSize);

            this.groupIndex = this.groupIndex + 1;
            loadLevels(ClueBank.puzzles, ClueBank.gridSize);
            loadLevels(CrosswordClues.puzzles, CrosswordClues.gridSize);

            this.groupIndex = this.groupIndex + 1;
            loadLevels(CrosswordClues2.puzzles, CrosswordClues2.gridSize);
            loadLevels(CrosswordData4.puzzles, CrosswordData4.gridSize);
            loadLevels(PuzzleData.puzzles, PuzzleData.gridSize);
            loadLevels(CrosswordClues3.puzzles, CrosswordClues3.gridSize);

            this.groupIndex = this.groupIndex + 1;
            loaded = true;

        } catch (Exception e) {
            Log.e("Manager Chapter", "A level table failed to load", e);
        } finally {

            // Runs even if a table fails a cast. The levels loaded before the failure are kept,
            // and the stored progress is resized only after a complete load, so a failed one
            // keeps every stored answer.
            List<ProgressRecord> data = AppStorage.companion.getInstance().getData().getRecords();
            Intrinsics.checkNotNull(data);

            int size = data.size();
            if (loaded) {
                syncProgress(this.nextLevelIndex, size);
            }
            // The group count stored in the database. updateProgress compares it with groupIndex
            // and with the record counts, and it runs even after a failed load.
            Integer unlockedCount = DatabaseHolder.Companion.getInstance().getGroupCount();
            int groupIndex = this.groupIndex;
            Intrinsics.checkNotNull(unlockedCount);
            updateProgress(groupIndex, unlockedCount, this.nextLevelIndex, size);
            LevelManager.ready = 1;
        }
    }

    public static final int getReady() {
        return LevelManager.ready;
    }

    public final Board getBoard() {
        // Fails with a NullPointerException if no level has been selected yet.
        Board value = this.board;
        Intrinsics.checkNotNull(value);
        return value;
    }

    public final int getLevelIndex() {
        return this.levelIndex;
    }

    public final int getLevelCount() {
        return this.levels.size();
    }

    /**
     * The index is the position in load order, which matches both the level's own index and its
     * progress record index.
     */
    public final Level getLevel(int index) {
        return this.levels.get(index);
    }


    public final int getUnlockedCount() {
        // Reads the stored group count fresh from the database on each call instead of caching it
        // in a field.
        Integer data = DatabaseHolder.Companion.getInstance().getGroupCount();
        Intrinsics.checkNotNull(data);
        return data;
    }

    public final int getBoardSize() {
        return this.boardSize;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    public final void selectLevel(int index) {
        // An out-of-range index throws here, before any field changes; a valid one replaces the
        // previous board entirely.
        Level activeLevel = this.levels.get(index);
        ArrayList<Cell> listCells = activeLevel.getCells();
        this.levelIndex = index;
        this.boardSize = activeLevel.getSize();

        // Levels are square, so both dimensions come from getSize.
        this.board = new Board(activeLevel.getSize(), activeLevel.getSize());
        // Non-horizontal words are placed first, horizontal ones after them
        for (Cell cellData : listCells) {
            if (!cellData.isHorizontal()) {
                this.board.addWord(cellData.getWord(), cellData.getClue(), cellData.getRow(), cellData.getColumn(), cellData.isHorizontal());
            }
        }
        for (Cell cellData : listCells) {
            if (cellData.isHorizontal()) {
                this.board.addWord(cellData.getWord(), cellData.getClue(), cellData.getRow(), cellData.getColumn(), cellData.isHorizontal());
            }
        }
    }

    public final void setUserLevel(int level) {
        this.userLevel = level;
    }

    /**
     * levelCount is the number of loaded levels and recordCount the number of stored answer
     * records. Equal counts leave storage untouched and unsaved. Otherwise the list is rebuilt to
     * exactly levelCount records, indexed 0 to levelCount - 1, and saved.
     */
    public final void syncProgress(int levelCount, int recordCount) {
        // Only a count mismatch rebuilds the records; equal counts return without touching
        // storage.
        if (recordCount < levelCount || recordCount > levelCount) {


            // copyCount is at least 1, so the arrays can be allocated even when no records exist.
            int copyCount = 0;
            if (recordCount <= 0) {
                copyCount = 1;
            } else {
                copyCount = recordCount;
            }
            Integer[] statuses = new Integer[copyCount];
            String[] answers = new String[copyCount];
            int index = 0;
            // When records exist, answers and statuses are copied out first, because the rebuild
            // below replaces the stored list.
            if (!(copyCount < 1) && recordCount != 0) {
                for (int i = 0; i < copyCount; i++) {


                    List<ProgressRecord> records = AppStorage.companion.getInstance().getData().getRecords();
                    Intrinsics.checkNotNull(records);
                    ProgressRecord stored = records.get(i);

                    statuses[i] = stored.getStatus();
                    answers[i] = stored.getAnswer();

                }
                // The stored list is replaced before refilling, and the new list is fetched again
                // on every pass to add each record.
                AppStorage.companion.getInstance().getData().setRecords(new ArrayList<>());
                while (index < levelCount) {

                    ProgressRecord record = new ProgressRecord();
                    record.setIndex(index);
                    // Old values survive only when storage had fewer records than there are levels
                    // and the index is below that record count. With levelCount 5 and recordCount
                    // 3, indexes 0 to 2 keep their answer and status while 3 and 4 start blank.
                    // With levelCount 3 and recordCount 5, all three start blank.
                    if (copyCount <= index || recordCount >= levelCount || recordCount == 0) {
                        record.setAnswer("");
                        record.setStatus(0);
                    } else {
                        record.setAnswer(answers[index]);
                        record.setStatus(statuses[index]);
                    }
                    List<ProgressRecord> list = AppStorage.companion.getInstance().getData().getRecords();
                    Intrinsics.checkNotNull(list);
                    list.add(record);
                    index++;
                }
                AppStorage.companion.getInstance().save();
            } else {
                // With no stored records, every level gets a blank record with status 0.
                AppStorage.companion.getInstance().getData().setRecords(new ArrayList<>());

                while (index < levelCount) {

                    ProgressRecord record = new ProgressRecord();
                    record.setIndex(index);
                    record.setAnswer("");
                    record.setStatus(0);
                    List<ProgressRecord> list = AppStorage.companion.getInstance().getData().getRecords();
                    Intrinsics.checkNotNull(list);
                    list.add(record);
                    index++;
                }

                AppStorage.companion.getInstance().save();
            }
        }
    }


    /**
     * groupCount is the group count, storedGroupCount the stored group count, levelCount the
     * level count and recordCount the record count. Any mismatch rebuilds one StatsRecord per
     * group and stores groupCount as the new group count.
     */
    public final void updateProgress(int groupCount, int storedGroupCount, int levelCount, int recordCount) {
        // A mismatch in either the group count or the record count triggers the rebuild; matching
        // counts leave the database untouched.
        if (storedGroupCount < groupCount || storedGroupCount > groupCount || recordCount < levelCount || recordCount > levelCount) {
            DatabaseHolder.Companion.getInstance()
                    .getData()
                    .setRecords(new ArrayList<>());

            int groupId = 0;
            // groupCount must not exceed subjectNames.length (3), or the name lookup throws.
            for (int i = 0; i < groupCount; i++) {

                int groupSize = 0;
                int groupLevelCount = 0;
                int solvedCount = 0;
                int position = 0;
                // position walks the levels list in load order, so it also serves as the index
                // into the progress records synced earlier. Each group scans every level.
                for (Level level : levels) {
                    if (level.getGroup() == groupId) {
                        // groupSize ends as the size of the group's last level.
                        groupSize = level.getSize();
                        List<ProgressRecord> records
                                = AppStorage.companion.getInstance().getData().getRecords();
                        Intrinsics.checkNotNull(records);
                        Integer status
                                = records.get(position).getStatus();
                        // Status 1 counts as solved; null or any other value does not.
                        if (status != null && status.intValue() == 1) {
                            solvedCount++;
                        }
                        groupLevelCount++;
                    }
                    position++;
                }
                StatsRecord record = new StatsRecord();
                record.setIndex(groupId);
                record.setName(subjectNames[groupId]);
                record.setSize(groupSize);
                record.setLevelCount(groupLevelCount);
                record.setSolvedCount(solvedCount);
                // A group whose solved count equals its level count is marked completed. For
                // example, 4 of 4 solved gives 1 and 3 of 4 gives 0. A group with no levels also
                // gives 1, since 0 equals 0.
                record.setCompleted(groupLevelCount == solvedCount ? 1 : 0);

                ArrayList<StatsRecord> list = DatabaseHolder.Companion.getInstance().getData().getRecords();

                Intrinsics.checkNotNull(list);
                list.add(record);
                groupId++;
            }

            // The new group count is written together with the records in a single save.
            DatabaseHolder.Companion.getInstance().setGroupCount(groupCount).save();
        }
    }

    /**
     * Each table entry is one puzzle, a list of rows laid out as word, clue, row, column,
     * direction. Every puzzle in the call shares the given size and the current groupIndex. A
     * wrongly typed field throws ClassCastException, which reaches the constructor's catch and
     * leaves the levels added so far in the list.
     */
    public final void loadLevels(Object[][][] list, int size) {
        Intrinsics.checkNotNullParameter(list, "obj");
        for (Object[][] puzzle : list) {
            ArrayList<Cell> cells
                    = new ArrayList<>();

            for (Object[] entry : puzzle) {
                String word
                        = (String) entry[0];
                String clue
                        = (String) entry[1];
                int row
                        = (Integer) entry[2];
                int column
                        = (Integer) entry[3];
                // The direction is either a Boolean or a direction name
                boolean isMendatar;
                try {

                    isMendatar = (Boolean) entry[4];

                } catch (Exception e) {

                    // A string direction counts as horizontal only when it equals mendatar,
                    // ignoring case; any other string gives false.
                    isMendatar = ((String) entry[4]).toLowerCase(Locale.ROOT).equals("mendatar");
                }

                cells.add(new Cell(word,
                        clue,
                        row,
                        column,
                        isMendatar));

            }
            // nextLevelIndex is both the level's index and its position in levels.
            levels.add(new Level(nextLevelIndex, cells, size, groupIndex));
            if (nextLevelIndex == 2) {
                AppFonts.Companion.makeToast("Welcome Back").show();
            }
            nextLevelIndex = nextLevelIndex + 1;
        }

        Log.i("Manager Chapter",
                "INDEX LEVEL / POSISI CLASS ".concat(String.valueOf(groupIndex)));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument that it ignores; this public constructor is what builds the
         * static companion field, since the no-argument one is private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LevelManager getInstance() {
            LevelManager managerChapter = LevelManager.instance;
            // Throws UninitializedPropertyAccessException when no manager has been installed, so
            // getOrCreate or setInstance must run first.
            if (managerChapter != null) {
                return managerChapter;
            }
            Intrinsics.throwUninitializedPropertyAccessException("managerChapter");
            return null;
        }


        public final int getReadyState() {
            return LevelManager.getReady();
        }

        public final LevelManager getOrCreate() {
            // Always builds a new manager, which reloads every table and reruns both syncs, then
            // installs it in place of any existing one.
            setInstance(new LevelManager());
            return getInstance();
        }

        public final void setInstance(LevelManager manager) {
            Intrinsics.checkNotNullParameter(manager, "<set-?>");
            LevelManager.instance = manager;
        }
    }

    public static LevelManager instance;
}
