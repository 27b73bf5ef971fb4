/*
 * Drives the Tetris menu and game through the real activity under Robolectric, clicking with the
 * Screens helpers and letting simulated time pass with Screens.idle. Tests read and set
 * TetrisFragment fields directly: block() adds plain views to boardLayout as settled blocks to
 * build walls, full rows or a nearly full top row, and the tests then wait for the timed fall to
 * react. Default preferences carry the best score under "score" and the block style under
 * "block_type".
 */
package app.tetris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import chapter.ContentFragment;

import com.talvitec.offline.R;
import com.talvitec.offline.Screens;
import com.talvitec.offline.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class TetrisTest {

    private static MenuFragment menu(MainActivity activity) {
        Screens.click(Screens.shown(activity).requireView(), R.id.btn_tetris);
        return (MenuFragment) Screens.shown(activity);
    }

    private static TetrisFragment play(MainActivity activity) {
        Screens.click(menu(activity).requireView(), R.id.btn_play_tetris);
        return (TetrisFragment) Screens.shown(activity);
    }

    /** A settled block in the 0-based column and 1-based row of the board. */
    private static View block(TetrisFragment t, int column, int row) {
        // The tests below rely on any child of boardLayout at these coordinates counting as a
        // settled block, so a plain sized View is enough.
        View block = new View(t.requireContext());
        block.setLayoutParams(new ActionBar.LayoutParams(t.blockSize, t.blockSize));
        block.setX(column * t.blockSize);
        // Row 1 is the top, at y 0; with a blockSize of 40, row 3 lands at y 80.
        block.setY((row - 1) * t.blockSize);
        t.boardLayout.addView(block);
        return block;
    }

    /**
     * Down, wait, up: the tests expect a held button to keep moving the piece for the whole wait,
     * not just once per press.
     */
    private static void hold(View button, long millis) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Screens.idle(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void menuShowsTheBestScoreStoresTheBlockStyleAndGoesBackHome() {
        MainActivity activity = Screens.start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit().putInt("score", 120).apply();
        MenuFragment menu = menu(activity);
        assertEquals("Skor Tertinggi : 120", Screens.text(menu.requireView(), R.id.txt_high_result));
        RadioGroup styles = menu.requireView().findViewById(R.id.block_types);
        // The fourth radio child selects style 3, which is stored at once under block_type.
        styles.getChildAt(3).performClick();
        assertEquals(3, prefs.getInt("block_type", 0));
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof ContentFragment);

        // The new game's first active block uses the type3 drawable, so the style picked in the
        // menu carries over.
        TetrisFragment game = play(activity);
        assertEquals(R.drawable.tetris_block_type3,
                shadowOf(game.activeBlocks.get(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void piecesFallAndMoveOnlyWhereTheyFit() {
        MainActivity activity = Screens.start();
        TetrisFragment t = play(activity);
        // 400 ms of idle time gives exactly one drop step of one blockSize.
        float y = t.position.y;
        Screens.idle(400);
        assertEquals(y + t.blockSize, t.position.y, 0.01f);

        // Three seconds of holding reaches the left wall; every block must stay at x ≥ 0, and
        // canMove must refuse one more column to the left.
        hold(t.leftButton, 3000);
        float left = t.position.x;
        for (View b : t.activeBlocks) {
            assertTrue(b.getX() >= 0);
        }
        assertFalse(t.canMove(new PointF(left - t.blockSize, t.position.y), t.currentRotation));

        // A full-height wall three columns right of the piece's x, so the piece meets it at any
        // height while falling.
        int wall = (int) (left / t.blockSize) + 3;
        for (int row = 1; row <= t.maxRowIndex; row++) {
            block(t, wall, row);
        }
        hold(t.rightButton, 2000);
        for (View b : t.activeBlocks) {
            assertTrue(b.getX() < wall * t.blockSize);
        }

        // Waits up to 60 steps for the piece to land; landing replaces activeBlocks, so the old
        // first block leaving the list marks the landing.
        int next = t.nextType;
        View landed = t.activeBlocks.get(0);
        for (int i = 0; i < 60 && t.activeBlocks.contains(landed); i++) {
            Screens.idle(400);
        }
        assertEquals(next, t.currentType);
        assertTrue(t.boardLayout.indexOfChild(landed) >= 0);
    }

    @Test
    public void kananMovesAPieceToTheLastColumnInsideTheBoard() {
        TetrisFragment t = play(Screens.start());
        // The rightmost block edge must equal blocksPerRow × blockSize, e.g. 10 × 40 = 400, and
        // must not pass the board's width.
        hold(t.rightButton, 2000);
        float right = 0;
        for (View b : t.activeBlocks) {
            right = Math.max(right, b.getX() + t.blockSize);
        }
        assertEquals(t.blocksPerRow * t.blockSize, right, 0.01f);
        assertTrue(right <= t.boardLayout.getWidth());
    }

    @Test
    public void fullRowsClearScoreAndSpeedTheFallUp() {
        MainActivity activity = Screens.start();
        TetrisFragment t = play(activity);
        int bottom = t.maxRowIndex;
        // Two full bottom rows, plus one loose block in column 0 of the row above them.
        for (int c = 0; c < t.blocksPerRow; c++) {
            block(t, c, bottom);
            block(t, c, bottom - 1);
        }
        View above = block(t, 0, bottom - 2);
        // Waits up to 80 steps for the falling piece to land and the clear to score, then one more
        // second to settle.
        for (int i = 0; i < 80 && t.score == 0; i++) {
            Screens.idle(400);
        }
        Screens.idle(1000);
        // Clearing both rows scores 30 and shortens dropDelay to 395.
        assertEquals(30, t.score);
        assertEquals("30", Screens.text(t.requireView(), R.id.txt_score));
        assertEquals(395, t.dropDelay);
        // The loose block drops by the two cleared rows, from y (bottom - 3) × blockSize to
        // (bottom - 1) × blockSize, which is the bottom row.
        assertEquals((bottom - 1) * t.blockSize, above.getY(), 0.01f);
    }

    @Test
    public void pauseStopsTheFallUntilResumed() {
        MainActivity activity = Screens.start();
        TetrisFragment t = play(activity);
        // The first click pauses, so there is no fall and the mess view shows the pause text; the
        // second click resumes.
        t.playToggle.performClick();
        float y = t.position.y;
        Screens.idle(2000);
        assertEquals(y, t.position.y, 0.01f);
        assertEquals("Game Paused", Screens.text(t.requireView(), R.id.mess));
        t.playToggle.performClick();
        Screens.idle(1000);
        assertTrue(t.position.y > y);
    }

    @Test
    public void aPieceLandingAtTheTopEndsTheGameAndKeepsTheBest() {
        MainActivity activity = Screens.start();
        menu(activity).requireView().findViewById(R.id.btn_play_tetris).performClick();
        Screens.idle(50);
        TetrisFragment t = (TetrisFragment) Screens.shown(activity);
        // Column 0 stays empty so the top row is not full and cannot clear; the next piece then
        // has no room and ends the game.
        for (int c = 1; c < t.blocksPerRow; c++) {
            block(t, c, 1);
        }
        t.score = 40;
        Screens.idle(3000);
        View finish = t.requireView().findViewById(R.id.game_finish);
        assertEquals(View.VISIBLE, finish.getVisibility());
        // 40 beats the empty stored best, so the record text shows and 40 is written under
        // "score".
        assertEquals("Rekor Baru, Selamat!!", Screens.text(finish, R.id.kata_finish));
        assertEquals("Skor : 40", Screens.text(finish, R.id.txt_result));
        assertEquals("Skor Tertinggi : 40", Screens.text(finish, R.id.txt_high_result));
        assertEquals(40, PreferenceManager.getDefaultSharedPreferences(activity).getInt("score", 0));

        // Restart hides the panel, zeroes the score and leaves four children on the board, one
        // piece's worth.
        Screens.click(finish, R.id.btn_restart);
        assertEquals(View.GONE, finish.getVisibility());
        assertEquals(0, t.score);
        assertEquals(4, t.boardLayout.getChildCount());

        Screens.click(t.requireView(), R.id.btn_mainmenu);
        assertEquals("Skor Tertinggi : 40", Screens.text(Screens.shown(activity).requireView(), R.id.txt_high_result));
        Screens.click(Screens.shown(activity).requireView(), R.id.btn_play_tetris);
        TetrisFragment again = (TetrisFragment) Screens.shown(activity);
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof MenuFragment);
        assertFalse(again.isAdded());
    }

    /** Fills the top row before the new piece falls, so the game ends with the score. */
    private static View endGame(TetrisFragment t, int score) {
        for (int c = 1; c < t.blocksPerRow; c++) {
            block(t, c, 1);
        }
        t.score = score;
        Screens.idle(3000);
        return t.requireView().findViewById(R.id.game_finish);
    }

    private static TetrisFragment press(MainActivity activity, View button) {
        button.performClick();
        Screens.idle(50);
        return (TetrisFragment) Screens.shown(activity);
    }

    @Test
    public void gameOverAndBackStopTheMusicWithoutAPlayerError() {
        // Every source reports a length of 60 000 ms and no preparation delay, so the player can
        // prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity activity = Screens.start();
        // The game's player throws when used in the wrong state, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        TetrisFragment t = press(activity, menu(activity).requireView().findViewById(R.id.btn_play_tetris));
        assertTrue(t.bgMusic.isPlaying());
        endGame(t, 0);
        assertFalse(t.bgMusic.isPlaying());
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof MenuFragment);

        // With sound saved as 0, the game still reaches the finish panel under the same strict
        // player.
        AppSettings.AppSettingsStore.saveSound(0);
        TetrisFragment silent = press(activity, Screens.shown(activity).requireView().findViewById(R.id.btn_play_tetris));
        assertEquals(View.VISIBLE, endGame(silent, 0).getVisibility());
    }
}
