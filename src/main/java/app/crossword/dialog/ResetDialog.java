/*
 * Shows game statistics and offers a progress reset only once every level is completed.
 * onCreateView compares LevelManager's level count with countCompleted, which counts AppStorage
 * records whose status is 1, and reveals btnReset only when the two are equal. Reset empties the
 * record lists in both DatabaseHolder and AppStorage, calls LevelManager.getOrCreate, saves both
 * stores and cancels the dialog.
 */
package app.crossword.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talvitec.offline.R;

import storage.AppStorage;
import storage.DatabaseHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.chapter.LevelManager;
import app.chapter.SoundManager;

import util.AppFonts;

public final class ResetDialog extends DialogFragment {

    public Button btnBatal;
    public Button btnReset;
    public TextView statistikText;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ResetDialog() {
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate layout
        View vw = inflater.inflate(R.layout.fragment_dialog_reset, container, false);
        // getDialog is null when the fragment is not hosted as a dialog, hence the null checks.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);

        // Inisialisasi komponen UI yang diperlukan dan set font
        btnBatal = vw.findViewById(R.id.btn_batal);
        btnBatal.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));

        btnReset = vw.findViewById(R.id.btn_reset);
        btnReset.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));

        // Sembunyikan tombol reset secara default
        btnReset.setVisibility(View.GONE);

        // Inisialisasi TextView untuk statistik (jika ada di layout)
        statistikText = vw.findViewById(R.id.statistik);

        // Tampilkan statistik game
        int levelCount = LevelManager.companion.getInstance().getLevelCount();
        int completed = countCompleted();
        // The text tells the player the button appears below once all games are finished, which
        // the equality test that follows enforces.
        String statistikTxt = "Statistik Game:\n" + "- Jml Game: " + levelCount + "\n" + "- Selesai: " + completed + "\n\nTombol Reset Baru Muncul " + "\"Dibawah\" Jika Semua Permainan Telah " + "Selesai Dimainkan";
        statistikText.setText(statistikTxt);

        // Tampilkan tombol reset jika semua level selesai dimainkan
        if (levelCount == completed) {
            // Equality is strict: with 20 levels, 20 completed records show the button, while 19
            // or 21 keep it hidden. With zero levels and no records, 0 equals 0 and the button
            // shows.
            btnReset.setVisibility(View.VISIBLE);
        }

        // Set listener untuk tombol Batal
        btnBatal.setOnClickListener(view -> onCancelClick(this, view));

        // Set listener untuk tombol Reset
        btnReset.setOnClickListener(view -> onResetClick(this, view));

        return vw;
    }

    /**
     * Closes without touching stored data; a missing SoundManager only skips the click sound.
     */
    private static final void onCancelClick(final ResetDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SoundManager soundManager = SoundManager.Companion.getInstance();
        if (soundManager != null) {
            soundManager.playClick();
        }
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private static final void onResetClick(final ResetDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SoundManager soundManager = SoundManager.Companion.getInstance();
        if (soundManager != null) {
            soundManager.playClick();
        }

        // Reset database records and clear progress
        DatabaseHolder database = DatabaseHolder.Companion.getInstance();
        // Both stores get fresh empty lists, so no progress record survives in either.
        database.getData()
        .setRecords(new ArrayList<>());

        AppStorage store = AppStorage.companion.getInstance();
        store.getData()
        .setRecords(new ArrayList<>());

        // Called after both lists are emptied and before saving; its return value is not used.
        LevelManager.companion.getOrCreate();

        // Both stores are saved before the dialog closes, so the emptied lists are persisted.
        database.save();
        store.save();
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Counts every record whose status is 1; a null status counts as not completed. Example:
     * statuses 1, null, 0, 1 give 2. checkNotNull throws if AppStorage holds no record list.
     */
    public final int countCompleted() {
        AppStorage store = AppStorage.companion.getInstance();
        ArrayList<AppStorage.ProgressRecord> progressRecords = store.getData().getRecords();
        Intrinsics.checkNotNull(progressRecords);
        int count = 0;
        int n = progressRecords.size();
        for (int i = 0; i < n; ++i) {
            Integer status = progressRecords.get(i).getStatus();
            if (status != null && status.intValue() == 1) {
                ++count;
            }
        }
        return count;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has assigned the button.
     */
    public final Button getBtnBatal() {
        Button button = btnBatal;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnBatal");
        return null;
    }

    public final Button getBtnReset() {
        Button button = btnReset;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnReset");
        return null;
    }

    public final TextView getStatistikText() {
        TextView textView = statistikText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException( "statistik");
        return null;
    }

    /**
     * Setters reject null through checkNotNullParameter, though the public fields can still be
     * assigned directly.
     */
    public final void setBtnBatal(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        btnBatal = button;
    }

    public final void setBtnReset(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        btnReset = button;
    }

    public final void setStatistikText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        statistikText = textView;
    }
}
