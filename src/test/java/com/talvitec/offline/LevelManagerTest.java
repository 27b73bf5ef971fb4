/*
 * Exercises LevelManager's progress bookkeeping against the real puzzle tables without any screen.
 * The @Before step initialises fonts, AppStorage and DatabaseHolder in that order and only then
 * gets the manager, so storage holds one progress record per level, 217 in all. Tests change the
 * live record list, call syncProgress or updateProgress, and read the results back from the
 * singletons.
 */
package com.talvitec.offline;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.chapter.LevelManager;
import crossword.CrosswordClues3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import storage.AppStorage;
import storage.DatabaseHolder;
import util.AppFonts;

@RunWith(RobolectricTestRunner.class)
public class LevelManagerTest {
    private LevelManager manager;
    private List<AppStorage.ProgressRecord> records;

    @Before
    public void load() {
        Context context = RuntimeEnvironment.getApplication();
        AppFonts.Companion.initialize(context);
        // Both stores are loaded before getOrCreate; records keeps the list installed at this
        // moment, so a later setRecords replaces what AppStorage holds but not this field.
        AppStorage.companion.init(context).loadData(context);
        DatabaseHolder.Companion.init(context).load();
        manager = LevelManager.companion.getOrCreate();
        records = AppStorage.companion.getInstance().getData().getRecords();
    }

    private void keep(int count) {
        // Copies the first count records into a new list and installs it, as if storage had been
        // saved when there were fewer levels.
        ArrayList<AppStorage.ProgressRecord> kept = new ArrayList<>(records.subList(0, count));
        AppStorage.companion.getInstance().getData().setRecords(kept);
    }

    @Test
    public void syncProgressKeepsOldValuesOnlyWhenTheListGrows() {
        records.get(0).setStatus(1);
        records.get(0).setAnswer("abc");
        keep(6);
        // With the first argument larger than the second, the list grows from 6 to 10: the first
        // six keep their status and answer, and the four new records carry their own index and an
        // empty answer.
        manager.syncProgress(10, 6);
        List<AppStorage.ProgressRecord> grown = AppStorage.companion.getInstance().getData().getRecords();
        assertEquals(10, grown.size());
        assertEquals(1, (int) grown.get(0).getStatus());
        assertEquals("abc", grown.get(0).getAnswer());
        assertEquals(9, grown.get(9).getIndex());
        assertEquals("", grown.get(9).getAnswer());

        // With the first argument smaller than the second, the list is rebuilt with 4 fresh
        // records, so the status and answer kept above are dropped.
        manager.syncProgress(4, 10);
        List<AppStorage.ProgressRecord> shrunk = AppStorage.companion.getInstance().getData().getRecords();
        assertEquals(4, shrunk.size());
        assertEquals(0, (int) shrunk.get(0).getStatus());
        assertEquals("", shrunk.get(0).getAnswer());

        shrunk.get(1).setStatus(1);
        // Equal arguments leave the stored records as they are, so the status set on record 1
        // survives.
        manager.syncProgress(4, 4);
        assertEquals(1, (int) AppStorage.companion.getInstance().getData().getRecords().get(1).getStatus());
    }

    @Test
    public void updateProgressRebuildsTheStatisticsOfEachGroup() {
        // Records 81 to 146 are the 66 chapters of the second group; all of them are finished
        // here.
        for (int i = 81; i < 81 + 66; i++) {
            records.get(i).setStatus(1);
        }
        records.get(0).setStatus(1);
        // Status 2 does not count as done, so the first group reports 1 done from record 0 only,
        // and its status stays 0 since it is not complete.
        records.get(1).setStatus(2);
        manager.updateProgress(3, 2, 217, 217);

        DatabaseHolder stats = DatabaseHolder.Companion.getInstance();
        assertEquals(3, (int) stats.getGroupCount());
        assertEquals(1, stats.getDone(0));
        assertEquals(0, stats.getStatus(0));
        assertEquals(66, stats.getDone(1));
        assertEquals(1, stats.getStatus(1));
        assertEquals("Belajar Singkatan", stats.getSubject(2));
        assertEquals(15, stats.getSize(2));
        assertEquals(70, (int) stats.getChapterCount(2));

        records.get(2).setStatus(1);
        // After record 2 is finished and the second argument is 3, the first group still reports 1
        // done, so this call does not recount it.
        manager.updateProgress(3, 3, 217, 217);
        assertEquals(1, DatabaseHolder.Companion.getInstance().getDone(0));
    }

    @Test
    public void aTableThatFailsToLoadKeepsEveryStoredAnswer() {
        records.get(0).setAnswer("abc");
        // Column 3 of the first puzzle entry is replaced by a string so the table fails to load;
        // the finally block puts the original back so later tests see the real table.
        Object[] entry = CrosswordClues3.puzzles[0][0];
        Object column = entry[3];
        entry[3] = "x";
        try {
            LevelManager.companion.getOrCreate();
        } finally {
            entry[3] = column;
        }
        List<AppStorage.ProgressRecord> kept = AppStorage.companion.getInstance().getData().getRecords();
        // After the failed load all 217 records remain with their stored answer.
        assertEquals(217, kept.size());
        assertEquals("abc", kept.get(0).getAnswer());
    }
}
