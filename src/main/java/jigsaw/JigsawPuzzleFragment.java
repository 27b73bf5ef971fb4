package jigsaw;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ads.AdController;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import listeners.PieceTouchListener;
import listeners.RecyclerItemClickListener;
import maker.PieceMaker;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import puzzle.PieceAdapter;
import puzzle.PuzzlePiece;
import settings.AppSettings;
import util.Haptics;

public class JigsawPuzzleFragment extends Fragment {

    /**
     * Utility Global Variables
     */
    public static ArrayList<PuzzlePiece> shuffledPieces; // Shuffled puzzle pieces to unscramble
    /**
     * The static fields are shared by all instances, and each new round replaces them.
     */
    public RecyclerView piecesView;                 // List that holds and displays the shuffled pieces
    public static String FRAGMENT_TAG = "PuzzleActivity";
    public static ImageView  puzzleImage;     // Main image view to home puzzle pieces -- Only for size reference
    public ArrayList<PuzzlePiece> pieces;                     // true original puzzle pieces for creation of shuffled pieces

    String[] imageNames;                      // Names of Images saved in assets
    int rows, columns;                        // Utility to save row & column
    int totalPieces;                          // Utility to Hold total number of pieces
    int imageIndex;                           // Utility to hold image index
    int attempts;
    // Layout to hold the placed pieces
    private RelativeLayout puzzleLayout;
    private Context context;
    private RelativeLayout finishLayout;

    /** Views for Textview, and buttons */
    public TextView finishText;
    public Button  restartButton,mainMenuButton;
    private KonfettiView confettiView = null;
    private Shape.DrawableShape confettiDrawable = null;

    // Based on Creation control cases
    String processType  = "", cameraPhotoPath, galleryPhotoUri;
    AdController adManager = null;

    /**
     * For bitmap and recycler view specifications
     */

    private RecyclerView.LayoutManager piecesLayoutManager;                // Used as a layout manager in RecylerView
    private PieceAdapter piecesAdapter;                       // Adapter for RecyclerView

    File cameraFile = null;

    // Restarts the puzzle with the photo taken by the camera
    androidx.activity.result.ActivityResultLauncher<android.content.Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                @Override
                public void onActivityResult(androidx.activity.result.ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The result arrives at this fragment, which then replaces itself with a
                        // fresh instance built from the new photo.
                        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        //Set fragment
                        Fragment mFragment = new JigsawPuzzleFragment();

                        //add variable to bundle
                        Bundle bundle = new Bundle();
                        // These "Proses" values must match the cases in onCreateView exactly as
                        // spelled, or none of the image loads runs.
                        bundle.putString("Proses","Camera");
                        bundle.putString("mCurrentPhotoPath", cameraPhotoPath);

                        // The grid size is passed as strings and parsed with Integer.parseInt, so
                        // the new round keeps the same rows and columns.
                        bundle.putString("ROW",""+rows);
                        bundle.putString("COL",""+columns);

                        mFragment.setArguments(bundle);

                        fragmentTransaction.setCustomAnimations(com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out, com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out);
                        fragmentTransaction.replace(com.talvitec.offline.R.id.fragment_container, mFragment, FRAGMENT_TAG);
                        fragmentTransaction.commit();

                        // Sounds play only when the sound mode is 1.
                        if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                            Haptics.playSound(context, com.talvitec.offline.R.raw.newgame, 1, false);
                        }
                    }
                }
            }
    );


    // Restarts the puzzle with the image picked from the gallery
    androidx.activity.result.ActivityResultLauncher<android.content.Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                @Override
                public void onActivityResult(androidx.activity.result.ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        android.content.Intent data = result.getData();
                        // A cancelled pick or a result without a URI leaves the current puzzle in
                        // place.
                        if (data != null && data.getData() != null) {
                            Uri selectedImageUri = data.getData();

                            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                            //Set fragment
                            Fragment mFragment = new JigsawPuzzleFragment();

                            //add variable to bundle
                            Bundle bundle = new Bundle();
                            bundle.putString("Proses","Galery");
                            // The content URI is carried as a string and parsed back with
                            // Uri.parse when the image loads.
                            bundle.putString("mCurrentPhotoUri", selectedImageUri.toString());

                            bundle.putString("ROW",""+rows);
                            bundle.putString("COL",""+columns);

                            mFragment.setArguments(bundle);

                            fragmentTransaction.setCustomAnimations(com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out, com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out);
                            fragmentTransaction.replace(com.talvitec.offline.R.id.fragment_container, mFragment, FRAGMENT_TAG);
                            fragmentTransaction.commit();

                            if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                                Haptics.playSound(context, com.talvitec.offline.R.raw.newgame, 1, false);
                            }
                        }
                    }
                }
            }
    );

    private File createCameraImageFile() throws IOException {
        // Below Android 13, without storage permission, this asks for it with request code 2 and
        // returns null. The caller then abandons the launch, so the player must press restart
        // again after granting it. From Android 13 on the permission is never granted, and the
        // app's own picture folder needs none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(
                    requireActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE },
                    2
            );
            return null;
        }


        // The name is fixed, so each capture overwrites the previous camera image.
        String cameraFilePath = Haptics.getStorageDir(context)+"/PUZZLE_CAMERA_IMAGES.jpg";
        File imageFile = new File(cameraFilePath);
        cameraPhotoPath = imageFile.getAbsolutePath();
        return imageFile;
    }

    private void showFinishAnimation(){
        // Re-enabled on the finish screen; restartWithImage disables it again.
        restartButton.setEnabled(true);
        finishLayout.setVisibility(View.VISIBLE);
        startConfetti();

        YoYo.with(Techniques.BounceIn)
                .duration(800)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The text is set only after the bounce ends, together with a 100 ms
                        // vibration.
                        finishText.setText("Puzzle Complete!!");
                        Haptics.vibrate(context,100);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(finishLayout);
    }

    /**
     * Returns a new bitmap. For 90 and 270 degrees the width and height swap, e.g. 2000x1500
     * becomes 1500x2000.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * The asset list under "img" is read again on every call, and index must fall within it. Only
     * IOException is reported, as a toast.
     */
    private void loadAssetImage(int index, ImageView iv){
        try {
            imageNames = Haptics.listAssets(context,"img");
            InputStream fs = Haptics.assets.open( "img/" + imageNames[index]);
            Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(fs));
            fs.close();
            iv.setImageBitmap(bitmap);
        } catch (IOException e) {
            Toast.makeText(context, "INFO ERROR : "+e, Toast.LENGTH_SHORT).show();
        }
    }

    private void loadFileImage(String photoPath, ImageView iv){
        // Get the dimensions of the View
        int targetW = iv.getWidth();
        // The view must already be laid out with a width and height above zero, since they are
        // used as divisors below; this is why the call runs inside puzzleImage.post.
        int targetH = iv.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // Reads only the dimensions into outWidth/outHeight; no pixels are allocated and the
        // returned bitmap is null.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        // Decode the image file into a Bitmap sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        // The decoder rounds inSampleSize down to a power of two, so a 4000x3000 photo in a
        // 1000x800 view gives min(4, 3) = 3, which decodes at 1/2 size (2000x1500). Values of 1 or
        // less decode at full size.
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, bmOptions);

        try {
            // Rotates the decoded bitmap so the photo shows upright. Flip and undefined
            // orientations are left unchanged.
            ExifInterface exifInterface = new ExifInterface(photoPath);
            int orientation =  exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateBitmap(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateBitmap(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateBitmap(bitmap, 270);
                    break;
            }
        } catch (IOException e) {
            Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }

        iv.setImageBitmap(bitmap);
    }

    /**
     * Starts a new round with the same asset index and grid size.
     */
    private void restartWithImage(int imageIndex) {
        //Reset Empty View
        this.restartButton.setEnabled(false);
        finishLayout.setVisibility(View.INVISIBLE);

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        //Set fragment
        Fragment mFragment = new JigsawPuzzleFragment();

        //add variable to bundle
        Bundle bundle = new Bundle();
        bundle.putString("Proses","Gambar");
        // The index travels as a string and is parsed back in onCreateView.
        bundle.putString("INDEX_GAMBAR",""+imageIndex);

        bundle.putString("ROW",""+this.rows);
        bundle.putString("COL",""+this.columns);

        mFragment.setArguments(bundle);

        fragmentTransaction.setCustomAnimations(com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out, com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out);
        fragmentTransaction.replace(com.talvitec.offline.R.id.fragment_container, mFragment, FRAGMENT_TAG);
        fragmentTransaction.commit();

        if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
            Haptics.playSound(context, com.talvitec.offline.R.raw.newgame, 1, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.talvitec.offline.R.layout.fragment_jigsaw_puzzle, container, false);

        //CREATE CONTEXT
        this.context = requireContext();

        //SET BACKGROUND
        view.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(this.context));

        //DETERMINE RELATIVE LAYOUT
        this.puzzleLayout = (RelativeLayout) view.findViewById(com.talvitec.offline.R.id.layout);

        //////// ADD ADVERTISEMENT ////////
        adManager = new AdController();
        // The ad is initialised and loaded only when it is not already loaded.
        if (!adManager.isLoaded()) {
            adManager.init(requireContext());
            adManager.loadInterstitial();
        }
        //////// END ADD ADVERTISEMENT ////////

        //////// CONFETTI ////////
        confettiView = view.findViewById(com.talvitec.offline.R.id.konfettiView);
        // Create an icon drawable from icon resource id.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, com.talvitec.offline.R.drawable.ic_heart);
        confettiDrawable = new Shape.DrawableShape(drawable, true);
        //////// END CONFETTI ////////

        //GET SELECTED IMAGE
        Bundle bundle = getArguments();
        // Arguments are required. A null processType makes the switch throw NullPointerException,
        // and ROW and COL must be present and numeric.
        processType = bundle.getString("Proses");

        switch (processType){
            case "Camera":
                cameraPhotoPath = bundle.getString("mCurrentPhotoPath");
                break;
            case "Galery":
                galleryPhotoUri = bundle.getString("mCurrentPhotoUri");
                break;
            case "Gambar":
                imageIndex  = Integer.parseInt(bundle.getString("INDEX_GAMBAR"));
                break;
        }

        //GET ROW AND COLUMNS SIZE
        rows    = Integer.parseInt(bundle.getString("ROW"));
        columns = Integer.parseInt(bundle.getString("COL"));

        // Get the piecesView ready for use by fetching resources from the Fragment
        piecesView              = (RecyclerView) view.findViewById(com.talvitec.offline.R.id.listView);
        // reverseLayout is true, so the first piece sits at the right end of the horizontal list.
        piecesLayoutManager     = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, true);

        piecesView.setLayoutManager(piecesLayoutManager);
        piecesView.addOnItemTouchListener(
                new RecyclerItemClickListener(
                        this.context,
                        piecesView,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                onPieceSelected(view, position);
                            }

                            @Override public void onItemLongClick(View view, int position) {
                                onPieceSelected(view, position);
                            }
                        }
        ));

        puzzleImage = (ImageView) view.findViewById(com.talvitec.offline.R.id.imageView);
        // An alpha of 20 out of 255 leaves the full image as a faint guide behind the placed
        // pieces.
        puzzleImage.setImageAlpha(20);

        /** Splits the image of the puzzle view into pieces **/
        PieceMaker pieceMaker = new PieceMaker(this.context, rows, columns, puzzleImage);

        /** Store total number of pieces **/
        totalPieces = rows * columns;

        // This code runs only when the view tree has finished being laid through the puzzleImageView post.
        puzzleImage.post(new Runnable() {
            @Override
            public void run() {
                switch (processType){
                    case "Camera":
                        loadFileImage(cameraPhotoPath, puzzleImage);
                        break;
                    case "Galery":
                        // A gallery image is loaded straight from its URI, with no sampling and no
                        // EXIF rotation step, unlike camera photos.
                        puzzleImage.setImageURI(Uri.parse(galleryPhotoUri));
                        break;
                    case "Gambar":
                        loadAssetImage(imageIndex, puzzleImage);
                        break;
                }

                /** Create the pieces of the puzzle from the loaded image */
                pieces = pieceMaker.makePieces();

                // Shuffle pieces and display puzzle piece in the recycler view list
                shuffledPieces = (ArrayList<PuzzlePiece>) pieces.clone();
                // The clone is shallow, so both lists hold the same PuzzlePiece objects. Only the
                // list order is shuffled, and pieces keeps the index order that view tags refer
                // to.
                Collections.shuffle(shuffledPieces);

                // Refresh Adapter
                refreshPieceAdapter();

                PieceTouchListener momentListener = new PieceTouchListener(requireActivity(), JigsawPuzzleFragment.this);
                // Every piece shares one touch listener and starts hidden in puzzleLayout;
                // onPieceSelected makes a piece visible once the player picks it from the list.
                for (PuzzlePiece piece: pieces) {
                    piece.setOnTouchListener(momentListener);
                    puzzleLayout.addView(piece);

                    // Initially, make the pieces invisible to the user
                    piece.setVisibility(View.INVISIBLE);
                }
            }
        });

        //LOAD FINISH LAYOUT
        finishLayout    = (RelativeLayout) view.findViewById(com.talvitec.offline.R.id.game_finish);
        finishText      = view.findViewById(com.talvitec.offline.R.id.kata_finish);
        mainMenuButton  = view.findViewById(com.talvitec.offline.R.id.btn_mainmenu);

        //RESTART BUTTON
        restartButton   = (Button) view.findViewById(com.talvitec.offline.R.id.btn_restart);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (processType){
                    case "Camera":
                        launchCamera();
                        break;
                    case "Galery":
                        launchGallery();
                        break;
                    case "Gambar":
                        restartWithImage(imageIndex);
                        break;
                }
            }
        });

        //BACK TO MAIN MENU
        mainMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations (com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out, com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out);
                fragmentTransaction.replace(com.talvitec.offline.R.id.fragment_container, new JigsawMenuFragment(), FRAGMENT_TAG);
                fragmentTransaction.commit();

                if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                    Haptics.playSound(context, com.talvitec.offline.R.raw.newgame, 1, false);
                }
            }
        });

        // The key listener only receives events while this view has focus.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Only ACTION_UP is handled, so one back press navigates once. Returning true
                // consumes it. This needs the focus requested just above.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations (com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out, com.talvitec.offline.R.anim.fade_in, com.talvitec.offline.R.anim.fade_out);
                    fragmentTransaction.replace(com.talvitec.offline.R.id.fragment_container, new JigsawMenuFragment(), FRAGMENT_TAG);
                    fragmentTransaction.commit();

                    if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                        Haptics.playSound(context, com.talvitec.offline.R.raw.newgame, 1, false);
                    }
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        if (this.context != null) {
            this.context = null;
            super.onDestroyView();
        }
    }

    public void startConfetti() {
        // Emits 50 pieces per second for 5 seconds, 250 in all, each living 2000 ms, from the
        // whole width of the top edge.
        EmitterConfig emitter = new Emitter(5L, TimeUnit.SECONDS).perSecond(50);
        Party party = new PartyFactory(emitter)
                .angle(270)
                .spread(90)
                .setSpeedBetween(1f, 5f)
                .timeToLive(2000L)
                .shapes(
                        new Shape.Rectangle(0.2f),
                        confettiDrawable
                )
                .sizes(
                        new Size(12, 5f, 0.2f)
                )
                .position(0.0, 0.0, 1.0, 0.0)
                .build();
        confettiView.start(party);
    }

    /** Manages a user selects their piece
     * Places the selected piece in the middle of the puzzle layout and removes it from the list
     * Uses pieces int tag and selectedPiece index as a helper
     * @param view is the current view in the layout
     * @param position is the position of the puzzle piece in the recyclerview
     */
    void onPieceSelected(View view, int position) {
        // The tag is parsed as an index into pieces, which keeps its original order, while
        // position indexes shuffledPieces, which was shuffled; the two numbers differ, so pieces
        // must be read by tag and shuffledPieces removed by position.
        int selectedPiece   = Integer.parseInt(view.getTag().toString());
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) pieces.get(selectedPiece).getLayoutParams();

        // Centres the piece horizontally and puts its top edge on the vertical centre line. For
        // example, a 1000x1200 layout and a 200x150 piece give leftMargin 400 and topMargin
        // (1200-150)/2 + 75 = 600.
        params.leftMargin = (puzzleLayout.getWidth() - pieces.get(selectedPiece).pieceWidth) / 2;
        params.topMargin =
                ((puzzleLayout.getHeight() - pieces.get(selectedPiece).pieceHeight) / 2) +
                        (pieces.get(selectedPiece).pieceHeight / 2);

        // Parameter takes the int args defined above
        pieces.get(selectedPiece).setLayoutParams(params);

        pieces.get(selectedPiece).setVisibility(View.VISIBLE);

        // Get the shuffledPieces ArrayList ready after use
        shuffledPieces.remove(position);

        // If there are no more pieces to view, make view disappear
        if (shuffledPieces.size() == 0 )piecesView.setVisibility(View.INVISIBLE);
        else {
            // The tapped cell is hidden before the adapter is rebuilt from the shorter list.
            view.setVisibility(View.INVISIBLE);
            refreshPieceAdapter();
        }

        if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
            Haptics.playSound(context, com.talvitec.offline.R.raw.get_recycle, 1, false);
        }
    }


    /** Checks whether the puzzle is solved; if so, shows the ad and the finish screen,
     * otherwise plays the placement sound. Counts every check as an attempt
     */
    public void checkWin() {
        // Check if all pieces are placed
        if (isSolved()) {
            // The ad is shown only if it has finished loading; otherwise the finish screen appears
            // without it.
            if(adManager.isLoaded()) {
                adManager.showAd("show");
            }

            // Set visibility of the pieces list view to 'invisible'
            piecesView.setVisibility(View.INVISIBLE);
            finishLayout.setEnabled(true);

            if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                Haptics.playSound(context, com.talvitec.offline.R.raw.menang, 1, false);
            }

            // Show the finish screen if all pieces placed correctly
            showFinishAnimation();
        } else {
            if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                Haptics.playSound(context, com.talvitec.offline.R.raw.ketemu, 1, false);
            }
        }
        // Increment attempt
        attempts++;
    }

    /** Checks utility boolean variable with each puzzle piece -- if no piece
     * can still be moved, the game is solved
     * @return boolean solved
     */
    public boolean isSolved () {
        // Check every puzzle piece
        for (PuzzlePiece piece: pieces ) if (piece.canMove) return false;
        // Solved means no piece has canMove set; an empty pieces list also counts as solved.
        return true;
    }

    /**
     * Steps in order: make sure a camera app exists, create the target file (which may stop to ask
     * for permission), check camera permission, then launch with a FileProvider URI.
     */
    public void launchCamera() {
        // Create the capture image intent
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {

            // Create the File where the photo should go
            try {
                cameraFile = createCameraImageFile();

                // Returning inside try still runs finally, but cameraFile is null there, so
                // nothing is launched.
                if (cameraFile == null) return;

            } catch (IOException ex) {
                // Error occurred while creating the File
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
            } finally {
                // Continue only if the File was successfully created
                if (cameraFile != null) {
                    // Check Permission if not granted
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 is for the camera, 2 for storage write and 3 for storage
                        // read. The launch stops here, so it must be retried after the grant.
                        androidx.core.app.ActivityCompat.requestPermissions(
                                requireActivity(),
                                new String[]{Manifest.permission.CAMERA},
                                1
                        );
                        Toast.makeText(context, "JIKA IZIN SUDAH DIBERIKAN, SILAHKAN ULANGI LAGI..", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        // The authority, package name plus ".provider", must match the
                        // FileProvider declared for the app, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri photoURI = FileProvider.getUriForFile(context,  context.getPackageName() + ".provider", cameraFile);
                        // With EXTRA_OUTPUT, the camera writes the full image to the file instead
                        // of returning it in the intent.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        cameraLauncher.launch(takePictureIntent);
                    }
                }
            }
        }
    }

    public void launchGallery() {
        // Check Permission if not granted, below Android 13: from then on it is never granted, and
        // the picker needs none
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(
                    requireActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE },
                    3
            );
        } else {
            Intent intent = new Intent();

            // Show only images, no videos or anything else
            intent.setType("image/*");
            // Any app that handles GET_CONTENT for images may answer, and it returns a content
            // URI.
            intent.setAction(Intent.ACTION_GET_CONTENT);
            galleryLauncher.launch(intent);
        }

    }


    /** This utility method refreshes RecycylerView contents; adds animation and sets alpha to 0
     */
    public void refreshPieceAdapter() {
        // A new adapter is built on every refresh, so the list always mirrors the current
        // shuffledPieces.
        if (piecesAdapter != null)  piecesAdapter = null;
        piecesAdapter = new PieceAdapter(this.context, shuffledPieces);

        piecesView.setHasFixedSize(true);
        piecesView.setAdapter(piecesAdapter);

        // Fade the list items in one after another
        piecesView.getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the fade runs once per refresh and not on every frame.
                piecesView.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0 ; i < piecesView.getChildCount() ; i++) {
                    View view = piecesView.getChildAt(i);
                    view.setAlpha(0.0f);
                    // Staggers the fades by 50 ms per child, so the fifth child (i = 4) starts at
                    // 200 ms and is fully shown at 500 ms.
                    view.animate().alpha(1.0f).setDuration(300).setStartDelay(i * 50).start();
                }
                return true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
