/*
 * Opens each dialog from the buttons of the first shown screen and checks what it stores in
 * SettingsPrefs, AppSettings, AppStorage and DatabaseHolder, and what it changes on screen. open()
 * clicks a button on the shown fragment and fetches the added dialog by class. Tests cover
 * settings kept across a restart, the cerdas market and its reward limit, rating, and the
 * statistics dialog with its reset, seeding AppStorage records directly to reach the finished
 * state.
 */
package com.talvitec.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdController;
import app.crossword.dialog.MarketDialog;
import app.crossword.dialog.RateDialog;
import app.crossword.dialog.ResetDialog;
import app.crossword.dialog.SettingsDialogFragment;
import chapter.ContentFragment;
import chapter.FragmentIds;

import com.talvitec.offline.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.AppSettings;
import storage.AppStorage;
import storage.DatabaseHolder;
import storage.SettingsPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    private static <T extends Fragment> T open(MainActivity activity, int button, Class<T> type) {
        Screens.click(Screens.shown(activity).requireView(), button);
        return Screens.added(activity, type);
    }

    private static void drag(Fragment f, int id, int value) {
        SeekBar bar = f.requireView().findViewById(id);
        bar.setProgress(value);
        // setProgress alone does not call onStopTrackingTouch, so it is called through the shadow
        // to run whatever the dialog does when a drag ends.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void settingsAreStoredShownAgainAndReadAfterARestart() {
        MainActivity activity = Screens.start();
        SettingsDialogFragment settings = open(activity, R.id.btn_setting, SettingsDialogFragment.class);
        drag(settings, R.id.font_number, 9);
        // The font_number value is echoed next to the bar as text.
        assertEquals("9", Screens.text(settings.requireView(), R.id.textViewProgressNumber));
        drag(settings, R.id.font_grid, 18);
        Screens.click(settings.requireView(), R.id.ya);
        Screens.click(settings.requireView(), R.id.hitam);
        // Turning sound off stores 0 both in SettingsPrefs and in AppSettings.
        Screens.click(settings.requireView(), R.id.sound_status);
        assertEquals(0, (int) SettingsPrefs.companion.getInstance().getSound());
        assertEquals(0, AppSettings.AppSettingsStore.getSoundMode());
        // Choosing bt07 saves bg_07, closes the dialog and repaints the shown screen's background
        // straight away.
        Screens.click(settings.requireView(), R.id.bt07);
        assertFalse(settings.isAdded());
        assertEquals("bg_07", SettingsPrefs.companion.getInstance().getBackground());
        assertEquals(R.drawable.bg_07, shadowOf(Screens.shown(activity).requireView().getBackground()).getCreatedFromResId());

        MainActivity restarted = Screens.start();
        // After the restart, the background, grid font 18 and board colour 1 from hitam are read
        // back.
        assertEquals(R.drawable.bg_07, shadowOf(Screens.shown(restarted).requireView().getBackground()).getCreatedFromResId());
        assertEquals(18, AppSettings.AppSettingsStore.getFontGrid());
        assertEquals(1, AppSettings.AppSettingsStore.getBoardColor());
        // Reopened, the dialog shows the stored values: number 9, grid 18, ya checked and sound
        // off.
        SettingsDialogFragment again = open(restarted, R.id.btn_setting, SettingsDialogFragment.class);
        assertEquals("9", Screens.text(again.requireView(), R.id.textViewProgressNumber));
        assertEquals(18, ((SeekBar) again.requireView().findViewById(R.id.font_grid)).getProgress());
        assertTrue(((android.widget.RadioButton) again.requireView().findViewById(R.id.ya)).isChecked());
        assertFalse(((ToggleButton) again.requireView().findViewById(R.id.sound_status)).isChecked());
        Screens.click(again.requireView(), R.id.btn_batal);
        assertFalse(again.isAdded());
    }

    @Test
    public void marketAddsCerdasFromAVideoUpToTheLimit() {
        MainActivity activity = Screens.start();
        MarketDialog market = open(activity, R.id.btn_cerdas, MarketDialog.class);
        // Starts at 0; the first market item adds a video reward of 5 and shows the success label.
        assertEquals("#Bantuan Cerdas : 0", Screens.text(market.requireView(), R.id.info_game));
        RecyclerView items = market.requireView().findViewById(R.id.cerdas_market_layout);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(100);
        assertEquals("+5 Bantuan Cerdas, Lihat Statistik Atas", Screens.text(market.requireView(), R.id.label_sukses_cerdas));
        assertEquals("#Bantuan Cerdas : 5", Screens.text(market.requireView(), R.id.info_game));

        // From 8, the reward stops at 10, and a further tap at 10 shows the limit label instead.
        AppStorage.companion.getInstance().setCerdasCount(8);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(100);
        assertEquals(10, (int) AppStorage.companion.getInstance().getData().getCerdasCount());
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(100);
        assertEquals("Koleksi Bantuan Free Maks 10x", Screens.text(market.requireView(), R.id.label_sukses_cerdas));

        AppStorage.companion.getInstance().setCerdasCount(0);
        // With the ads destroyed, a tap shows the video_failed_load text.
        AdController.Companion.getInstance().destroy();
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(100);
        assertEquals(activity.getString(R.string.video_failed_load), Screens.text(market.requireView(), R.id.label_sukses_cerdas));
        Screens.click(market.requireView(), R.id.btn_batal);
        assertFalse(market.isAdded());
    }

    @Test
    public void rateSavesTheRatingOpensTheStoreAndStopsTheOffer() {
        MainActivity activity = Screens.start();
        RateDialog rate = open(activity, R.id.btn_rate, RateDialog.class);
        // Rating stores 5, starts an ACTION_VIEW intent for the app's store page and closes the
        // dialog.
        Screens.click(rate.requireView(), R.id.btn_rate_me);
        assertEquals(5, (int) AppStorage.companion.getInstance().getData().getRating());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.talvitec.offline", store.getDataString());
        assertFalse(rate.isAdded());

        // Marks records 0 to 2 done and opens chapter 3; for two seconds after that no RateDialog
        // is added, since the rating was already given.
        for (int i = 0; i < 3; i++) {
            AppStorage.companion.getInstance().getData().getRecords().get(i).setStatus(1);
        }
        FragmentIds game = GameTest.open(activity, 0, 3);
        Screens.idle(2000);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RateDialog));
        assertEquals(3, game.requireArguments().getInt("chapter"));
    }

    @Test
    public void resetIsOfferedOnlyWhenEverythingIsFinishedAndEmptiesProgress() {
        MainActivity activity = Screens.start();
        ResetDialog stats = open(activity, R.id.btn_statistik, ResetDialog.class);
        // With nothing finished, the statistics read 217 games and 0 done, and btn_reset stays
        // hidden.
        assertTrue(Screens.text(stats.requireView(), R.id.statistik).contains("- Jml Game: 217\n- Selesai: 0"));
        assertEquals(View.GONE, stats.requireView().findViewById(R.id.btn_reset).getVisibility());
        Screens.click(stats.requireView(), R.id.btn_batal);

        // Having every record done and answered makes the reset button visible.
        for (AppStorage.ProgressRecord record : AppStorage.companion.getInstance().getData().getRecords()) {
            record.setStatus(1);
            record.setAnswer("x");
        }
        ResetDialog all = open(activity, R.id.btn_statistik, ResetDialog.class);
        assertEquals(View.VISIBLE, all.requireView().findViewById(R.id.btn_reset).getVisibility());
        // Reset closes the dialog and keeps all 217 records but clears each status and answer;
        // DatabaseHolder's getDone(1) reads 0, and ContentFragment is shown.
        Screens.click(all.requireView(), R.id.btn_reset);
        assertFalse(all.isAdded());
        AppStorage.ProgressRecord first = AppStorage.companion.getInstance().getData().getRecords().get(0);
        assertEquals(217, AppStorage.companion.getInstance().getData().getRecords().size());
        assertEquals(0, (int) first.getStatus());
        assertEquals("", first.getAnswer());
        assertEquals(0, DatabaseHolder.Companion.getInstance().getDone(1));
        assertTrue(Screens.shown(activity) instanceof ContentFragment);
    }
}
