/*
 * Shows a rating prompt whose two buttons either record a rating and send the user to this app's
 * Play Store page, or cancel. onCreateView removes the dialog title and background, loads the
 * smile bitmap from AppFonts, applies fonts and wires both buttons to static handlers that receive
 * the fragment. The rate handler saves ratingValue to AppStorage before launching the store and
 * then dismisses the dialog.
 */
package app.crossword.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talvitec.offline.R;

import storage.AppStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.chapter.SoundManager;

import util.AppFonts;

public final class RateDialog extends DialogFragment {

    public Button batalRate;
    public Button rateMe;
    private TextView ratingText;
    /**
     * Nothing in this class changes it, so every rate click stores 5.
     */
    private int ratingValue = 5; // Nilai rating default
    private ImageView logoSmile;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public RateDialog() {
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate layout
        View view = inflater.inflate(R.layout.fragment_dialog_rate, container, false);

        // Hilangkan judul dialog dan buat jendela dialog transparan
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not hosted as a dialog, so each step checks it.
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

        // The smile image is the "smile" picture of the rate style, from AppFonts.
        logoSmile = (ImageView) view.findViewById(R.id.logo_smile);
        String smileChar = "smile";
        Bitmap smileBitmap = AppFonts.Companion.getBitmap(smileChar, AppFonts.STYLE_RATE);
        logoSmile.setImageBitmap(smileBitmap);

        // Inisialisasi komponen UI yang diperlukan
        batalRate = view.findViewById(R.id.batal_rate); // Tombol Batal

        rateMe = view.findViewById(R.id.btn_rate_me); // Tombol Rate

        // Inisialisasi TextView untuk rating (jika ada di layout)
        ratingText = (TextView) view.findViewById(R.id.txtRating);

        // Set font yang sesuai untuk tombol dan teks
        rateMe.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));
        // findViewById results are used unchecked, so the layout must contain txtRating,
        // batal_rate and btn_rate_me or these calls throw NullPointerException.
        ratingText.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));
        batalRate.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));

        // Set listener untuk tombol Rate
        rateMe.setOnClickListener(v -> onRateClick(this, v));

        // Set listener untuk tombol Batal
        batalRate.setOnClickListener(v -> onCancelClick(this, v));

        return view;
    }

    /**
     * checkNotNull throws if no SoundManager exists, before anything is saved.
     */
    private static final void onRateClick(final RateDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SoundManager soundManager = SoundManager.Companion.getInstance();
        Intrinsics.checkNotNull(soundManager);
        soundManager.playClick();

        // Simpan nilai rating
        AppStorage store = AppStorage.companion.getInstance().setRating(fragment.ratingValue);
        // Saving first keeps the rating stored even if launching the store below throws.
        store.save();

        // Buka Google Play Store untuk memberikan ulasan
        try {
            // The market: scheme opens the Play Store app; where no activity handles it,
            // ActivityNotFoundException switches to the https page for the same package, which a
            // browser can open.
            Uri marketUri = Uri.parse("market://details?id=" +
                fragment.requireActivity()
                .getPackageName());
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setData(marketUri);
            fragment.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" +
                fragment.requireActivity()
                .getPackageName());
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setData(marketUri);
            fragment.startActivity(rateIntent);
        }

        // Tutup dialog
        Dialog dialogInstance = fragment.getDialog();
        // dismiss, not cancel, so a completed rating does not notify the cancel listener that the
        // Batal button triggers.
        if (dialogInstance != null) {
            dialogInstance.dismiss();
        }
    }

    /**
     * Nothing is saved on this path; cancel closes the dialog and notifies any cancel listener.
     */
    private static final void onCancelClick(final RateDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SoundManager soundManager = SoundManager.Companion.getInstance();
        Intrinsics.checkNotNull(soundManager);
        soundManager.playClick();

        // Batalkan dialog
        Dialog dialogInstance = fragment.getDialog();
        if (dialogInstance != null) {
            dialogInstance.cancel();
        }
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
        Button button = batalRate;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnBatal");
        return null;
    }

    public final Button getBtnRateMe() {
        Button button = rateMe;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnRateMe");
        return null;
    }

    public final void setBtnBatal(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        batalRate = button;
    }

    public final void setBtnRateMe(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        rateMe = button;
    }
}
