/*
 * Runs a falling-block game whose board is a view group of plain block views, with no grid array:
 * blocks sit at pixel coordinates in multiples of blockSize, and a collision is found by testing
 * whether a cell centre lies inside an existing block. dropRunnable, posted on handler, moves the
 * active piece down one cell per tick. When the piece cannot move, it checks for game over, scans
 * for full rows, and then either hands off to animateAndRemoveRows or spawns the next piece. Touch
 * input moves or rotates the piece through canMove and updateBlockPositions, each path gated on
 * paused, clearAnimator and the finish layout. resetGame must run after the views are found, since
 * it sizes the board and builds the shape table that spawning and collision tests read.
 */
package app.tetris;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.talvitec.offline.R;

import ads.AdController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;
import nl.dionsegijn.konfetti.xml.KonfettiView;
import settings.AppSettings;
import storage.AppStorage;
import util.Haptics;

/**
 * Tetris game fragment.
 */
public class TetrisFragment extends Fragment {

    /**
     * Every timed step is posted here: drops, repeated side moves and the end screen. Removing
     * callbacks from this handler is how the game pauses, ends and shuts down.
     */
    final Handler handler = new Handler();
    public static String TAG = "PuzzleActivity";
    SoundPool soundPool;
    MediaPlayer bgMusic;
    boolean soundOn = true;
    /**
     * Reference point of the active piece: each block sits at position plus its shape offset.
     * Every shape table puts its lowest block at y offset -blockSize, so position.y is the bottom
     * edge of the piece. A new piece placed at y 0 therefore starts wholly above the board.
     */
    PointF position = new PointF();
    int gameOverSoundId, fallSoundId, clickSoundId, rotateSoundId, clearSoundId;
    int currentType, currentRotation;
    /**
     * Math.round on a random double gives nextType 0 to 6 and nextRotation 0 to 3, with the two
     * end values half as likely as the others. Type and rotation select a shape table as type*4 +
     * rotation.
     */
    int nextType = (int) Math.round(Math.random() * 6.0d);
    int nextRotation = (int) Math.round(Math.random() * 3.0d);
    /**
     * Used only inside resetGame to work out blockSize; the board's real size is set through its
     * layout params there.
     */
    int boardWidth, boardHeight;
    int blockSize;
    /**
     * Milliseconds between drop steps. It starts at 400 in resetGame and falls by 5 on each
     * landing that clears rows, never going below 150.
     */
    int dropDelay;
    boolean paused;
    /**
     * Default shared preferences: "score" holds the best score and "block_type" the block style
     * read by spawnBlock.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Both are overwritten with 12 and 24 in resetGame before anything reads them.
     */
    int columns = 15;
    int rows = 30;
    /**
     * Full-row length and lowest row index for the row scan. resetGame sets both to match the
     * board size, which adds 6 columns and 2 rows to columns and rows.
     */
    int blocksPerRow = 0;
    int maxRowIndex = 0;
    int score;
    /**
     * Non-null from the start of a row clear until its end listener runs. Input handlers and the
     * fast drop check it, so the piece stays frozen while rows flash.
     */
    AnimatorSet clearAnimator;
    ViewGroup boardLayout;
    ViewGroup parentContainer;
    View rootView;
    public Button leftButton, rightButton, rotateButton, downButton;
    public TextView scoreText, resultText, highScoreText, pauseText;
    public ToggleButton playToggle;
    public ImageView figureView;
    LinearLayout controlsLayout;
    RelativeLayout mainLayout, toolBarLayout;
    /**
     * The four views of the falling piece. Earlier pieces stay on the board as children but drop
     * out of this list, which is how canMove tells settled blocks from moving ones.
     */
    List<View> activeBlocks;
    /**
     * 28 tables, one per type and rotation, each holding four x,y pixel offsets from position.
     */
    List<int[][]> shapeOffsets;
    /**
     * For each board child, how many cleared rows it must fall. Indices follow boardLayout's child
     * order at the time of the scan.
     */
    List<Integer> dropSteps;
    /**
     * Blocks of the full rows found in the current scan; they are flashed and then removed.
     */
    List<View> clearingBlocks;
    private KonfettiView confettiView = null;
    private Shape.DrawableShape heartDrawable = null;
    private RelativeLayout finishLayout;
    public TextView finishText;
    public Button mainMenuButton, restartButton;
    private Context appContext;
    /**
     * 1 marks a back-press exit, so endRunnable only clears pending steps and skips the result
     * screen. 0 lets endRunnable show the result.
     */
    int skipEndFlag = 0;
    AdController adHelper = null;
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Releasing stops the repeating left or right move. Returning false leaves the button's
            // own touch handling in place, so isPressed keeps tracking the finger. The down button
            // relies on that, since it has no case here.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    switch (view.getId()) {
                        case R.id.btn_left:
                            handler.removeCallbacks(leftRunnable);
                            break;
                        case R.id.btn_right:
                            handler.removeCallbacks(rightRunnable);
                            break;
                    }
                    return false;
                case MotionEvent.ACTION_DOWN:
                    // Input is ignored while paused, during a row clear, or once the result screen
                    // is showing.
                    if (paused || clearAnimator != null || finishLayout.getVisibility() != View.GONE) {
                        return false;
                    }
                    Runnable runnable = null;
                    switch (view.getId()) {
                        case R.id.btn_left:
                            runnable = leftRunnable;
                            // The button is marked pressed before the move runs because
                            // leftRunnable checks isPressed. A touch listener is called before the
                            // view's own touch handling, so the button would not be marked pressed
                            // yet.
                            view.setPressed(true);
                            break;
                        case R.id.btn_rotate:
                            // The rotate sound plays on every press, even when the turn is refused
                            // below.
                            if (AppSettings.AppSettingsStore.getSoundMode() == 1 && soundOn) {
                                soundPool.play(rotateSoundId, 0.3f, 0.3f, 0, 0, 1.0f);
                            }
                            // Rotation steps 0, 1, 2, 3 and wraps back to 0. The turn is made in
                            // place with no shift, and only if canMove accepts the new rotation at
                            // the current position.
                            int nextRotation = currentRotation + 1;
                            if (nextRotation > 3) {
                                nextRotation = 0;
                            }
                            if (canMove(new PointF(position.x, position.y), nextRotation)) {
                                currentRotation = nextRotation;
                                updateBlockPositions();
                                break;
                            }
                            break;
                        case R.id.btn_right:
                            runnable = rightRunnable;
                            view.setPressed(true);
                            break;
                    }
                    if (runnable != null) {
                        // The first step runs at once; the runnable then reposts itself every 100
                        // ms while the button stays pressed.
                        runnable.run();
                    }
                    return false;
                default:
                    return false;
            }
        }
    };
    int unusedCounter = 0;
    /**
     * One drop step. A piece that can move down moves one cell and reposts this runnable.
     * Otherwise the piece has landed, and the step either ends the game, starts a row clear, or
     * spawns the next piece.
     */
    Runnable dropRunnable = new Runnable() {
        @Override
        public void run() {
            // Both lists are made fresh on every step, since the scan below fills them from
            // scratch.
            dropSteps = new ArrayList<>();
            clearingBlocks = new ArrayList<>();
            if (canMove(new PointF(position.x, position.y + blockSize), currentRotation)) {
                position.y += blockSize;
                updateBlockPositions();
                // Holding down outside a clear repeats the step every 5 ms instead of waiting
                // dropDelay.
                handler.postDelayed(dropRunnable, (downButton.isPressed() && clearAnimator == null) ? 5 : dropDelay);
                if (AppSettings.AppSettingsStore.getSoundMode() == 1 && soundOn) {
                    soundPool.play(clickSoundId, 0.3f, 0.3f, 0, 0, 1.0f);
                }
                return;
            }
            // The fall sound marks a landing reached by holding the down button.
            if (downButton.isPressed() && clearAnimator == null) {
                if (AppSettings.AppSettingsStore.getSoundMode() == 1 && soundOn) {
                    soundPool.play(fallSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                }
            }
            // Game over check: any block of the landed piece with its top at y 0 or less lies in
            // the top row or above the board, which ends the game.
            int blockIndex = 0;
            while (true) {
                if (blockIndex < activeBlocks.size()) {
                    if (activeBlocks.get(blockIndex).getY() <= 0.0f) {
                        if (AppSettings.AppSettingsStore.getSoundMode() == 1 && soundOn) {
                            soundPool.play(gameOverSoundId, 0.7f, 0.7f, 0, 0, 1.0f);
                        }
                        handler.removeCallbacks(leftRunnable);
                        handler.removeCallbacks(rightRunnable);
                        controlsLayout.setVisibility(View.GONE);
                        boardLayout.setVisibility(View.GONE);
                        // The result screen follows 500 ms later through endRunnable, which also
                        // clears the other pending steps.
                        handler.postDelayed(endRunnable, 500);
                        // Only playing music is stopped: the player was never prepared in other
                        // sound modes, and pausing one that is not playing throws.
                        if (bgMusic.isPlaying()) {
                            bgMusic.pause();
                            bgMusic.stop();
                        }
                        // An interstitial is shown only when adHelper reports one as loaded.
                        if (adHelper.isLoaded()) {
                            adHelper.showAd("show");
                        }

                        return;
                    }
                    blockIndex++;
                } else {
                    // One entry per board child; 0 means the block stays in place.
                    for (int c = 0; c < boardLayout.getChildCount(); c++) {
                        dropSteps.add(0);
                    }
                    // Rows are scanned from maxRowIndex down to 1, bottom to top. Row n spans y from
                    // (n-1)*blockSize to n*blockSize.
                    int row = maxRowIndex;
                    int count = 0;
                    while (row > 0) {
                        List<View> rowBlocks = new ArrayList<>();
                        for (int i = 0; i < blocksPerRow; i++) {
                            for (int c = 0; c < boardLayout.getChildCount(); c++) {
                                // A block fills cell (i, row) when the cell centre (i*blockSize +
                                // blockSize/2, row*blockSize - blockSize/2) lies strictly inside
                                // it; the zero-size RectF stands for that point. For example, with
                                // blockSize 50, column 2 of row 26 tests point (125, 1275), which
                                // falls inside a block at (100, 1250).
                                if (clearingBlocks.indexOf(boardLayout.getChildAt(c)) == -1 && new RectF(boardLayout.getChildAt(c).getX(), boardLayout.getChildAt(c).getY(), boardLayout.getChildAt(c).getX() + blockSize, boardLayout.getChildAt(c).getY() + blockSize).intersect(new RectF((i * blockSize) + (blockSize / 2.0f), (row * blockSize) - (blockSize / 2.0f), (i * blockSize) + (blockSize / 2.0f), (row * blockSize) - (blockSize / 2.0f)))) {
                                    rowBlocks.add(boardLayout.getChildAt(c));
                                }
                            }
                        }
                        // A row is full when every one of the blocksPerRow cells holds a block.
                        // Blocks already marked for clearing are skipped.
                        if (rowBlocks.size() == blocksPerRow) {
                            // cleared counts the full rows found so far, counting from the bottom.
                            int cleared = count + 1;
                            for (int b = 0; b < rowBlocks.size(); b++) {
                                clearingBlocks.add(rowBlocks.get(b));
                            }
                            for (int c = 0; c < boardLayout.getChildCount(); c++) {
                                // The threshold is the centre of the row above the full one, so a
                                // block qualifies when its top is above the full row. With
                                // blockSize 50 and row 26, the threshold is 1225: a block at y
                                // 1200 qualifies, and the full row's own blocks are already
                                // excluded. Because rows are scanned from the bottom up, a block
                                // above several full rows is overwritten with the larger count and
                                // falls by all of them. Blocks between two full rows keep the
                                // smaller count.
                                if (clearingBlocks.indexOf(boardLayout.getChildAt(c)) == -1 && boardLayout.getChildAt(c).getY() < ((row * blockSize) - (blockSize / 2.0f)) - blockSize) {
                                    dropSteps.set(c, cleared);
                                }
                            }
                            count = cleared;
                        }
                        row--;
                    }
                    if (clearingBlocks.size() != 0) {
                        // Points depend on the number of rows cleared at once: 1 gives 10, 2 gives
                        // 30, 3 gives 50 and 4 gives 70. Any other count adds nothing.
                        switch (count) {
                            case 1:
                                score += 10;
                                break;
                            case 2:
                                score += 30;
                                break;
                            case 3:
                                score += 50;
                                break;
                            case 4:
                                score += 70;
                                break;
                        }
                        scoreText.setText(String.valueOf(score));
                        if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                            soundPool.play(clearSoundId, 0.3f, 0.3f, 0, 0, 1.0f);
                        }
                        // Each landing that clears rows shortens the delay by 5 ms down to 150;
                        // starting from 400, that takes 50 such landings.
                        dropDelay = Math.max(dropDelay - 5, 150);
                        // No drop is posted here. The animation's end listener spawns the next
                        // piece and restarts dropping.
                        animateAndRemoveRows();
                        return;
                    }
                    // A landing with no full rows spawns the next piece at once; the landed blocks
                    // stay behind as settled children.
                    spawnBlock();
                    handler.postDelayed(dropRunnable, dropDelay);
                    return;
                }
            }
        }
    };
    Runnable leftRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves one cell left only while the game is live, the button is still held and the
            // target cells are free. A blocked move does not repost, so holding against a wall or
            // the stack stops the repeat until the button is pressed again.
            if (!paused && clearAnimator == null && finishLayout.getVisibility() == View.GONE && leftButton.isPressed() && canMove(new PointF(position.x - blockSize, position.y), currentRotation)) {
                if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                    soundPool.play(clickSoundId, 0.3f, 0.3f, 0, 0, 1.0f);
                }
                position.x -= blockSize;
                updateBlockPositions();
                handler.postDelayed(leftRunnable, 100);
            }
        }
    };
    Runnable rightRunnable = new Runnable() {
        @Override
        public void run() {
            // Same as leftRunnable, moving one cell to the right.
            if (!paused && clearAnimator == null && finishLayout.getVisibility() == View.GONE && rightButton.isPressed() && canMove(new PointF(position.x + blockSize, position.y), currentRotation)) {
                if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                    soundPool.play(clickSoundId, 0.3f, 0.3f, 0, 0, 1.0f);
                }
                position.x += blockSize;
                updateBlockPositions();
                handler.postDelayed(rightRunnable, 100);
            }
        }
    };
    Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            // Every pending step is removed, including this runnable, so no drop or move runs once
            // the game has ended.
            handler.removeCallbacks(dropRunnable);
            handler.removeCallbacks(endRunnable);
            handler.removeCallbacks(leftRunnable);
            handler.removeCallbacks(rightRunnable);
            if (skipEndFlag == 0) {
                // A new best score is stored under "score" with commit, which writes it before the
                // texts below read it back.
                if (score > prefs.getInt("score", 0)) {
                    showNewRecord();
                    prefsEditor.putInt("score", score);
                    prefsEditor.commit();
                } else {
                    finishLayout.setVisibility(View.VISIBLE);
                    finishText.setText(R.string.selesai);
                }
                resultText.setText(getString(R.string.score_tetris) + " " + score);
                highScoreText.setText(getString(R.string.high_score) + " " + prefs.getInt("score", 0));
                return;
            }
            // On a back-press exit only the flag is reset, so the next game ends normally.
            skipEndFlag = 0;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This record path enables restartButton, shows the finish layout and starts confetti. The
     * finish text and the Haptics.vibrate call wait until the 800 ms bounce animation ends.
     */
    private void showNewRecord() {
        restartButton.setEnabled(true);
        finishLayout.setVisibility(View.VISIBLE);
        showConfetti();
        YoYo.with(Techniques.BounceIn)
                .duration(800)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        finishText.setText("Rekor Baru, Selamat!!");
                        Haptics.vibrate(appContext, 100);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).playOn(finishLayout);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is kept in parentContainer for resetGame, which inflates another layout
        // against it to read a height.
        rootView = inflater.inflate(R.layout.fragment_tetris_game, container, false);
        this.appContext = requireContext();
        this.rootView.setBackgroundColor(this.getResources().getColor(R.color.grey4));
        this.parentContainer = container;
        // A new AdController is made for each view, and an interstitial load starts only when it
        // does not report one as loaded.
        this.adHelper = new AdController();
        if (!adHelper.isLoaded()) {
            this.adHelper.init(requireContext());
            adHelper.loadInterstitial();
        }

        this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        this.prefsEditor = this.prefs.edit();
        this.pauseText = rootView.findViewById(R.id.mess);
        this.scoreText = rootView.findViewById(R.id.txt_score);
        this.resultText = rootView.findViewById(R.id.txt_result);
        this.highScoreText = rootView.findViewById(R.id.txt_high_result);
        this.playToggle = rootView.findViewById(R.id.btn_play);
        this.controlsLayout = rootView.findViewById(R.id.controls);
        this.leftButton = rootView.findViewById(R.id.btn_left);
        this.rightButton = rootView.findViewById(R.id.btn_right);
        this.downButton = rootView.findViewById(R.id.btn_down);
        this.rotateButton = rootView.findViewById(R.id.btn_rotate);
        this.figureView = rootView.findViewById(R.id.figure);
        this.mainLayout = rootView.findViewById(R.id.layout_main_game);
        this.toolBarLayout = rootView.findViewById(R.id.tool_bar);
        this.boardLayout = rootView.findViewById(R.id.frame);
        this.leftButton.setOnTouchListener(this.touchListener);
        this.rightButton.setOnTouchListener(this.touchListener);
        this.downButton.setOnTouchListener(this.touchListener);
        this.rotateButton.setOnTouchListener(this.touchListener);
        // The player is created in every sound mode, so the pause, restart and destroy paths can
        // call it without a null check. Only sound mode 1 loads and starts the background track.
        this.bgMusic = new MediaPlayer();
        if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
            try {
                // The track is read from the packed assets through a descriptor with an offset and
                // length. It is prepared synchronously and looped at 30% volume. Any failure is
                // swallowed, which leaves the game silent.
                AssetFileDescriptor openFd = appContext.getAssets().openFd("sound_tetris/snd_bg.mp3");
                this.bgMusic.setDataSource(
                        openFd.getFileDescriptor(),
                        openFd.getStartOffset(),
                        openFd.getLength()
                );
                openFd.close();
                this.bgMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.bgMusic.setLooping(true);
                this.bgMusic.setVolume(0.3f, 0.3f);
                this.bgMusic.prepare();
                this.bgMusic.start();
            } catch (Exception ignored) {

            }
        }

        // Up to 4 streams play at once. A failed load skips the remaining loads and leaves their
        // ids at 0.
        this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        try {
            this.gameOverSoundId = loadSound("sound_tetris/snd_game_over.mp3");
            this.fallSoundId = loadSound("sound_tetris/snd_fall.mp3");
            this.clickSoundId = loadSound("sound_tetris/klik.wav");
            this.rotateSoundId = loadSound("sound_tetris/rotate.wav");
            this.clearSoundId = loadSound("sound_tetris/bata_hancur.wav");
        } catch (IOException ignored) {

        }

        // Checked means playing. Resuming reposts dropRunnable after dropDelay. Pausing first ends
        // a running clear, whose end listener posts a drop, and then removes drop callbacks, which
        // also removes that posted drop.
        this.playToggle.setOnClickListener(v -> {
            if (((ToggleButton) v).isChecked()) {
                pauseText.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeOut)
                        .duration(200)
                        .repeat(0)
                        .playOn(pauseText);
                paused = false;
                handler.postDelayed(dropRunnable, dropDelay);
                return;
            }
            paused = true;
            pauseText.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(pauseText);
            pauseText.setText("Game Paused");
            if (clearAnimator != null && clearAnimator.isRunning()) {
                clearAnimator.end();
            }
            handler.removeCallbacks(dropRunnable);
        });

        confettiView = this.rootView.findViewById(R.id.konfettiView);
        Drawable hrt = ContextCompat.getDrawable(appContext, R.drawable.ic_heart);
        heartDrawable = new Shape.DrawableShape(hrt, true);

        finishLayout = rootView.findViewById(R.id.game_finish);
        finishText = rootView.findViewById(R.id.kata_finish);
        mainMenuButton = rootView.findViewById(R.id.btn_mainmenu);
        restartButton = rootView.findViewById(R.id.btn_restart);

        restartButton.setOnClickListener(v -> {
            skipEndFlag = 0;
            // resetGame clears the board, hides the finish layout and posts the first drop of the
            // new game.
            resetGame();
            // The game over stopped the music; a new game prepares and plays it again.
            if (AppSettings.AppSettingsStore.getSoundMode() == 1 && !bgMusic.isPlaying()) {
                try {
                    bgMusic.prepare();
                    bgMusic.start();
                } catch (Exception ignored) {

                }
            }

        });
        // Replaces this fragment with the menu. Its view is then destroyed, and onDestroyView
        // clears pending steps and releases both players.
        mainMenuButton.setOnClickListener(view -> {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
            );

            transaction.replace(
                    R.id.fragment_container,
                    new MenuFragment(),
                    TAG
            )
                    .commit();

        });

        // The first game starts here, after every view that resetGame touches has been found.
        resetGame();

        // The root view takes focus so that its key listener receives the back key.
        this.rootView.setFocusableInTouchMode(true);
        this.rootView.requestFocus();
        this.rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The exit runs once per press, on release.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    skipEndFlag = 1;
                    if (bgMusic.isPlaying()) {
                        bgMusic.pause();
                        bgMusic.stop();
                    }
                    // endRunnable runs with skipEndFlag set to 1, so it only removes pending steps
                    // before the menu replaces this fragment.
                    handler.postDelayed(endRunnable, 100);
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(
                            R.anim.fade_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.fade_out
                    );

                    transaction.replace(
                            R.id.fragment_container,
                            new MenuFragment(),
                            TAG
                    )
                            .commit();
                    return true;
                }
                return false;
            }
        });

        return this.rootView;
    }

    /** SoundPool keeps its own copy of the descriptor, so the asset is closed once loaded. */
    private int loadSound(String name) throws IOException {
        try (AssetFileDescriptor fd = this.appContext.getAssets().openFd(name)) {
            // Returns the sample id that soundPool.play takes later; the load priority is 1.
            return this.soundPool.load(fd, 1);
        }
    }

    @Override
    public void onDestroyView() {
        // The game ends with its view: pending steps are dropped and both players released. A new
        // view makes new players. A running clear is ended first, as pausing does, so the drop it
        // posts is dropped too.
        if (clearAnimator != null && clearAnimator.isRunning()) {
            clearAnimator.end();
        }
        handler.removeCallbacksAndMessages(null);
        bgMusic.release();
        soundPool.release();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The context reference is dropped once the fragment is detached from its activity.
        if (appContext != null) {
            appContext = null;
        }
        super.onDetach();
    }

    public void showConfetti() {
        // Emits 50 particles a second for 5 seconds, 250 in all, from points along the top edge
        // across the full width. Particles are aimed at 270 degrees with a 90 degree spread and
        // live 2 seconds each, mixing rectangles and the heart drawable.
        EmitterConfig emitter = new Emitter(5L, TimeUnit.SECONDS).perSecond(50);

        Party party = new PartyFactory(emitter)
                .angle(270)
                .spread(90)
                .setSpeedBetween(1f, 5f)
                .timeToLive(2000L)
                .shapes(new Shape.Rectangle(0.3f), heartDrawable)
                .sizes(new Size(12, 5.0f, 0.3f))
                .position(0.0, 0.0, 1.0, 0.0)
                .build();
        confettiView.start(party);

    }

    /**
     * Starts a game from scratch. It clears state and the board, sizes the board from the stored
     * layout size, rebuilds the shape table for the new blockSize, spawns a piece and posts the
     * first drop.
     */
    void resetGame() {
        score = 0;
        dropDelay = 400;
        clearAnimator = null;
        paused = false;
        pauseText.setVisibility(View.GONE);
        scoreText.setText(String.valueOf(score));
        finishLayout.setVisibility(View.GONE);
        controlsLayout.setVisibility(View.VISIBLE);
        // setChecked does not fire the toggle's click listener, so the first drop is posted at the
        // end of this method instead.
        playToggle.setChecked(true);
        boardLayout.removeAllViews();
        boardLayout.setVisibility(View.VISIBLE);
        LayoutInflater mInflater = LayoutInflater.from(appContext);
        // Another layout is inflated and never attached, only to read the declared height of its
        // ad area.
        View mIklan = mInflater.inflate(R.layout.activity_main, parentContainer, false);
        RelativeLayout adLayout = mIklan.findViewById(R.id.iklan);
        int adHeight = adLayout.getLayoutParams().height;
        boardWidth = AppStorage.companion.getInstance().getData().getLayoutWidth();
        boardHeight = AppStorage.companion.getInstance().getData().getLayoutHeight();
        // The ad height plus 80 pixels is reserved and not used by the board.
        boardHeight -= (adHeight + 80);
        columns = 12;
        rows = 24;
        int controlsHeight = controlsLayout.getLayoutParams().height;
        int toolBarHeight = toolBarLayout.getLayoutParams().height;
        // All operands are ints, so the division already truncates before Math.floor. For example,
        // a height of 1770 with controls 300 and toolbar 120 gives (1770 - 300 - 120) / 24 = 56
        // pixels.
        blockSize = (int) Math.floor((boardHeight - controlsHeight - toolBarHeight) / rows);
        maxRowIndex = rows + 2;
        // The board is columns + 6 cells wide and rows + 2 cells tall, so 12 by 24 gives 18 by 26
        // cells. With blockSize 56 that is 1008 by 1456 pixels, and the row scan covers rows 1 to
        // 26.
        blocksPerRow = columns + 6;
        boardLayout.getLayoutParams().height = (rows * blockSize) + (2 * blockSize);
        boardLayout.getLayoutParams().width = (columns * blockSize) + (6 * blockSize);
        // Block offsets for each shape, four rotations per shape
        this.shapeOffsets = new ArrayList<>();
        // Offsets are multiples of blockSize, so the table must be rebuilt whenever blockSize
        // changes.
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -blockSize}, new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}, new int[]{0, -(blockSize * 2)}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{0, -(blockSize * 3)}, new int[]{blockSize, -(blockSize * 2)}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{-blockSize, -(blockSize * 2)}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{-blockSize, -(blockSize * 2)}, new int[]{0, -(blockSize * 2)}, new int[]{0, -(blockSize * 3)}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{0, -(blockSize * 3)}, new int[]{blockSize, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -blockSize}, new int[]{-blockSize, -(blockSize * 2)}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{0, -(blockSize * 3)}, new int[]{-blockSize, -(blockSize * 3)}});
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -blockSize}, new int[]{0, -blockSize}, new int[]{blockSize, -(blockSize * 2)}, new int[]{blockSize, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{0, -(blockSize * 3)}, new int[]{0, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -blockSize}, new int[]{-blockSize, -(blockSize * 2)}, new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 3)}, new int[]{0, -(blockSize * 3)}});
        this.shapeOffsets.add(new int[][]{new int[]{blockSize, -blockSize}, new int[]{-blockSize, -(blockSize * 2)}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}});
        // Type 3 uses one table for all four rotations, so rotating it changes nothing.
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}});
        // Types 4, 5 and 6 each alternate between two tables, so rotations 0 and 2 match, as do 1
        // and 3.
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{0, -(blockSize * 3)}, new int[]{0, -(blockSize * 4)}});
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -blockSize}, new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}, new int[]{blockSize * 2, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{0, -(blockSize * 3)}, new int[]{0, -(blockSize * 4)}});
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -blockSize}, new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}, new int[]{blockSize * 2, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -(blockSize * 2)}, new int[]{0, -(blockSize * 2)}, new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 3)}});
        this.shapeOffsets.add(new int[][]{new int[]{-blockSize, -(blockSize * 2)}, new int[]{0, -(blockSize * 2)}, new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -blockSize}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 3)}});
        this.shapeOffsets.add(new int[][]{new int[]{blockSize, -(blockSize * 2)}, new int[]{blockSize * 2, -(blockSize * 2)}, new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -(blockSize * 3)}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}, new int[]{blockSize, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{blockSize, -(blockSize * 2)}, new int[]{blockSize * 2, -(blockSize * 2)}, new int[]{0, -blockSize}, new int[]{blockSize, -blockSize}});
        this.shapeOffsets.add(new int[][]{new int[]{0, -(blockSize * 3)}, new int[]{0, -(blockSize * 2)}, new int[]{blockSize, -(blockSize * 2)}, new int[]{blockSize, -blockSize}});
        // spawnBlock reads shapeOffsets, so it must run after the table is built.
        spawnBlock();
        this.handler.postDelayed(this.dropRunnable, this.dropDelay);
    }

    /**
     * Promotes the queued shape to the active piece, adds four new block views at the spawn point,
     * then queues and previews the next shape.
     */
    void spawnBlock() {
        this.currentType = this.nextType;
        this.currentRotation = this.nextRotation;
        // Uses the width set in layout params by resetGame, which is known before the board is
        // laid out. For example, with 1008 pixels the centre is 504, and the default case places
        // position.x at 504 - 112 = 392.
        int boardWidth = boardLayout.getLayoutParams().width;
        if (this.currentType == 2 && this.currentRotation == 2) {
            this.position.x = Math.round(boardWidth / 2.0f) - (this.blockSize * 3);
        } else if ((this.currentType == 2 && this.currentRotation == 0) || (this.currentType == 1 && this.currentRotation == 2)) {
            this.position.x = Math.round(boardWidth / 2.0f) - this.blockSize;
        } else {
            this.position.x = Math.round(boardWidth / 2.0f) - (this.blockSize * 2);
        }
        this.position.y = 0.0f;
        this.activeBlocks = new ArrayList<>();
        // Drawn once per piece, so block style 7 gives all four blocks the same random look, 0 to
        // 5.
        int randomValue = new Random().nextInt(6);
        for (int i = 0; i < 4; i++) {
            View imageView = new View(appContext);
            imageView.setLayoutParams(new ActionBar.LayoutParams(this.blockSize, this.blockSize));
            // Block style preference: 0 to 5 uses that style for every block, 6 gives block i
            // style i, and 7 uses the random style above. Any other value leaves the blocks
            // without a background. Drawables are found by name with getIdentifier.
            switch (this.prefs.getInt("block_type", 0)) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    imageView.setBackgroundResource(this.getResources().getIdentifier("tetris_block_type" + this.prefs.getInt("block_type", 0), "drawable", appContext.getPackageName()));
                    break;
                case 6:
                    imageView.setBackgroundResource(this.getResources().getIdentifier("tetris_block_type" + i, "drawable", appContext.getPackageName()));
                    break;
                case 7:
                    imageView.setBackgroundResource(this.getResources().getIdentifier("tetris_block_type" + randomValue, "drawable", appContext.getPackageName()));
                    break;
            }
            imageView.setX(this.position.x + this.shapeOffsets.get((this.currentType * 4) + this.currentRotation)[i][0]);
            imageView.setY(this.position.y + this.shapeOffsets.get((this.currentType * 4) + this.currentRotation)[i][1]);
            this.boardLayout.addView(imageView);
            this.activeBlocks.add(imageView);
        }
        this.nextType = (int) Math.round(Math.random() * 6.0d);
        this.nextRotation = (int) Math.round(Math.random() * 3.0d);
        // The preview image is looked up by the next shape's table index, "figure" followed by 0
        // to 27.
        this.figureView.setImageResource(this.getResources().getIdentifier("figure" + ((this.nextType * 4) + this.nextRotation), "drawable", appContext.getPackageName()));
    }

    /**
     * Reapplies the current type and rotation offsets after position or rotation changes; block i
     * always takes entry i of the table.
     */
    void updateBlockPositions() {
        for (int i = 0; i < this.activeBlocks.size(); i++) {
            activeBlocks.get(i).setX(this.position.x + this.shapeOffsets.get((this.currentType * 4) + this.currentRotation)[i][0]);
            activeBlocks.get(i).setY(this.position.y + this.shapeOffsets.get((this.currentType * 4) + this.currentRotation)[i][1]);
        }
    }

    /**
     * Tests whether the active piece fits at the given point and rotation, using currentType from
     * the field. The rotation parameter shadows the field, so a turn can be tried before it is
     * kept. First, no active block's target cell centre may lie inside a settled block; active
     * blocks are skipped because they are the ones moving. Then every centre x must lie in [0,
     * board width) and every block top must be above the board's height. Nothing limits the top,
     * so a piece above the board still fits.
     */
    boolean canMove(PointF position, int currentRotation) {
        for (int i = 0; i < this.boardLayout.getChildCount(); i++) {
            if (this.activeBlocks.indexOf(this.boardLayout.getChildAt(i)) == -1) {
                for (int j = 0; j < this.activeBlocks.size(); j++) {
                    if (new RectF(this.boardLayout.getChildAt(i).getX(), this.boardLayout.getChildAt(i).getY(), this.boardLayout.getChildAt(i).getX() + this.blockSize, this.boardLayout.getChildAt(i).getY() + this.blockSize).intersect(new RectF(position.x + (this.blockSize / 2.0f) + this.shapeOffsets.get((this.currentType * 4) + currentRotation)[j][0], position.y + (this.blockSize / 2.0f) + this.shapeOffsets.get((this.currentType * 4) + currentRotation)[j][1], position.x + (this.blockSize / 2.0f) + this.shapeOffsets.get((this.currentType * 4) + currentRotation)[j][0], position.y + (this.blockSize / 2.0f) + this.shapeOffsets.get((this.currentType * 4) + currentRotation)[j][1]))) {
                        return false;
                    }
                }
            }
        }
        for (int j = 0; j < this.activeBlocks.size(); j++) {
            // With blockSize 50 and width 900, a block at x 850 has its centre at 875 and fits,
            // but one step right puts the centre at 925 and is refused. At the bottom of a
            // 1300-high board, a top of 1250 fits, while one more step gives 1300, equal to the
            // height, and is refused.
            if (position.x + (this.blockSize / 2.0f) + this.shapeOffsets.get((this.currentType * 4) + currentRotation)[j][0] < 0.0f || position.x + (this.blockSize / 2.0f) + this.shapeOffsets.get((this.currentType * 4) + currentRotation)[j][0] >= this.boardLayout.getWidth() || position.y + this.shapeOffsets.get((this.currentType * 4) + currentRotation)[j][1] >= this.boardLayout.getHeight()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Flashes each clearing block's alpha toward 0.5 and back, five runs of 100 ms each, since
     * setRepeatCount(4) in REVERSE mode plays five passes. When the set ends, blocks fall and full
     * rows are removed.
     */
    void animateAndRemoveRows() {
        List<Animator> flashes = new ArrayList<>();
        for (int i = 0; i < this.clearingBlocks.size(); i++) {
            ValueAnimator flash = ObjectAnimator.ofFloat(this.clearingBlocks.get(i), "alpha", 0.5f);
            flash.setRepeatCount(4);
            flash.setRepeatMode(ValueAnimator.REVERSE);
            flashes.add(flash);
        }
        this.clearAnimator = new AnimatorSet();
        this.clearAnimator.playTogether(flashes);
        this.clearAnimator.setDuration(100);
        this.clearAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Blocks are shifted by their dropSteps before the full rows are removed, because
                // removing views renumbers the children while dropSteps follows the old order. A
                // step of 2 with blockSize 50 moves a block down 100 pixels.
                for (int i = 0; i < dropSteps.size(); i++) {
                    boardLayout.getChildAt(i).setY(boardLayout.getChildAt(i).getY() + (dropSteps.get(i) * blockSize));
                }
                for (int i = 0; i < clearingBlocks.size(); i++) {
                    boardLayout.removeView(clearingBlocks.get(i));
                }
                // The next piece spawns only after the board has settled. Setting clearAnimator to
                // null reopens input, and the next drop follows after dropDelay.
                spawnBlock();
                clearAnimator = null;
                handler.postDelayed(dropRunnable, dropDelay);
            }
        });
        this.clearAnimator.start();
    }
}
