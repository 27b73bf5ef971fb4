/*
 * Shows HelpDialogFragment on its own for every dialog type and records the codes its listener
 * reports. show() passes the type under the companion's dialog key along with a jml_cerdas of 4,
 * sets reported::add as the listener and idles so the view exists. press() clears the list, checks
 * the title and whether btn_batal is visible, clicks one button and returns a copy of the reports.
 * An empty list means the pressed button reported nothing.
 */
package com.talvitec.offline;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.crossword.dialog.HelpDialogFragment;
import app.crossword.dialog.HelpDialogFragment.Companion;
import chapter.ContentFragment;

import com.talvitec.offline.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AdController;

@RunWith(RobolectricTestRunner.class)
public class HelpDialogTest {
    /**
     * Shared by every dialog shown in a test; press() clears it, but show() alone does not.
     */
    private final List<Integer> reported = new ArrayList<>();
    private MainActivity activity;

    private HelpDialogFragment show(int type) {
        Bundle args = new Bundle();
        args.putInt(Companion.getDialogKey(), type);
        args.putInt("jml_cerdas", 4);
        HelpDialogFragment dialog = new HelpDialogFragment();
        dialog.setArguments(args);
        dialog.setDialogListener(reported::add);
        // Shown with no tag on the activity's fragment manager; the idle lets the view be created.
        dialog.show(activity.getSupportFragmentManager(), null);
        Screens.idle(100);
        return dialog;
    }

    /** Shows the type, checks its title and buttons, presses the button and returns what it reported. */
    private List<Integer> press(int type, int title, boolean cancelShown, int button) {
        reported.clear();
        HelpDialogFragment dialog = show(type);
        View view = dialog.requireView();
        assertEquals(activity.getString(title), ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(cancelShown ? View.VISIBLE : View.GONE, view.findViewById(R.id.btn_batal).getVisibility());
        Screens.click(view, button);
        // Copied so that the next press() clearing the list cannot change the returned result.
        return new ArrayList<>(reported);
    }

    @Test
    public void eachTypeShowsItsTextsAndReportsItsCode() {
        activity = Screens.start();
        // For each type: the title, whether btn_batal shows, the pressed button and the reported
        // codes. batal reports nothing for the ok type but 0 for level info.
        assertEquals(List.of(0), press(Companion.getFailedLoadType(), R.string.title_failed_load, false, R.id.btn_ok));
        assertEquals(List.of(291), press(Companion.getOkType(), R.string.title_show_video, true, R.id.btn_ok));
        assertEquals(List.of(), press(Companion.getOkType(), R.string.title_show_video, true, R.id.btn_batal));
        assertEquals(List.of(545), press(Companion.getLevelInfoType(), R.string.title_level_info, true, R.id.btn_ok));
        assertEquals(List.of(0), press(Companion.getLevelInfoType(), R.string.title_level_info, true, R.id.btn_batal));
        assertEquals(List.of(), press(Companion.getFailedLevelType(), R.string.title_failed_level, false, R.id.btn_ok));
        assertEquals(List.of(819), press(Companion.getGunaBantuanType(), R.string.title_guna_bantuan, true, R.id.btn_ok));
        assertEquals(List.of(547), press(Companion.getInfoAskType(), R.string.title_info, true, R.id.btn_ok));
        assertEquals(List.of(), press(Companion.getPilihKolomType(), R.string.title_info, false, R.id.btn_ok));
        assertEquals(List.of(12818), press(Companion.getKoreksiType(), R.string.title_info, false, R.id.btn_ok));
        assertEquals(List.of(12819), press(Companion.getCerdasType(), R.string.title_info, false, R.id.btn_ok));
        assertEquals(List.of(801), press(Companion.getKoreksiHabisType(), R.string.title_batas_koreksi_habis, true, R.id.btn_ok));
        assertEquals(List.of(802), press(Companion.getCerdasHabisType(), R.string.title_batas_cerdas_habis, true, R.id.btn_ok));
        assertEquals(List.of(), press(Companion.getResetType(), R.string.title_reset, false, R.id.btn_ok));

        // The cerdas text is formatted with the jml_cerdas argument, 4.
        HelpDialogFragment cerdas = show(Companion.getCerdasType());
        assertEquals(activity.getString(R.string.desc_info_bantuan_cerdas, "4"),
                ((TextView) cerdas.requireView().findViewById(R.id.tv_descripsi)).getText().toString());

        // Without an ad, the guna bantuan dialog shows the show_interstitial text, and its OK
        // reports 836 instead of 819.
        AdController.Companion.getInstance().destroy();
        // show() does not clear reported, so it is cleared here by hand.
        reported.clear();
        HelpDialogFragment noVideo = show(Companion.getGunaBantuanType());
        assertEquals(activity.getString(R.string.show_interstitial),
                ((TextView) noVideo.requireView().findViewById(R.id.tv_descripsi)).getText().toString());
        Screens.click(noVideo.requireView(), R.id.btn_ok);
        assertEquals(List.of(836), reported);

        HelpDialogFragment end = show(Companion.getSoalHabisType());
        // The soal habis type shows the info view, and its OK leaves ContentFragment on screen.
        assertEquals(View.VISIBLE, end.requireView().findViewById(R.id.info).getVisibility());
        Screens.click(end.requireView(), R.id.btn_ok);
        assertEquals(ContentFragment.class, Screens.shown(activity).getClass());
    }
}
