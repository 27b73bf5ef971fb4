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

/**
 * Holds every crossword level in load order, builds the Board for the selected level, and keeps
 * the stored answer records and per-group statistics sized to the loaded levels.
 */
public final class LevelManager {
    public static final Companion companion = new Companion(null);
    private static String MANAGER_LEVEL_NAME = "ManagerLevel";
    private static int ready;

    private Board board;
    private int boardSize;
    private int levelIndex;
    private ArrayList<Level> levels;
    private int nextLevelIndex;
    private int groupIndex;
    private String[] subjectNames;
    private int userLevel;


    public LevelManager() {
        this.levels = new ArrayList<>();
        this.boardSize = -1;
        // One name per group. updateProgress looks names up by group number, so there must be at
        // least as many names as groups.
        this.subjectNames = new String[]{"Pengetahuan Islam", "Ilmu Bahasa Arab", "Belajar Singkatan"};

        // Tables load in a fixed order. Each level's id is its position in levels, and stored
        // answer records are matched to levels by that position, so reordering tables moves saved
        // answers onto other levels.
        boolean loaded = false;
        try {
            Object[][][] soal13x13 = CrosswordData.puzzles;
            Intrinsics.checkNotNullExpressionValue(soal13x13, "soal13x13");
            loadLevels(soal13x13, CrosswordData.sizeLimit);

            Object[][][] soal13x1313 = CrosswordData2.puzzles;
            Intrinsics.checkNotNullExpressionValue(soal13x1313, "soal13x13");
            loadLevels(soal13x1313, CrosswordData2.gridSize);

            Object[][][] soal13x1313131 = CrosswordData3.puzzles;
            Intrinsics.checkNotNullExpressionValue(soal13x1313131, "soal13x13");
            loadLevels(soal13x1313131, CrosswordData3.size);

            // groupIndex is bumped after each group's tables. The three tables above form group 0,
            // the next two group 1 and the next four group 2.
            this.groupIndex = this.groupIndex + 1;
            Object[][][] soal13x131313 = ClueBank.levels;
            Intrinsics.checkNotNullExpressionValue(soal13x131313, "soal13x13");
            loadLevels(soal13x131313, ClueBank.levelCount);
            Object[][][] soal13x13131 = CrosswordClues.entries;
            Intrinsics.checkNotNullExpressionValue(soal13x13131, "soal13x13");
            loadLevels(soal13x13131, CrosswordClues.limit);

            this.groupIndex = this.groupIndex + 1;
            Object[][][] soal15x15 = CrosswordClues2.clueTable;
            Intrinsics.checkNotNullExpressionValue(soal15x15, "soal15x15");
            loadLevels(soal15x15, CrosswordClues2.gridSize);
            Object[][][] soal15x1515 = CrosswordData4.clueData;
            Intrinsics.checkNotNullExpressionValue(soal15x1515, "soal15x15");
            loadLevels(soal15x1515, CrosswordData4.maxWordLength);
            Object[][][] soal15x151515 = PuzzleData.puzzles;
            Intrinsics.checkNotNullExpressionValue(soal15x151515, "soal15x15");
            loadLevels(soal15x151515, PuzzleData.gridSize);
            Object[][][] soal15x15151515 = CrosswordClues3.clues;
            Intrinsics.checkNotNullExpressionValue(soal15x15151515, "soal15x15");
            loadLevels(soal15x15151515, CrosswordClues3.limit);

            // This final bump leaves groupIndex at the group count (3), not at the last group's
            // index.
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

            // size is the record count before syncProgress rewrites the list. Passing it on makes
            // updateProgress rebuild the statistics whenever the records were resized.
            int size = data.size();
            if (loaded) {
                syncProgress(this.nextLevelIndex, size);
            }
            Integer unlockedCount = DatabaseHolder.Companion.getInstance().getGroupCount();
            int groupIndex = this.groupIndex;
            Intrinsics.checkNotNull(unlockedCount);
            updateProgress(groupIndex, unlockedCount, this.nextLevelIndex, size);
            // Set only after both syncs return, and nothing resets it to 0.
            LevelManager.ready = 1;
        }
    }

    public static final int getReady() {
        return LevelManager.ready;
    }

    /**
     * Fails until selectLevel has built a board.
     */
    public final Board getBoard() {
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
     * index must be from 0 to getLevelCount() - 1, or the list throws.
     */
    public final Level getLevel(int index) {
        Object levelData = this.levels.get(index);
        Intrinsics.checkNotNullExpressionValue(levelData, "levels[index]");
        return (Level) levelData;
    }


    /**
     * Read from DatabaseHolder on every call, so it reflects the group count that updateProgress
     * last stored.
     */
    public final int getUnlockedCount() {
        Integer data = DatabaseHolder.Companion.getInstance().getGroupCount();
        Intrinsics.checkNotNull(data);
        return data;
    }

    /**
     * -1 until a level has been selected.
     */
    public final int getBoardSize() {
        return this.boardSize;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    /**
     * index must be a valid position in levels. Each call replaces the previous board, and the new
     * board is square, with the level's size as both dimensions.
     */
    public final void selectLevel(int index) {
        Object levelData = this.levels.get(index);
        Intrinsics.checkNotNullExpressionValue(levelData, "levels[mLevel]");
        Level activeLevel = (Level) levelData;
        ArrayList<Cell> listCells = activeLevel.getCells();
        this.levelIndex = index;
        this.boardSize = activeLevel.getSize();

        this.board = new Board(activeLevel.getSize(), activeLevel.getSize());
        // Non-horizontal words are placed first, horizontal ones after them
        for (Cell cellData : listCells) {
            if (!cellData.isHorizontal()) {
                Board board = this.board;
                Intrinsics.checkNotNull(board);
                board.addWord(cellData.getWord(), cellData.getClue(), cellData.getRow(), cellData.getColumn(), cellData.isHorizontal());
            }
        }
        for (Cell cellData2 : listCells) {
            if (cellData2.isHorizontal()) {
                Board board2 = this.board;
                Intrinsics.checkNotNull(board2);
                board2.addWord(cellData2.getWord(), cellData2.getClue(), cellData2.getRow(), cellData2.getColumn(), cellData2.isHorizontal());
            }
        }
    }

    public final void setUserLevel(int level) {
        this.userLevel = level;
    }

    /**
     * store is the number of loaded levels and storeSize the number of stored answer records.
     * Equal counts leave storage untouched and unsaved. Otherwise the list is rebuilt to exactly
     * store records, indexed 0 to store - 1, and saved.
     */
    public final void syncProgress(int store, int storeSize) {
        if (storeSize < store || storeSize > store) {


            // heapSize is at least 1, so the arrays can be allocated even when no records exist.
            int heapSize = 0;
            if (storeSize <= 0) {
                heapSize = 1;
            } else {
                heapSize = storeSize;
            }
            Integer[] valueHeap = new Integer[heapSize];
            String[] userHeap = new String[heapSize];
            int index = 0;
            if (!(heapSize < 1) && storeSize != 0) {
                // Status and answer are copied out first because the record list is replaced with
                // an empty one before it is refilled.
                for (int i = 0; i < heapSize; i++) {


                    List<ProgressRecord> valueStorage = AppStorage.companion.getInstance().getData().getRecords();
                    Intrinsics.checkNotNull(valueStorage);
                    ProgressRecord valueRecord = valueStorage.get(i);

                    List<ProgressRecord> userStorage = AppStorage.companion.getInstance().getData().getRecords();
                    Intrinsics.checkNotNull(userStorage);
                    ProgressRecord userRecord = userStorage.get(i);

                    valueHeap[i] = valueRecord.getStatus();
                    userHeap[i] = userRecord.getAnswer();

                }
                AppStorage.companion.getInstance().getData().setRecords(new ArrayList<>());
                while (index < store) {

                    ProgressRecord record = new ProgressRecord();
                    record.setIndex(index);
                    // Old values survive only when the list grows. With 10 levels and 6 records,
                    // indexes 0-5 keep their answer and status and 6-9 start blank. With 10 levels
                    // and 12 records, all 10 start blank.
                    if (heapSize <= index || storeSize >= store || storeSize == 0) {
                        record.setAnswer("");
                        record.setStatus(0);
                    } else {
                        record.setAnswer(userHeap[index]);
                        record.setStatus(valueHeap[index]);
                    }
                    List<ProgressRecord> list = AppStorage.companion.getInstance().getData().getRecords();
                    Intrinsics.checkNotNull(list);
                    list.add(record);
                    index++;
                }
                AppStorage.companion.getInstance().save();
            } else {
                AppStorage.companion.getInstance().getData().setRecords(new ArrayList<>());

                while (index < store) {

                    ProgressRecord record = new ProgressRecord();
                    record.setIndex(index);
                    record.setAnswer("");
                    record.setStatus(0);
                    List<ProgressRecord> listStorage2 = AppStorage.companion.getInstance().getData().getRecords();
                    Intrinsics.checkNotNull(listStorage2);
                    listStorage2.add(record);
                    index++;
                }

                AppStorage.companion.getInstance().save();
            }
        }
    }


    /**
     * store is the group count, storeSize the stored group count, size the level count and
     * userAnswer the record count. Any mismatch rebuilds one StatsRecord per group and stores
     * store as the new group count.
     */
    public final void updateProgress(int store, int storeSize, int size, int userAnswer) {
        if (storeSize < store || storeSize > store || userAnswer < size || userAnswer > size) {
            ArrayList<Level> listLevel;
            listLevel = levels;
            DatabaseHolder.Companion.getInstance()
                    .getData()
                    .setRecords(new ArrayList<>());

            int groupId = 0;
            // store must not exceed subjectNames.length (3), or the name lookup throws.
            for (int i = 0; i < store; i++) {

                int levelEntry = 0;
                int levelEntry2 = 0;
                int levelEntry3 = 0;
                int position = 0;
                // Every level is scanned for every group, and position counts all levels. The
                // answer records must therefore cover at least as many entries as there are
                // levels, which syncProgress ensures.
                for (Level levelEntries : listLevel) {
                    if (levelEntries.getGroup() == groupId) {
                        // The group's size is taken from its last level in list order.
                        levelEntry = levelEntries.getSize();
                        List<ProgressRecord> listMap
                                = AppStorage.companion.getInstance().getData().getRecords();
                        Intrinsics.checkNotNull(listMap);
                        Integer valueRecord
                                = listMap.get(position).getStatus();
                        // Only status 1 counts as solved. Null or any other value does not.
                        if (valueRecord != null && valueRecord.intValue() == 1) {
                            levelEntry3++;
                        }
                        levelEntry2++;
                    }
                    position++;
                }
                StatsRecord record = new StatsRecord();
                record.setIndex(groupId);
                record.setName(subjectNames[groupId]);
                record.setSize(levelEntry);
                record.setLevelCount(levelEntry2);
                record.setSolvedCount(levelEntry3);
                // A group with no levels has 0 of 0 solved and is marked completed.
                record.setCompleted(levelEntry2 == levelEntry3 ? 1 : 0);

                ArrayList<StatsRecord> list = DatabaseHolder.Companion.getInstance().getData().getRecords();

                Intrinsics.checkNotNull(list);
                list.add(record);
                groupId++;
            }

            DatabaseHolder.Companion.getInstance().setGroupCount(store).save();
        }
    }

    /**
     * Each puzzle row is word, clue, row, column, direction, and a failed cast on any field ends
     * loading in the constructor's catch. size becomes every level's size, which selectLevel uses
     * as the board's width and height.
     */
    public final void loadLevels(Object[][][] list, int size) {
        Intrinsics.checkNotNullParameter(list, "obj");
        for (Object[][] objectData : list) {
            ArrayList<Cell> cells
                    = new ArrayList<>();

            for (Object[] objectData2 : objectData) {
                String word
                        = (String) objectData2[0];
                String clue
                        = (String) objectData2[1];
                int row
                        = (Integer) objectData2[2];
                int column
                        = (Integer) objectData2[3];
                // The direction is either a Boolean or a direction name
                boolean isMendatar;
                try {

                    isMendatar = (Boolean) objectData2[4];

                } catch (Exception e) {

                    // A string other than "mendatar" in any letter case gives false. A null value,
                    // or one that is neither Boolean nor String, throws here.
                    String lowerIsMendatar = ((String) objectData2[4]).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerIsMendatar, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                    String lowerMendatar = "mendatar".toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerMendatar, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                    isMendatar = Intrinsics.areEqual(lowerIsMendatar, lowerMendatar);
                }

                cells.add(new Cell(word,
                        clue,
                        row,
                        column,
                        isMendatar));

            }
            // The id is a running count across all tables, so ids are consecutive from 0 and equal
            // each level's position in levels.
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

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Throws if no instance has been set yet.
         */
        public final LevelManager getInstance() {
            LevelManager managerChapter = LevelManager.instance;
            if (managerChapter != null) {
                return managerChapter;
            }
            Intrinsics.throwUninitializedPropertyAccessException("managerChapter");
            return null;
        }


        public final int getReadyState() {
            return LevelManager.getReady();
        }

        /**
         * Always builds a new manager and replaces any existing one, rerunning all loading and
         * storage syncing.
         */
        public final LevelManager getOrCreate() {
            setInstance(new LevelManager());
            return getInstance();
        }

        public final void setInstance(LevelManager list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            LevelManager.instance = list;
        }
    }

    /**
     * Set only through setInstance, and getInstance fails while it is null.
     */
    public static LevelManager instance;
}
