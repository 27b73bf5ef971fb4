/*
 * Shows a dialog where the player watches a rewarded video to earn Bantuan Cerdas, a count kept in
 * AppStorage. onCreateView builds a one-column RecyclerView whose rows come from ITEM_TEXTS
 * through MarketAdapter. A row tap reaches MarketListener, which checks the stored count against
 * the limit_cerdas_update resource and, if there is room, registers itself as the AdController
 * callback before asking for the ad. On completion it adds jml_cerdas_update, caps the sum at the
 * limit, saves, flashes labelSuksesCerdas and refreshes infoGame, so it relies on onCreateView
 * having set those fields.
 */
package app.crossword.dialog;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdCallback;
import ads.AdController;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.talvitec.offline.R;

import storage.AppStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chapter.SoundManager;

import util.AppFonts;

public final class MarketDialog extends DialogFragment {

    /**
     * Single shared instance that exposes getItemTexts; MarketAdapter reads its rows through it.
     */
    public static final Companion Companion = new Companion(null);

    private static String TAG = "FragmentMarket";

    // Baris pertama berisi teks harga, baris kedua berisi teks info
    private static final String[][] ITEM_TEXTS = {{"Lihat Video"}, {"Free 5x"}};

    private MarketAdapter adapter;
    /**
     * labelSuksesCerdas, btnBatal and infoGame stay null until onCreateView runs; the getters
     * further down throw rather than return null before then.
     */
    public TextView labelSuksesCerdas;
    public Button btnBatal;
    public TextView infoGame;

    private RecyclerView recyclerView;

    /**
     * One object is both the row-click handler and the ad callback, so the listener that starts an
     * ad is also the one that receives its completion.
     */
    private final MarketListener listener = new MarketListener();

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public MarketDialog() {
    }

    /**
     * Inner (non-static) so it can call getString and write to the outer fragment's labels.
     */
    private final class MarketListener implements MarketAdapter.ItemClickListener, AdCallback {

        @Override
        public void onItemClick(int index) {
            // Only index 0 has a case; any other position, including RecyclerView.NO_POSITION (-1)
            // from a tap while the list is changing, does nothing.
            switch (index) {
                case 0: {
                    String limitStr = getString(R.string.limit_cerdas_update);
                    Intrinsics.checkNotNullExpressionValue(limitStr, "getString(R.string.limit_cerdas_update)");
                    // parseInt throws NumberFormatException unless the resource holds a plain
                    // integer; checkNotNull below throws if AppStorage has no count stored.
                    int limit = Integer.parseInt(limitStr);
                    Integer cerdasCount = AppStorage.companion.getInstance().getData().getCerdasCount();
                    Intrinsics.checkNotNull(cerdasCount);
                    // The limit is checked before any ad is requested, so a full collection never
                    // shows a video. Example: with limit 10 and count 10 the label turns red,
                    // reports the maximum and the method returns.
                    if (cerdasCount >= limit) {
                        animateText(MarketDialog.this, labelSuksesCerdas, "");
                        labelSuksesCerdas.setText("Koleksi Bantuan Free Maks " + limit + "x");
                        return;
                    }
                    AdController adControl = AdController.Companion.getInstance();
                    Intrinsics.checkNotNull(adControl);
                    // Registering the callback before showRewarded makes this listener's
                    // onAdCompleted the one that runs when the reward arrives.
                    adControl.setAdCallback(this);
                    SoundManager soundManager = SoundManager.Companion.getInstance();
                    Intrinsics.checkNotNull(soundManager);
                    soundManager.playClick();
                    // When no ad is loaded yet, the player gets the failure text in red instead of
                    // a video.
                    if (adControl.isLoaded()) {
                        adControl.showRewarded("cerdas_market");
                    } else {
                        animateText(MarketDialog.this, labelSuksesCerdas, "");
                        labelSuksesCerdas.setText(getString(R.string.video_failed_load));
                    }
                    break;
                }
            }
        }

        @Override
        public void onAdCompleted() {
            String limitStr = getString(R.string.limit_cerdas_update);
            Intrinsics.checkNotNullExpressionValue(limitStr, "getString(R.string.limit_cerdas_update)");
            int limit = Integer.parseInt(limitStr);

            // Tentukan jumlah penambahan saat mendapatkan hadiah dari iklan video.
            String jumlahStr = getString(R.string.jml_cerdas_update);
            Intrinsics.checkNotNullExpressionValue(jumlahStr, "getString(R.string.jml_cerdas_update)");
            int jumlah = Integer.parseInt(jumlahStr);

            AppStorage store = AppStorage.companion.getInstance();
            Integer newCerdasValue = store.getData().getCerdasCount();
            Intrinsics.checkNotNull(newCerdasValue);
            // Example: with limit 10, stored count 8 and jumlah 5, the sum is 13, which exceeds
            // the limit, so 10 is stored.
            newCerdasValue += jumlah;
            if (newCerdasValue > limit) {
                store.setCerdasCount(limit);
            } else {
                store.setCerdasCount(newCerdasValue);
            }

            store.save();
            animateText(MarketDialog.this, labelSuksesCerdas, "oke");
            // The label names what was really added, which the limit may have cut below jumlah.
            int granted = store.getData().getCerdasCount() - (newCerdasValue - jumlah);
            // In the example, granted = 10 - (13 - 5) = 2, that is, the saved value minus the
            // count before the reward.
            labelSuksesCerdas.setText("+" + granted + " Bantuan Cerdas, Lihat Statistik Atas");
            // Refreshes infoGame so the header total matches the value just saved.
            updateCerdasLabel();
        }
    }

    /**
     * Static entry point used by the listener; it forwards to the given dialog's instance method.
     */
    public static final void animateText(MarketDialog dialog, TextView view, String status) {
        dialog.playColorAnimation(view, status);
    }

    /**
     * Flashes the text from green when status is "oke", or red for any other status including the
     * empty string, back to the label colour.
     */
    private final void playColorAnimation(TextView view, String status) {
        ObjectAnimator colorAnimator;
        int labelColor = ContextCompat.getColor(view.getContext(), R.color.label);
        if (Intrinsics.areEqual(status, "oke")) {
            colorAnimator = ObjectAnimator.ofInt(
                view,
                "textColor",
                new int[] { Color.GREEN, labelColor }
            );
        } else {
            colorAnimator = ObjectAnimator.ofInt(
                view,
                "textColor",
                new int[] { Color.RED, labelColor }
            );
        }
        Intrinsics.checkNotNullExpressionValue(colorAnimator, "ofInt(view, \"textColor\", Color.RED, R.color.label)");
        // ArgbEvaluator blends each colour channel; plain int interpolation would step through
        // unrelated colours. With 300 ms and two REVERSE repeats it plays three passes, start to
        // label, back, and to label again, about 900 ms, ending on the label colour.
        colorAnimator.setDuration(300);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setRepeatCount(2);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.start();
    }

    public static final String[][] getItemTexts() {
        // Returns the shared array itself, so a caller that writes into it changes the rows the
        // adapter shows.
        return ITEM_TEXTS;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; it only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String[][] getItemTexts() {
            return MarketDialog.getItemTexts();
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_dialog_market, container, false);

        // Konfigurasi dialog
        Dialog dialogInstance = getDialog();
        // getDialog is null when the fragment is not hosted as a dialog, so each dialog step is
        // guarded.
        if (dialogInstance != null) {
            dialogInstance.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dlg = getDialog();
        if (dlg != null) {
            Window window = dlg.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own shape show without the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);

        // Inisialisasi RecyclerView
        View recyclerViewRaw = view.findViewById(R.id.cerdas_market_layout);
        Intrinsics.checkNotNullExpressionValue(recyclerViewRaw, "v.findViewById(R.id.cerdas_market_layout)");
        recyclerView = (RecyclerView) recyclerViewRaw;
        adapter = new MarketAdapter(listener);
        // Span count 1 lays the rows out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Inisialisasi komponen UI lainnya
        View textLabelView = view.findViewById(R.id.label_sukses_cerdas);
        Intrinsics.checkNotNullExpressionValue(textLabelView, "v.findViewById(R.id.label_sukses_cerdas)");
        labelSuksesCerdas = (TextView) textLabelView;

        View btn = view.findViewById(R.id.btn_batal);
        Intrinsics.checkNotNullExpressionValue(btn, "v.findViewById(R.id.btn_batal)");
        btnBatal = (Button) btn;
        btnBatal.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));
        btnBatal.setOnClickListener(v -> onCancelClick(this, v));
        View infoView = view.findViewById(R.id.info_game);
        Intrinsics.checkNotNullExpressionValue(infoView, "v.findViewById(R.id.info_game)");
        infoGame = (TextView) infoView;
        // infoGame must already be assigned, since this call writes the current count into it.
        updateCerdasLabel();

        return view;
    }

    /**
     * A missing SoundManager only skips the click sound here. cancel() rather than dismiss() also
     * notifies any cancel listener before the dialog closes.
     */
    private static final void onCancelClick(final MarketDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SoundManager soundManager = SoundManager.Companion.getInstance();
        if (soundManager != null) {
            soundManager.playClick();
        }
        Dialog dialogInstance = fragment.getDialog();
        if (dialogInstance != null) {
            dialogInstance.cancel();
        }
    }

    /**
     * Static adapter driven by ITEM_TEXTS; apart from the click listener it holds no state.
     */
    public static final class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.ItemHolder> {

        private ItemClickListener listener;

        public MarketAdapter(ItemClickListener levelListener) {
            Intrinsics.checkNotNullParameter(levelListener, "levelListener");
            listener = levelListener;
        }

        public final ItemClickListener getListener() {
            return listener;
        }

        @Override
        public MarketAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_market_item_cerdas, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // Each column of ITEM_TEXTS is one item; with one entry per row this returns 1.
            return Companion.getItemTexts()[0].length;
        }

        @Override
        public void onBindViewHolder(MarketAdapter.ItemHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // position picks the same column from both rows, so the rows must stay equal in length
            // or binding throws ArrayIndexOutOfBoundsException.
            holder.getPriceView().setText(Companion.getItemTexts()[0][position]);
            holder.getInfoView().setText(Companion.getItemTexts()[1][position]);
        }

        /**
         * Inner rather than static so onClick can reach the adapter's listener.
         */
        public final class ItemHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {

            private TextView priceView;
            private TextView infoView;

            public ItemHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                priceView = itemView.findViewById(R.id.tv_cerdas_harga);
                infoView = itemView.findViewById(R.id.tv_cerdas_info);
                itemView.setOnClickListener(this);

                priceView.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TEXT_FONT));
                infoView.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TEXT_FONT));
            }

            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // The Wave animation plays once for 300 ms on the tapped row while the click is
                // passed on at once, not after it ends.
                YoYo.with(Techniques.Wave)
                    .duration(300)
                    .repeat(0)
                    .playOn(view);
                listener.onItemClick(getAdapterPosition());
            }

            public final TextView getPriceView() {
                return priceView;
            }

            public final TextView getInfoView() {
                return infoView;
            }
        }

        public interface ItemClickListener {
            void onItemClick(int index);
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
     * Reads the count from AppStorage on every call; throws if infoGame is still null, before
     * onCreateView, or if no count is stored.
     */
    public final void updateCerdasLabel() {
        Integer cerdasCount = AppStorage.companion.getInstance().getData().getCerdasCount();
        Intrinsics.checkNotNull(cerdasCount);
        String counterCerdas = "#Bantuan Cerdas : " + cerdasCount;
        infoGame.setText(counterCerdas);
    }

    /**
     * Throws UninitializedPropertyAccessException when onCreateView has not assigned the button
     * yet.
     */
    public final Button getBtnBatal() {
        Button button = btnBatal;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnBatal");
        return null;
    }

    public final TextView getInfoGame() {
        TextView textView = infoGame;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("info_game");
        return null;
    }

    public final TextView getLabelSuksesCerdas() {
        TextView textView = labelSuksesCerdas;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("label_sukses_cerdas");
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

    public final void setInfoGame(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        infoGame = textView;
    }

    public final void setLabelSuksesCerdas(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        labelSuksesCerdas = textView;
    }
}
