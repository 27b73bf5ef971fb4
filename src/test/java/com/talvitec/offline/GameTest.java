/*
 * Plays the crossword through the real screens under Robolectric. open() clicks btn_tts, taps a
 * level group row and then a chapter row, and returns the FragmentIds game; type() selects a word
 * with onToggle and submits text through answer_input and btn_jawab. Expected answers and saved
 * state come from shared singletons: LevelManager holds the selected board, AppStorage holds
 * progress records and help counts, and DatabaseHolder holds done counts. Tests set these directly
 * to reach later puzzles or empty counts.
 */
package com.talvitec.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdController;
import app.chapter.LevelManager;
import app.crossword.dialog.HelpDialogFragment;
import app.crossword.dialog.WinnerDialogFragment;
import chapter.ContentFragment;
import chapter.FragmentIds;
import data.Question;
import game.Board;

import com.talvitec.offline.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import settings.AppSettings;
import storage.AppStorage;
import storage.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Scrolls first because RecyclerView binds holders only near the visible range; an unbound
     * position gives a null holder, and this line would throw.
     */
    private static View row(MainActivity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        recycler.scrollToPosition(position);
        Screens.idle(100);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home, then the group at level row groupRow, then the chapter at list position. */
    static FragmentIds open(MainActivity activity, int groupRow, int position) {
        // Each tap waits a second so the next list or screen is in place before the next lookup.
        Screens.click(Screens.shown(activity).requireView(), R.id.btn_tts);
        row(activity, R.id.recyclerview, groupRow).performClick();
        Screens.idle(1000);
        row(activity, R.id.recyclerview, position).performClick();
        Screens.idle(1000);
        return (FragmentIds) Screens.shown(activity);
    }

    private static Board board() {
        // Returns whatever level LevelManager last selected, fetched again on each call so it
        // follows level changes.
        return LevelManager.companion.getInstance().getBoard();
    }

    private static TextView cell(FragmentIds game, int r, int c, int id) {
        ViewGroup grid = game.requireView().findViewById(R.id.board_grid);
        // The grid's children are row layouts holding cells; r and c are 0-based, and id picks the
        // number or letter view inside the cell.
        return ((ViewGroup) grid.getChildAt(r)).getChildAt(c).findViewById(id);
    }

    private static void type(FragmentIds game, int word, String text) {
        // A word must be selected first, because pressing btn_jawab with none opens the help
        // dialog instead, as the answer test shows.
        game.onToggle(word, true);
        ((EditText) game.requireView().findViewById(R.id.answer_input)).setText(text);
        Screens.click(game.requireView(), R.id.btn_jawab);
    }

    private static void solve(FragmentIds game) {
        // Answers every word with its own text, in board order, which leaves the puzzle solved.
        for (int i = 0; i < board().getWords().size(); i++) {
            type(game, i, board().getWords().get(i).getWord());
        }
    }

    /** Each named word of the level, or every word when none is named, reads whole on its board. */
    private static void assertWordsWhole(int level, String... names) {
        LevelManager.companion.getInstance().selectLevel(level);
        Board board = board();
        for (Board.Word w : board.getWords()) {
            if (names.length == 0 || Arrays.asList(names).contains(w.getWord())) {
                StringBuilder letters = new StringBuilder();
                for (kotlin.Pair<Integer, Integer> c : board.cellsOf(w)) {
                    // letterAt gives a Character, so an empty cell appends "null" and the
                    // comparison fails.
                    letters.append(board.letterAt(c.getFirst(), c.getSecond()));
                }
                assertEquals("level " + level, w.getWord(), letters.toString());
            }
        }
    }

    @Test
    public void puzzleOpensWithItsBoardNumbersAndSettings() {
        MainActivity activity = Screens.start();
        // Saved before opening so the board is built with them: the empty cell at (1, 0) gets
        // board_black, and letters use size 20.
        AppSettings.AppSettingsStore.saveBoardColor(1);
        AppSettings.AppSettingsStore.saveFontGrid(20);
        FragmentIds game = open(activity, 0, 0);
        Board board = board();
        // Width 13 is also the row stride of the saved answer string in the restart test.
        assertEquals(13, board.getWidth());
        assertEquals("Level 1 - Soal 1", Screens.text(game.requireView(), R.id.game_title));
        // The first down word "ibu" starts at row 1, column 4; across "shighah" at row 1, column 2.
        assertEquals(Character.valueOf('s'), board.letterAt(0, 1));
        assertEquals(Character.valueOf('u'), board.letterAt(2, 3));
        assertEquals(null, board.letterAt(1, 0));
        assertEquals("1", cell(game, 0, 1, R.id.cell_number).getText().toString());
        // The background sits on the letter view's parent, which is the cell itself.
        assertEquals(R.color.board_black, shadowOf(((View) cell(game, 1, 0, R.id.cell_letter).getParent()).getBackground()).getCreatedFromResId());
        assertEquals(20f, cell(game, 0, 1, R.id.cell_letter).getTextSize(), 0.01f);
        // Where the data disagrees, the across word is added last and wins.
        for (Board.Word w : board.getWords()) {
            java.util.List<kotlin.Pair<Integer, Integer>> cells = board.cellsOf(w);
            for (int i = 0; i < cells.size(); i++) {
                if (w.getHorizontal()) {
                    // Unboxing the Character would throw on an empty cell, so every horizontal
                    // cell must hold a letter.
                    assertEquals(w.getWord().charAt(i), (char) board.letterAt(cells.get(i).getFirst(), cells.get(i).getSecond()));
                }
            }
        }
    }

    @Test
    public void wordsWithMendedStartsAgreeWithTheWordsTheyCross() {
        Screens.start();
        // Level 32 and the last level are checked only for the named words; the other three levels
        // are checked in full.
        assertWordsWhole(32, "khaalah", "ahzab", "alimran");
        assertWordsWhole(147 + 12);
        assertWordsWhole(147 + 13);
        assertWordsWhole(147 + 18);
        assertWordsWhole(147 + 19, "bsf", "kejar", "ireda", "idt");
    }

    @Test
    public void clueListFiltersAndSelectsAWord() {
        MainActivity activity = Screens.start();
        FragmentIds game = open(activity, 0, 0);
        int words = board().getWords().size();
        // The clue list holds exactly one question per board word.
        assertEquals(words, FragmentIds.Companion.getQuestions().size());
        Fragment list = game.getChildFragmentManager().findFragmentById(R.id.soal_container);
        assertEquals("Progress : 0 / " + words, Screens.text(list.requireView(), R.id.txt_progress));
        Question first = FragmentIds.Companion.getQuestions().get(0);
        // A clue row shows the number, then the clue with its letter count; the first word, ibu,
        // has 3 letters.
        assertEquals(Arrays.asList(String.valueOf(first.getNumber()), first.getQuestion() + " (3 Huruf) "),
                Screens.texts(row(activity, R.id.tts_soal_layout, 0)));

        // The mendatar filter keeps only horizontal words: the progress total becomes their count,
        // and rows get the bg_soal_mendatar background.
        Screens.click(list.requireView(), R.id.btn_mendatar);
        long across = board().getWords().stream().filter(Board.Word::getHorizontal).count();
        assertEquals("Progress : 0 / " + across, Screens.text(list.requireView(), R.id.txt_progress));
        assertEquals(R.drawable.bg_soal_mendatar, shadowOf(row(activity, R.id.tts_soal_layout, 0).getBackground()).getCreatedFromResId());
        // menurun shows the rest, so its total is all words minus the horizontal ones.
        Screens.click(list.requireView(), R.id.btn_menurun);
        assertEquals("Progress : 0 / " + (words - across), Screens.text(list.requireView(), R.id.txt_progress));

        // Tapping a row makes its word current and writes "number. clue" into clue_text.
        row(activity, R.id.tts_soal_layout, 1).performClick();
        Screens.idle(100);
        Board.Word second = board().getWords().get(1);
        assertEquals(second.getNumber() + ". " + second.getClue(), Screens.text(game.requireView(), R.id.clue_text));
    }

    @Test
    public void answersFillTheBoardAndAreKeptAfterARestart() {
        MainActivity activity = Screens.start();
        FragmentIds game = open(activity, 0, 0);
        // With no word selected, answering opens HelpDialogFragment with that message.
        Screens.click(game.requireView(), R.id.btn_jawab);
        assertEquals("Pilih Dahulu Kolom Diatas", Screens.text(Screens.added(activity, HelpDialogFragment.class).requireView(), R.id.tv_descripsi));
        Screens.click(Screens.added(activity, HelpDialogFragment.class).requireView(), R.id.btn_ok);

        type(game, 0, "ibu");
        // ibu runs down column 3 from row 0, so its 'b' sits in row 1.
        assertEquals("b", cell(game, 1, 3, R.id.cell_letter).getText().toString());
        Fragment list = game.getChildFragmentManager().findFragmentById(R.id.soal_container);
        assertEquals("Progress : 1 / " + board().getWords().size(), Screens.text(list.requireView(), R.id.txt_progress));
        // A solved clue row ends with a check mark, and progress counts it.
        assertTrue(Screens.texts(row(activity, R.id.tts_soal_layout, 0)).get(1).endsWith("✔"));

        MainActivity restarted = Screens.start();
        // The restart reloads saved progress; the answer string is row-major with width 13, so row
        // 1, column 3 is index 13 + 3 = 16.
        String answer = AppStorage.companion.getInstance().getData().getRecords().get(0).getAnswer();
        assertEquals('b', answer.charAt(13 + 3));
        FragmentIds again = open(restarted, 0, 0);
        assertEquals("b", cell(again, 1, 3, R.id.cell_letter).getText().toString());
    }

    @Test
    public void solvingAPuzzleCountsItAndNextOpensTheFollowingOne() {
        MainActivity activity = Screens.start();
        FragmentIds game = open(activity, 0, 0);
        type(game, 0, "xyz");
        assertFalse(game.isSolved());
        solve(game);
        assertTrue(game.isSolved());
        // Both stores record chapter 0 as done once every word is right.
        assertEquals(1, (int) AppStorage.companion.getInstance().getChapterStatus(0));
        assertEquals(1, DatabaseHolder.Companion.getInstance().getDone(0));

        WinnerDialogFragment winner = Screens.added(activity, WinnerDialogFragment.class);
        // chapter is the next puzzle's 0-based index, and text_chapter is its 1-based number shown
        // in the title.
        assertEquals(1, winner.requireArguments().getInt("chapter"));
        assertEquals(2, winner.requireArguments().getInt("text_chapter"));
        Screens.idle(3000);
        Screens.click(winner.requireView(), R.id.btn_ok);
        FragmentIds next = (FragmentIds) Screens.shown(activity);
        assertEquals("Level 1 - Soal 2", Screens.text(next.requireView(), R.id.game_title));
    }

    @Test
    public void theLastPuzzleEndsWithTheOutOfQuestionsDialog() {
        MainActivity activity = Screens.start();
        // Chapter 216 is the last of the 217 records, reached at group row 3, position 70; the
        // record before it is marked done first.
        AppStorage.companion.getInstance().getData().getRecords().get(215).setStatus(1);
        FragmentIds game = open(activity, 3, 70);
        assertEquals(216, game.requireArguments().getInt("chapter"));
        solve(game);
        // Solving the last puzzle opens the title_soal_habis dialog, whose OK returns to
        // ContentFragment.
        HelpDialogFragment end = Screens.added(activity, HelpDialogFragment.class);
        assertEquals(activity.getString(R.string.title_soal_habis), Screens.text(end.requireView(), R.id.tv_title));
        Screens.click(end.requireView(), R.id.btn_ok);
        assertTrue(Screens.shown(activity) instanceof ContentFragment);
    }

    @Test
    public void helpsSpendTheirCountAndVideosRefillUpToTheLimit() {
        MainActivity activity = Screens.start();
        AppStorage.ProgressData data = AppStorage.companion.getInstance().getData();
        // Starts with one koreksi and nine cerdas; iba gets the last letter of ibu wrong.
        data.setKoreksiCount(1);
        data.setCerdasCount(9);
        FragmentIds game = open(activity, 0, 0);
        type(game, 0, "iba");

        // Koreksi first shows its info with the remaining count, 1.
        Screens.click(game.requireView(), R.id.btn_koreksi);
        HelpDialogFragment info = Screens.added(activity, HelpDialogFragment.class);
        assertEquals(activity.getString(R.string.desc_info_bantuan_koreksi, "1"), Screens.text(info.requireView(), R.id.tv_descripsi));
        Screens.click(info.requireView(), R.id.btn_ok);
        // OK then clears wrong letters only: b stays, the a below it goes, and the count drops to
        // 0.
        assertEquals("b", cell(game, 1, 3, R.id.cell_letter).getText().toString());
        assertEquals("", cell(game, 2, 3, R.id.cell_letter).getText().toString());
        assertEquals(0, (int) data.getKoreksiCount());

        // With none left, the limit dialog shows, and its OK grants a video reward of 5.
        Screens.click(game.requireView(), R.id.btn_koreksi);
        HelpDialogFragment empty = Screens.added(activity, HelpDialogFragment.class);
        assertEquals(activity.getString(R.string.title_batas_koreksi_habis), Screens.text(empty.requireView(), R.id.tv_title));
        Screens.click(empty.requireView(), R.id.btn_ok);
        assertEquals(5, (int) data.getKoreksiCount());

        // Cerdas fills the correct u into the cleared cell and spends one, taking the count from 9
        // to 8.
        Screens.click(game.requireView(), R.id.btn_cerdas);
        Screens.click(Screens.added(activity, HelpDialogFragment.class).requireView(), R.id.btn_ok);
        assertEquals("u", cell(game, 2, 3, R.id.cell_letter).getText().toString());
        assertEquals(8, (int) data.getCerdasCount());

        // At zero, OK brings 5 from a video; after AdController.destroy no video loads, so the
        // failed-load dialog shows and the count stays 0.
        data.setCerdasCount(0);
        Screens.click(game.requireView(), R.id.btn_cerdas);
        Screens.click(Screens.added(activity, HelpDialogFragment.class).requireView(), R.id.btn_ok);
        assertEquals(5, (int) data.getCerdasCount());
        data.setCerdasCount(0);
        AdController.Companion.getInstance().destroy();
        Screens.click(game.requireView(), R.id.btn_cerdas);
        Screens.click(Screens.added(activity, HelpDialogFragment.class).requireView(), R.id.btn_ok);
        assertEquals(activity.getString(R.string.title_failed_load), Screens.text(Screens.added(activity, HelpDialogFragment.class).requireView(), R.id.tv_title));
        assertEquals(0, (int) data.getCerdasCount());
    }

    @Test
    public void aVideoRewardStopsAtTheLimit() {
        MainActivity activity = Screens.start();
        AppStorage.ProgressData data = AppStorage.companion.getInstance().getData();
        FragmentIds game = open(activity, 0, 0);
        game.onToggle(0, false);
        data.setKoreksiCount(0);
        Screens.click(game.requireView(), R.id.btn_koreksi);
        // The count is raised to 8 while the dialog is open, so the reward of 5 is capped: 8 + 5 =
        // 13 ends at 10.
        data.setKoreksiCount(8);
        Screens.click(Screens.added(activity, HelpDialogFragment.class).requireView(), R.id.btn_ok);
        assertEquals(10, (int) data.getKoreksiCount());
    }
}
