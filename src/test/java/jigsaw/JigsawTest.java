/*
 * Drives the jigsaw feature: before each test the static selectedRows of JigsawMenuFragment is
 * reset to 0, since a static field outlives activities, then the app is started and the jigsaw
 * menu opened. Picking a picture replaces the menu with JigsawPuzzleFragment, whose shuffledPieces
 * list feeds piecesView; tapping an item there takes the piece out of the list and shows it in the
 * puzzle layout, and dragging it close enough to its xCoord/yCoord locks it, leaving canMove
 * false. The camera and gallery paths are driven by fake activity results, with a copied asset as
 * the picture. All touches are real MotionEvents so the views' own touch handling runs.
 */
package jigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chapter.ContentFragment;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.talvitec.offline.R;
import com.talvitec.offline.Screens;
import com.talvitec.offline.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import puzzle.PuzzlePiece;
import util.Haptics;

@RunWith(RobolectricTestRunner.class)
public class JigsawTest {
    private MainActivity activity;

    @Before
    public void start() {
        JigsawMenuFragment.selectedRows = 0;
        activity = Screens.start();
        Screens.click(Screens.shown(activity).requireView(), R.id.btn_jigsaw);
    }

    private JigsawPuzzleFragment pick(int picture) {
        GridView grid = Screens.shown(activity).requireView().findViewById(R.id.grid_view);
        // The grid's child view is passed with its index as both position and id, as a user tap
        // would report it.
        grid.performItemClick(grid.getChildAt(picture), picture, picture);
        Screens.idle(2000);
        return (JigsawPuzzleFragment) Screens.shown(activity);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant and meta state is 0; x and y are in the
        // coordinates of the view that receives the event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Taps the first item of the list of pieces. */
    private static void tapListed(JigsawPuzzleFragment puzzle) {
        tapListed(puzzle, puzzle.shuffledPieces.get(0));
    }

    /** Taps the item of the piece in the list of pieces. */
    private static void tapListed(JigsawPuzzleFragment puzzle, PuzzlePiece piece) {
        int position = puzzle.shuffledPieces.indexOf(piece);
        // Scrolls first so the item has a bound view holder, and idles 100 ms for the layout to
        // settle.
        puzzle.piecesView.scrollToPosition(position);
        Screens.idle(100);
        View item = puzzle.piecesView.findViewHolderForAdapterPosition(position).itemView;
        // The item's left and top are relative to piecesView, so (x, y) is one pixel inside the
        // item's corner in the coordinates the list receives touches in.
        float x = item.getLeft() + 1;
        float y = item.getTop() + 1;
        touch(puzzle.piecesView, MotionEvent.ACTION_DOWN, x, y);
        touch(puzzle.piecesView, MotionEvent.ACTION_UP, x, y);
        Screens.idle(1000);
    }

    /** Drags the piece from where it is to (x, y) in the puzzle layout. */
    private static void drag(PuzzlePiece piece, int x, int y) {
        // Turns a target position into an offset from the piece's current corner: a piece at left
        // 100 sent to x 250 is dragged 150 to the right.
        dragFromCentre(piece, x - piece.getLeft(), y - piece.getTop());
    }

    /** Touches the puzzle layout at the piece's centre, as a finger does, and drags by (dx, dy). */
    private static void dragFromCentre(PuzzlePiece piece, int dx, int dy) {
        ViewGroup layout = (ViewGroup) piece.getParent();
        // The touch starts at the piece's centre so the down event lands on this piece; a single
        // MOVE then UP carry it by (dx, dy).
        float x = piece.getLeft() + piece.pieceWidth / 2f;
        float y = piece.getTop() + piece.pieceHeight / 2f;
        touch(layout, MotionEvent.ACTION_DOWN, x, y);
        touch(layout, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(layout, MotionEvent.ACTION_UP, x + dx, y + dy);
        Screens.idle(100);
    }

    /** Puts each listed piece in its place. */
    private static void solve(JigsawPuzzleFragment puzzle) {
        // The loop ends only because each tap removes the first piece from the list; next is taken
        // before tapping for that reason.
        while (!puzzle.shuffledPieces.isEmpty()) {
            PuzzlePiece next = puzzle.shuffledPieces.get(0);
            tapListed(puzzle);
            drag(next, next.xCoord, next.yCoord);
        }
    }

    private static File picture(MainActivity activity, String name) throws Exception {
        File file = new File(Haptics.getStorageDir(activity), name);
        file.getParentFile().mkdirs();
        // Copies a bundled asset into the storage directory under the given name, creating parent
        // directories first; it serves as both the camera output and the gallery pick.
        try (InputStream in = activity.getAssets().open("img/gambar2.png"); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }

    /** A camera app that takes pictures, with the camera permission granted. */
    private void addCamera() {
        // Grants the camera permission and registers an activity for ACTION_IMAGE_CAPTURE, so the
        // capture intent resolves.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @Test
    public void menuSetsTheSizeAndOpensAPicture() {
        // With selectedRows at 0 the size is 4x3, 12 pieces; p_3 switches it to 6x5, 30 pieces.
        assertEquals("4x3\n12 Pieces", Screens.text(Screens.shown(activity).requireView(), R.id.pieces));
        Screens.click(Screens.shown(activity).requireView(), R.id.p_3);
        assertEquals("6x5\n30 Pieces", Screens.text(Screens.shown(activity).requireView(), R.id.pieces));
        GridView grid = Screens.shown(activity).requireView().findViewById(R.id.grid_view);
        assertEquals(3, grid.getAdapter().getCount());

        JigsawPuzzleFragment puzzle = pick(1);
        // A picture from the grid opens with processType "Gambar" and the 30 pieces chosen above.
        assertEquals("Gambar", puzzle.processType);
        assertEquals(30, puzzle.pieces.size());
        // The first back returns to the menu, the second to home.
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof JigsawMenuFragment);
        Screens.back(activity);
        assertTrue(Screens.shown(activity) instanceof ContentFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraAndGalleryPicturesOpenThePuzzle() throws Exception {
        // Storage permissions are never granted on this Android version; the camera only is.
        addCamera();

        Screens.click(Screens.shown(activity).requireView(), R.id.camera_button);
        // Camera output goes to a content URI of the app's provider; the test writes the expected
        // file before delivering the result, because the result carries no data.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.talvitec.offline.provider", output.getAuthority());
        picture(activity, "PUZZLE_CAMERA_IMAGES.jpg");
        // The result is matched to the request by the intent that was started.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Screens.idle(2000);
        JigsawPuzzleFragment fromCamera = (JigsawPuzzleFragment) Screens.shown(activity);
        assertEquals("Camera", fromCamera.processType);
        assertEquals(12, fromCamera.pieces.size());
        solve(fromCamera);
        // Restarting a camera puzzle asks for a new capture; a gallery puzzle instead opens the
        // picker again, as checked below.
        Screens.click(fromCamera.requireView(), R.id.btn_restart);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        Screens.back(activity);
        Screens.click(Screens.shown(activity).requireView(), R.id.galery_button);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The gallery result carries a file URI to the copied asset in its data.
        Intent picked = new Intent().setData(Uri.fromFile(picture(activity, "picked.png")));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        Screens.idle(2000);
        JigsawPuzzleFragment fromGallery = (JigsawPuzzleFragment) Screens.shown(activity);
        assertEquals("Galery", fromGallery.processType);
        assertEquals(12, fromGallery.pieces.size());
        solve(fromGallery);
        Screens.click(fromGallery.requireView(), R.id.btn_restart);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aCameraPictureOpensThePuzzleInAMenuRestoredWhileTheCameraWasOpen() {
        addCamera();
        // A controller of its own is built so the activity can be recreated while the camera is
        // open.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(3000);
        Screens.click(Screens.shown(controller.get()).requireView(), R.id.btn_jigsaw);
        Screens.click(Screens.shown(controller.get()).requireView(), R.id.camera_button);
        // The request code is kept so the result can be dispatched to the registry of the
        // recreated activity, as the system would deliver it.
        int request = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;

        controller.recreate();
        controller.get().getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, null);
        Screens.idle(100);
        JigsawPuzzleFragment puzzle = (JigsawPuzzleFragment) Screens.shown(controller.get());
        assertEquals(new File(Haptics.getStorageDir(activity), "PUZZLE_CAMERA_IMAGES.jpg").getAbsolutePath(),
                puzzle.requireArguments().getString("mCurrentPhotoPath"));
    }

    @Test
    public void aMenuLeftBeforeItsViewWasMadeDetachesCleanly() {
        // The activity is only created, not started, so the menu added with commitNow never gets
        // its view before the destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        JigsawMenuFragment menu = new JigsawMenuFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, menu).commitNow();
        controller.destroy();
        assertFalse(menu.isAdded());
    }

    @Test
    public void helpTourExplainsFiveTargets() {
        Screens.click(Screens.shown(activity).requireView(), R.id.btn_help);
        // Each step of the tour is a TapTargetView added as the last child of the decor view;
        // tapping the centre of its target in window coordinates moves it on, and 2000 ms lets the
        // next one show.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] targets = {R.id.pieces, R.id.p_8, R.id.grid_view, R.id.camera_button, R.id.galery_button};
        for (int target : targets) {
            View tapTarget = decor.getChildAt(decor.getChildCount() - 1);
            assertTrue(tapTarget instanceof TapTargetView);
            int[] at = new int[2];
            View view = activity.findViewById(target);
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            touch(tapTarget, MotionEvent.ACTION_DOWN, x, y);
            touch(tapTarget, MotionEvent.ACTION_UP, x, y);
            Screens.idle(2000);
        }
        // After the fifth target a toast reports that the tour has ended.
        assertEquals("Semua Bantuan Sudah Dijelaskan", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedPieceShowsAndDragsAbovePlacedPieces() {
        JigsawPuzzleFragment puzzle = pick(0);
        View layout = (View) puzzle.pieces.get(0).getParent();
        PuzzlePiece loose = null;
        for (PuzzlePiece piece : puzzle.pieces) {
            // The test assumes a tapped piece appears horizontally centred and half a piece height
            // below the vertical centre: in a 600-wide layout a 150-wide piece appears at left
            // 225.
            int left = (layout.getWidth() - piece.pieceWidth) / 2;
            int top = (layout.getHeight() - piece.pieceHeight) / 2 + piece.pieceHeight / 2;
            // A piece whose home does not overlap that spot is remembered as loose and left in the
            // list; every other piece is placed, so placed pieces cover the spot where the loose
            // piece will appear.
            if (!Rect.intersects(new Rect(left, top, left + piece.pieceWidth, top + piece.pieceHeight),
                    new Rect(piece.xCoord, piece.yCoord, piece.xCoord + piece.pieceWidth, piece.yCoord + piece.pieceHeight))) {
                loose = piece;
                continue;
            }
            tapListed(puzzle, piece);
            // Dragging by xCoord - left and yCoord - top carries the piece from where it appeared
            // to its home.
            dragFromCentre(piece, piece.xCoord - left, piece.yCoord - top);
            assertFalse(piece.canMove);
        }
        tapListed(puzzle, loose);
        int left = loose.getLeft();
        dragFromCentre(loose, 30, 0);
        // The loose piece moves by exactly 30, so the touch reached it and not the locked pieces
        // under it.
        assertEquals(left + 30, loose.getLeft());
    }

    @Test
    public void piecesSnapOnlyNearTheirPlaceAndAllPlacedWins() {
        JigsawPuzzleFragment puzzle = pick(0);
        assertEquals(12, puzzle.pieces.size());
        PuzzlePiece first = puzzle.pieces.get(0);
        PuzzlePiece last = puzzle.pieces.get(11);
        // "4x3" is 4 rows of 3 columns.
        assertEquals(first.pieceWidth * 3, last.xCoord + last.pieceWidth - first.xCoord);
        // The last piece's far edge minus the first piece's near edge spans 3 widths and 4
        // heights.
        assertEquals(first.pieceHeight * 4, last.yCoord + last.pieceHeight - first.yCoord);

        PuzzlePiece listed = puzzle.shuffledPieces.get(0);
        tapListed(puzzle);
        // Tapping shows the piece in the layout and removes it from the list, leaving 11.
        assertEquals(View.VISIBLE, listed.getVisibility());
        assertEquals(11, puzzle.shuffledPieces.size());
        assertFalse(puzzle.shuffledPieces.contains(listed));

        // Half a piece width off its home is too far to snap, so the piece stays movable.
        drag(listed, listed.xCoord + listed.pieceWidth / 2, listed.yCoord);
        assertTrue(listed.canMove);
        // 3 pixels right and 2 up is close enough: the piece locks, and its left margin is set to
        // exactly xCoord.
        drag(listed, listed.xCoord + 3, listed.yCoord - 2);
        assertFalse(listed.canMove);
        assertEquals(listed.xCoord, ((RelativeLayout.LayoutParams) listed.getLayoutParams()).leftMargin);
        assertFalse(puzzle.isSolved());

        solve(puzzle);
        assertTrue(puzzle.isSolved());
        // 2000 ms lets the finish message appear after the last piece locks.
        Screens.idle(2000);
        assertEquals("Puzzle Complete!!", ((TextView) puzzle.requireView().findViewById(R.id.kata_finish)).getText().toString());

        Screens.click(puzzle.requireView(), R.id.btn_restart);
        JigsawPuzzleFragment again = (JigsawPuzzleFragment) Screens.shown(activity);
        // Restart reopens the same picture, index 0, with all 12 pieces back in the list; main
        // menu then returns to the jigsaw menu.
        assertEquals(0, again.imageIndex);
        assertEquals(12, again.shuffledPieces.size());
        Screens.click(again.requireView(), R.id.btn_mainmenu);
        assertTrue(Screens.shown(activity) instanceof JigsawMenuFragment);
    }
}
