/*
 * Shows a full-screen winner dialog after a chapter is completed and runs a staged celebration.
 * onCreateView sets up the window, binds the views, plays the win sound and starts a short timer.
 * That timer then starts five more timers together, which fire confetti, an ad and the fade-in of
 * the winner panel at fixed delays. The next button replaces the main container with a FragmentIds
 * screen, passing on the chapter and level arguments, and then dismisses the dialog. The share
 * button opens a text share chooser. onDestroyView cancels every timer.
 */
package app.crossword.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.chapter.LevelManager;
import app.chapter.SoundManager;

import chapter.ChapterFragment;
import chapter.FragmentIds;

import com.talvitec.offline.R;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.AdController;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import util.AppFonts;

/**
 * The dialog's arguments must hold the int keys chapter, text_chapter, level and text_level,
 * because openNextChapter copies them on.
 */
public final class WinnerDialogFragment extends DialogFragment {
    private ImageView smileLogo;
    private int defaultIndex = -1;
    private Button nextButton;
    private Button shareButton;
    private TextView titleView;
    private RelativeLayout celebrationLayout;
    private RelativeLayout layoutWinner;
    private KonfettiView konfettiView;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private DialogListener dialogListener;
    /**
     * Assigned in onCreateView and read by openNextChapter for its log line.
     */
    private LevelManager levelManager;
    // Starts the staged celebration timers once the dialog is shown.
    private final CountDownTimer animationTimer = new CountDownTimer(50, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The five timers start together, so each delay counts from here. Confetti fires at 50
            // ms, the ad shows at 500 ms, the winner panel fades in at 1500 ms, the parade runs at
            // 2000 ms and rain at 2500 ms. That is about 100 to 2550 ms after onCreateView.
            confettiBurstTimer.start();
            showAdTimer.start();
            fadeInTimer.start();
            paradeTimer.start();
            rainTimer.start();
        }
    };
    private final CountDownTimer confettiBurstTimer = new CountDownTimer(50, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Raising the celebration layout above its siblings lets the confetti draw over the
            // dialog content. invalidate asks for a redraw with the new order.
            celebrationLayout.bringToFront();
            celebrationLayout.invalidate();
            konfettiView.start(AppFonts.Companion.explode());

        }
    };
    /**
     * Fires a second explosion half a second in, together with the ad request.
     */
    private final CountDownTimer showAdTimer = new CountDownTimer(500, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            konfettiView.start(AppFonts.Companion.explode());
            AdController.Companion.getInstance().showAd("show");

        }
    };
    /**
     * layoutWinner stays GONE from onCreateView until this stage, so the buttons and title appear
     * only after the first confetti bursts.
     */
    private final CountDownTimer fadeInTimer = new CountDownTimer(1500, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            konfettiView.start(AppFonts.Companion.explode());
            layoutWinner.setVisibility(View.VISIBLE);
            layoutWinner.startAnimation(fadeInAnimation);

        }
    };
    /**
     * Both parade parties are passed in one start call, so they emit at the same time.
     */
    private final CountDownTimer paradeTimer = new CountDownTimer(2000, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            konfettiView.start(AppFonts.Companion.paradeLeft(), AppFonts.Companion.paradeRight());

        }
    };
    /**
     * This is the last stage. Nothing runs after it until the user taps a button.
     */
    private final CountDownTimer rainTimer = new CountDownTimer(2500, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            konfettiView.start(AppFonts.Companion.rain());
        }
    };

    /**
     * Static, so that it can take the fragment as a parameter. requireArguments throws if the
     * dialog has no arguments, and getInt gives 0 for a missing key. For example, chapter 3 and
     * level 7 are passed on unchanged as chapter 3 and level 7.
     */
    private static final void openNextChapter(WinnerDialogFragment fragment, View view) {
        SoundManager soundManager = SoundManager.Companion.getInstance();
        soundManager.playClick();

        Fragment nextFragment = new FragmentIds();
        Bundle args = new Bundle();
        int chapter = fragment.requireArguments().getInt("chapter");
        LevelManager manager = fragment.levelManager;

        // Reads levelManager, which is assigned in onCreateView. The click listeners that lead
        // here are also set there.
        Log.i("DIALOG WINNER ", " index_chapter " + chapter + " banyak_chapter : " + manager.getLevelCount());

        args.putInt("chapter", chapter);
        args.putInt("text_chapter", fragment.requireArguments().getInt("text_chapter"));

        args.putInt("level", fragment.requireArguments().getInt("level"));
        args.putInt("text_level", fragment.requireArguments().getInt("text_level"));

        nextFragment.setArguments(args);

        // The same fade pair is set for both enter/exit and pop enter/exit, so going back also
        // fades.
        FragmentTransaction transaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
        );
        // The transaction is added to the back stack under the ChapterFragment tag, so back
        // returns to the screen that was shown before.
        transaction.replace(R.id.fragment_container,
                nextFragment,
                FragmentIds.Companion.getFragmentTag()
        ).addToBackStack(ChapterFragment.StateAccessor.getTag()).commit();

        // Dismissed after the commit, so the dialog goes away while the new screen fades in.
        fragment.dismiss();
    }

    /**
     * The share text is the formatted string resource filled with the app's package name. It is
     * sent as plain text through the system chooser.
     */
    private static final void shareApp(WinnerDialogFragment fragment, View view) {
        SoundManager soundManager = SoundManager.Companion.getInstance();
        soundManager.playClick();
        String message = fragment.getString(R.string.txt_share_app, fragment.requireActivity().getPackageName());
        Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.title_share)));
    }

    /**
     * Stores the listener passed by the caller.
     */
    public final void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * The window set-up comes first. The timers and click listeners start only after all views are
     * bound, because the timer callbacks and button handlers read those fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_winner, container, false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // It has to be requested before the dialog content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // Showing here creates the window before the MATCH_PARENT layout is applied to it.
        dialog = this.getDialog();
        if (dialog != null) {
            dialog.show();
        }

        dialog = this.getDialog();
        Window dialogWindow = dialog != null ? dialog.getWindow() : null;
        // The dialog window fills the screen. This runs after the dialog is shown.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        this.layoutWinner = (RelativeLayout) view.findViewById(R.id.layout_winner);
        this.smileLogo = (ImageView) view.findViewById(R.id.logo_smile);
        // The image comes from AppFonts rather than from the layout.
        Bitmap smileBitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_WINNER);
        this.smileLogo.setImageBitmap(smileBitmap);
        this.nextButton = (Button) view.findViewById(R.id.btn_ok);
        this.shareButton = (Button) view.findViewById(R.id.btn_batal);
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.celebrationLayout = (RelativeLayout) view.findViewById(R.id.pesta);
        this.konfettiView = (KonfettiView) view.findViewById(R.id.konfettiView);
        this.fadeInAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_out);
        this.shareButton.setTypeface(AppFonts.Companion.getTypeface(AppFonts.mainFont));
        this.nextButton.setTypeface(AppFonts.Companion.getTypeface(AppFonts.mainFont));
        this.titleView.setTypeface(AppFonts.Companion.getTypeface(AppFonts.mainFont));
        // Hidden now and revealed by fadeInTimer.
        this.layoutWinner.setVisibility(View.GONE);
        this.levelManager = LevelManager.companion.getInstance();
        // Starts the chain of timers described above. Each one runs once per view, and
        // onDestroyView cancels them.
        this.animationTimer.start();
        SoundManager soundManager = SoundManager.Companion.getInstance();
        // The win sound plays at once, before any confetti.
        soundManager.playWinSound();

        // Each tap plays a click sound before sharing.
        this.shareButton.setOnClickListener(v -> {
            shareApp(this, v);
        });

        // Each tap plays a click sound, opens the next screen and closes this dialog.
        this.nextButton.setOnClickListener(v -> {
            openNextChapter(this, v);
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // The staged celebration ends with the view, so no ad or confetti follows a closed dialog.
        this.animationTimer.cancel();
        this.confettiBurstTimer.cancel();
        this.showAdTimer.cancel();
        this.fadeInTimer.cancel();
        this.paradeTimer.cancel();
        this.rainTimer.cancel();
        // The cache is cleared after the superclass has torn down the view.
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * A map keyed by view id, emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the fade-in animation loaded in onCreateView. It is null before that method runs.
     */
    public final Animation getFadeInAnimation() {
        return fadeInAnimation;
    }
}
