/*
 * Drives the level-selection screens end to end under Robolectric: each test starts the app
 * through Screens, opens the level list from home, then clicks rows of the RecyclerView and checks
 * texts, background drawables and which fragment sits in the fragment container. Progress is set
 * up by changing the live AppStorage progress records before a group is opened, so the chapter
 * list sees the new statuses when it binds its rows. The helpers openLevels, row and background
 * are shared by every test, and row reads the list of whichever fragment is shown now, so position
 * 0 is a level group on the level list and a chapter on the chapter list. Screens.idle after each
 * click lets fragment transactions and posted work finish before the next lookup.
 */
package com.talvitec.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.crossword.dialog.HelpDialogFragment;
import app.crossword.dialog.RateDialog;
import chapter.ChapterFragment;
import chapter.ContentFragment;
import chapter.FragmentIds;
import chapter.MainLevelFragment;

import com.talvitec.offline.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import storage.AppStorage;
import storage.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest {

    /**
     * Starts the app on its home screen and clicks btn_tts, which puts the level list into the
     * fragment container; the click helper already idles, so the list is laid out when this
     * returns.
     */
    private static MainActivity openLevels() {
        MainActivity activity = Screens.start();
        Screens.click(Screens.shown(activity).requireView(), R.id.btn_tts);
        return activity;
    }

    /**
     * Looks up the RecyclerView in the fragment shown right now, so one helper serves both the
     * level list and the chapter list.
     */
    private static View row(MainActivity activity, int position) {
        RecyclerView list = Screens.shown(activity).requireView().findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition only finds rows that are bound, so a position off
        // screen gives null and this line throws; tests therefore use low positions after idling.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int background(View view) {
        // Reads, through the Robolectric shadow, the resource id the background drawable was
        // created from, so tests compare R.drawable ids instead of pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void levelListShowsEachGroupWithItsProgressAndTheBanner() {
        MainActivity activity = openLevels();
        // The banner takes adapter position 1, so the three groups sit at positions 0, 2 and 3.
        assertEquals(1, MainLevelFragment.LevelCompanion.getBannerIndex());
        // A group row shows subject, grid size and done/total chapters; with fresh storage nothing
        // is done, giving 0/81, 0/66 and 0/70, the same totals StartTest reads from
        // DatabaseHolder.
        assertEquals(Arrays.asList("Pengetahuan Islam", "13x13", "0/81"), Screens.texts(row(activity, 0)));
        assertEquals(Arrays.asList("Iklan"), Screens.texts(row(activity, 1)));
        assertEquals(Arrays.asList("Ilmu Bahasa Arab", "13x13", "0/66"), Screens.texts(row(activity, 2)));
        assertEquals(Arrays.asList("Belajar Singkatan", "15x15", "0/70"), Screens.texts(row(activity, 3)));
        assertEquals(R.drawable.button_level_ready, background(row(activity, 0)));
        String quote = ((TextView) Screens.shown(activity).requireView().findViewById(R.id.QuoteDetail)).getText().toString();
        // The quote is only checked to be one entry of R.array.quotes, so the test holds whichever
        // entry is picked.
        assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.quotes)).contains(quote));

        // Clicking the banner row must not navigate: after idling, the level list is still the
        // shown fragment.
        row(activity, 1).performClick();
        Screens.idle(1000);
        assertTrue(Screens.shown(activity) instanceof MainLevelFragment);
    }

    @Test
    public void shareAndCopySendTheQuoteWithTheAppText() {
        MainActivity activity = openLevels();
        View screen = Screens.shown(activity).requireView();
        String quote = ((TextView) screen.findViewById(R.id.QuoteDetail)).getText().toString();
        // Share and copy must both produce exactly this text: the quote, a space, two newlines, a
        // space, then txt_share_app formatted with the package name.
        String expected = quote + " \n\n " + activity.getString(R.string.txt_share_app, activity.getPackageName());

        Screens.click(screen, R.id.btn_share);
        // Share starts a chooser whose EXTRA_INTENT carries the actual SEND intent with the text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));

        Screens.click(screen, R.id.btn_copy);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copy must put the same text in the first item of the primary clip and show the toast
        // checked next.
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Berhasil DiCopy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chapterListOpensTheFirstChapterAndRefusesALockedOne() {
        MainActivity activity = openLevels();
        // Position 2 is the second group, because the banner sits at 1, so the chapter list must
        // be titled with that group's subject.
        row(activity, 2).performClick();
        Screens.idle(1000);
        assertTrue(Screens.shown(activity) instanceof ChapterFragment);
        assertEquals("Ilmu Bahasa Arab",
                ((TextView) Screens.shown(activity).requireView().findViewById(R.id.tv_pilih)).getText().toString());
        // Only the first chapter shows its number and the ready drawable; the second is drawn
        // disabled.
        assertEquals(Arrays.asList("1"), Screens.texts(row(activity, 0)));
        assertEquals(R.drawable.button_chapter_ready, background(row(activity, 0)));
        assertEquals(R.drawable.button_chapter_disable, background(row(activity, 1)));

        row(activity, 1).performClick();
        Screens.idle(1000);
        // The locked-chapter dialog is read as the second fragment in the manager, after the
        // ChapterFragment that stays in the container.
        HelpDialogFragment locked = (HelpDialogFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals(activity.getString(R.string.title_failed_level),
                ((TextView) locked.requireView().findViewById(R.id.tv_title)).getText().toString());
        Screens.click(locked.requireView(), R.id.btn_ok);
        // Pressing OK removes the dialog and leaves the chapter list where it was.
        assertFalse(locked.isAdded());
        assertTrue(Screens.shown(activity) instanceof ChapterFragment);

        row(activity, 0).performClick();
        Screens.idle(1000);
        FragmentIds game = (FragmentIds) Screens.shown(activity);
        // For the first chapter of the second group, "chapter" is 81, the number of chapters in
        // the first group before it, while text_chapter 1 is the chapter's shown number; level 1
        // and text_level 2 both name the second group, counted from 0 and from 1.
        assertEquals(81, game.requireArguments().getInt("chapter"));
        assertEquals(1, game.requireArguments().getInt("text_chapter"));
        assertEquals(1, game.requireArguments().getInt("level"));
        assertEquals(2, game.requireArguments().getInt("text_level"));
    }

    @Test
    public void finishedChaptersShowATickAndUnlockTheNextWithTheRateOffer() {
        MainActivity activity = openLevels();
        // records is the live list in AppStorage, so setting status 1 on the first three marks
        // chapters 1 to 3 of the first group finished before their list is bound.
        List<AppStorage.ProgressRecord> records = AppStorage.companion.getInstance().getData().getRecords();
        for (int i = 0; i < 3; i++) {
            records.get(i).setStatus(1);
        }
        row(activity, 0).performClick();
        Screens.idle(1000);
        // A finished chapter shows a tick instead of its number and the finish drawable.
        assertEquals(Arrays.asList("✓"), Screens.texts(row(activity, 0)));
        assertEquals(R.drawable.button_chapter_finish, background(row(activity, 0)));
        // The fourth chapter, at row 3, is ready because the three before it are finished.
        assertEquals(R.drawable.button_chapter_ready, background(row(activity, 3)));

        row(activity, 3).performClick();
        // After 500 ms the game is shown, but the rate offer is only checked after another 1000
        // ms, so it arrives later than the game fragment.
        Screens.idle(500);
        assertTrue(Screens.shown(activity) instanceof FragmentIds);
        Screens.idle(1000);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RateDialog));
    }

    @Test
    public void theRateOfferOfAChapterOpenedJustBeforeTheAppGoesToTheBackgroundShowsOnReturn() {
        // The controller is built here rather than through Screens.start so the test can drive the
        // activity lifecycle itself; the 3000 ms idle matches the splash wait of Screens.start.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(3000);
        MainActivity activity = controller.get();
        Screens.click(Screens.shown(activity).requireView(), R.id.btn_tts);
        List<AppStorage.ProgressRecord> records = AppStorage.companion.getInstance().getData().getRecords();
        for (int i = 0; i < 3; i++) {
            records.get(i).setStatus(1);
        }
        row(activity, 0).performClick();
        Screens.idle(1000);
        row(activity, 3).performClick();
        Screens.idle(500);
        // The app is stopped and its state saved 500 ms after the chapter opens, before the rate
        // offer would show; the offer must still be added once the activity is restarted and
        // resumed.
        controller.pause().stop().saveInstanceState(new Bundle());
        Screens.idle(1000);
        controller.restart().resume();
        Screens.idle(100);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RateDialog));
    }

    @Test
    public void backReturnsFromGameToChaptersToLevelsToHome() {
        MainActivity activity = openLevels();
        row(activity, 0).performClick();
        Screens.idle(1000);
        row(activity, 0).performClick();
        Screens.idle(1000);
        assertTrue(Screens.shown(activity) instanceof FragmentIds);
        // onBackPressed is called directly, not through Screens.back key events; each press must
        // step back exactly one screen.
        activity.onBackPressed();
        Screens.idle(1000);
        assertTrue(Screens.shown(activity) instanceof ChapterFragment);
        activity.onBackPressed();
        Screens.idle(1000);
        assertTrue(Screens.shown(activity) instanceof MainLevelFragment);
        activity.onBackPressed();
        Screens.idle(1000);
        assertTrue(Screens.shown(activity) instanceof ContentFragment);
    }

    @Test
    public void progressAndStatisticsSurviveARestart() {
        // The first start creates the storage singletons; the answer, status and solved count are
        // then written and saved through AppStorage and DatabaseHolder.
        Screens.start();
        AppStorage storage = AppStorage.companion.getInstance();
        storage.getData().getRecords().get(0).setAnswer("abc");
        storage.getData().getRecords().get(0).setStatus(1);
        storage.save();
        DatabaseHolder.Companion.getInstance().getData().getRecords().get(0).setSolvedCount(1);
        DatabaseHolder.Companion.getInstance().save();

        // Starting the app a second time must bring back the saved answer and show 1/81 from the
        // saved solved count.
        MainActivity activity = openLevels();
        assertEquals("abc", AppStorage.companion.getInstance().getData().getRecords().get(0).getAnswer());
        assertEquals(Arrays.asList("Pengetahuan Islam", "13x13", "1/81"), Screens.texts(row(activity, 0)));
        row(activity, 0).performClick();
        Screens.idle(1000);
        assertEquals(Arrays.asList("✓"), Screens.texts(row(activity, 0)));
        // 216 is the last of the 217 records (81 + 66 + 70), so opening the group must have
        // produced a status for every chapter.
        assertNotNull(AppStorage.companion.getInstance().getChapterStatus(216));
    }
}
