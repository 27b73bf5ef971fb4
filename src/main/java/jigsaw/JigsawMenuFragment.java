/*
 * Shows the jigsaw menu. A row of eight toggle buttons sets the board size. A five-column image
 * grid and the camera and gallery buttons choose the picture, and a help button walks through
 * these controls with highlighted tap targets. Each way of choosing a picture ends the same way: a
 * JigsawPuzzleFragment gets arguments naming the source ("Gambar", "Camera" or "Galery"), the
 * picture reference, and ROW and COL as strings, then replaces this fragment in
 * fragment_container. The chosen size lives in static fields, so later menu instances keep it.
 * Camera and gallery results return through launchers registered at construction, and the camera
 * photo's path is kept in the saved instance state.
 */
package jigsaw;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.talvitec.offline.R;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import adapter.ImageAdapter;
import chapter.ContentFragment;
import settings.AppSettings;
import util.Haptics;

public class JigsawMenuFragment extends Fragment {

    /**
     * Tag given to the puzzle fragment started from the grid and to the ContentFragment the back
     * key opens; the camera and gallery routes tag the puzzle with
     * JigsawPuzzleFragment.FRAGMENT_TAG instead.
     */
    public static String fragmentTag = "GameMenuFragment";
    /**
     * Set in onCreateView and cleared in onDetach; the helpers and callbacks below read it, so
     * they depend on running between those two points.
     */
    private Context context;
    /**
     * After setupPieceButtons this holds the last size button set up (p_8), and from then on the
     * button last tapped; the help tour points at whichever button it holds.
     */
    ToggleButton selectedToggle;
    /**
     * Scratch values for the button being set up in the loop; once setup ends they hold 11 and 10.
     */
    int toggleRows, toggleCols;
    /**
     * Static, so a size chosen once survives a new menu instance; zero means no size has been
     * chosen yet and setupPieceButtons falls back to 4x3.
     */
    static int selectedRows, selectedCols;
    TextView piecesText;
    /**
     * Colour of the previous help circle, so randomColor can avoid repeating it; 0 before the
     * first call.
     */
    int lastColor = 0;

    /**
     * Target file for the camera picture; photoPath below is its absolute path, and that path is
     * what reaches the puzzle fragment.
     */
    File photoFile = null;
    String photoPath;

    // Returns null after asking for the storage permission when it is not granted yet
    private File createImageFile() throws IOException {
        // Permission requests are asynchronous. This call returns null, so openCamera does nothing
        // this time and the user has to tap again after granting. From Android 13 on the
        // permission is never granted, and the app's own picture folder needs none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.requireActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},2);
            return null;
        }
        // Fixed name, so every capture overwrites the previous camera picture in the directory
        // from Haptics.getStorageDir.
        String img = "PUZZLE_CAMERA_IMAGES.jpg";
        String jpgPath = Haptics.getStorageDir(context) + "/" + img;
        File f = new File(jpgPath);
        // Recorded before the camera launches because the camera result carries no path;
        // cameraLauncher reads this field.
        photoPath = f.getAbsolutePath();
        return f;
    }

    /**
     * Empty public constructor, which the fragment manager needs to recreate the fragment by
     * reflection.
     */
    public JigsawMenuFragment() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera may outlive this process; its picture is then read from the saved path.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onCreate: the path must survive if the process is killed while the camera app
        // is in front, or cameraLauncher would pass a null path.
        outState.putString("photoPath", photoPath);
    }
    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_jigsaw_menu, container, false);
        // Taken here rather than in onAttach, so context stays null until the view is first
        // created.
        context = requireContext();
        view.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(context));

        // Looked up before setupPieceButtons, which writes the size summary into it.
        piecesText = view.findViewById(R.id.pieces);

        setupPieceButtons(view);

        // Daerah untuk Gambar
        GridView gridview = view.findViewById(R.id.grid_view);
        // Five columns; the same value is handed to ImageAdapter.
        gridview.setNumColumns(5);
        gridview.setAdapter(new ImageAdapter(context, 5));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The grid position becomes INDEX_GAMBAR, sent as a string like ROW and COL. For
                // example, the third image gives "2", and with no size tapped yet ROW and COL read
                // "4" and "3".
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                Fragment fragment = new JigsawPuzzleFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Proses","Gambar");
                bundle.putString("INDEX_GAMBAR",""+position);
                bundle.putString("ROW",""+selectedRows);
                bundle.putString("COL",""+selectedCols);
                fragment.setArguments(bundle);
                transaction.setCustomAnimations(R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out);

                // Not added to the back stack, so this menu is removed rather than kept beneath
                // the puzzle.
                transaction.replace(R.id.fragment_container, fragment, fragmentTag);
                transaction.commit();

                // BUNYI JIKA DI KLIK SUARA
                if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                    // Sound plays only when sound mode equals 1; the transition is committed first
                    // either way.
                    Haptics.playSound(context, R.raw.newgame,1,false);
                }
            }
        });

        // OnKlickList
        ImageView btnCamera = view.findViewById(R.id.camera_button);
        ImageView btnGallery = view.findViewById(R.id.galery_button);
        ImageView btnHelp = view.findViewById(R.id.btn_help);

        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                openCamera();
            }
        });

        btnGallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Buka Panel Pilih Gambar
                openGallery();
            }
        });

        btnHelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //HELP MENU
                TapTargetSequence sequence = new TapTargetSequence(requireActivity());
                // Five targets shown in array order; each takes a colour from randomColor, which
                // always differs from the one just before it.
                TapTarget[] targets = new TapTarget[5];

                targets[0] =  TapTarget.forView(
                                piecesText, // The view to target
                                getResources().getString(R.string.title_help_jigsaw),
                                getResources().getString(R.string.dimensi_puzzle)) // The text to display
                        .id(0)
                        .outerCircleColorInt(randomColor())
                        .outerCircleAlpha(0.92f)
                        .cancelable(true)
                        .drawShadow(true)
                        .textTypeface(Typeface.SANS_SERIF)
                        .tintTarget(true)
                        .targetRadius(60);

                // Points at selectedToggle as it stands at the moment of the tap: the last size
                // button tapped, or p_8 if none was tapped.
                targets[1] =  TapTarget.forView(
                                selectedToggle, // The view to target
                                getResources().getString(R.string.title_help_jigsaw),
                                getResources().getString(R.string.pilih_dimensi)) // The text to display
                        .id(1)
                        .outerCircleColorInt(randomColor())
                        .outerCircleAlpha(0.92f)
                        .cancelable(true)
                        .drawShadow(true)
                        .textTypeface(Typeface.SANS_SERIF)
                        .tintTarget(true)
                        .targetRadius(60);

                targets[2] =  TapTarget.forView(
                                gridview, // The view to target
                                getResources().getString(R.string.title_help_jigsaw),
                                getResources().getString(R.string.pilih_gambar)) // The text to display
                        .id(2)
                        .outerCircleColorInt(randomColor())
                        .outerCircleAlpha(0.92f)
                        .cancelable(true)
                        .drawShadow(true)
                        .textTypeface(Typeface.SANS_SERIF)
                        .tintTarget(true)
                        .targetRadius(60);

                targets[3] =  TapTarget.forView(
                                btnCamera, // The view to target
                                getResources().getString(R.string.title_help_jigsaw),
                                getResources().getString(R.string.pakai_kamera)) // The text to display
                        .id(3)
                        .outerCircleColorInt(randomColor())
                        .outerCircleAlpha(0.92f)
                        .cancelable(true)
                        .drawShadow(true)
                        .textTypeface(Typeface.SANS_SERIF)
                        .tintTarget(true)
                        .targetRadius(60);
                targets[4] =  TapTarget.forView(
                                btnGallery, // The view to target
                                getResources().getString(R.string.title_help_jigsaw),
                                getResources().getString(R.string.pakai_galeri)) // The text to display
                        .id(4)
                        .outerCircleColorInt(randomColor())
                        .outerCircleAlpha(0.92f)
                        .cancelable(true)
                        .drawShadow(true)
                        .textTypeface(Typeface.SANS_SERIF)
                        .tintTarget(true)
                        .targetRadius(60);

                sequence.targets(targets).listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceCanceled(TapTarget tapTargetView) {
                        // Focus is handed back to the fragment view, which the key listener from
                        // setupBackKey needs in order to receive the back key.
                        requireView().setFocusableInTouchMode(true);
                        requireView().requestFocus();

                    }

                    @Override
                    public void onSequenceFinish() {
                        // Same focus restore as on cancel, followed by a closing toast.
                        requireView().setFocusableInTouchMode(true);
                        requireView().requestFocus();
                        Toast.makeText(requireActivity(),"Semua Bantuan Sudah Dijelaskan", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSequenceStep(TapTarget tapTargetView, boolean b) {

                    }
                }).start();

            }
        });




        // Requested with code 1 on every view creation while the camera permission is missing;
        // nothing here reacts to the answer, so openCamera checks again on each tap.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA},1);
        }


        // Done last so the finished view takes focus and receives the back key.
        setupBackKey(view);
        return view;
    }

    public void openCamera(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Nothing happens when no installed app can handle the capture intent.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {

            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
            } finally {
                // The finally block runs even after the error toast; it launches only when
                // photoFile is non-null, which rules out the permission-request path of
                // createImageFile.
                if (photoFile != null){
                    // If the camera permission is still missing, it is requested again and the
                    // user is asked to retry; the capture is not launched on this tap.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA},1);
                        Toast.makeText(context,"JIKA IZIN SUDAH DIBERIKAN, SILAHKAN ULANGI LAGI..",Toast.LENGTH_LONG).show();
                    }else {
                        // The authority must match one declared for a FileProvider in the
                        // manifest, or getUriForFile throws; the camera app writes the full
                        // picture to this content URI.
                        Uri photoURI = FileProvider.getUriForFile(context,
                                context.getPackageName() + ".provider",
                                photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        // The result is handled in cameraLauncher.
                        cameraLauncher.launch(takePictureIntent);

                    }
                }
            }
        }
    }
    void setupBackKey(View view) {

        // The view must be focusable in touch mode and hold focus, or its key listener never
        // receives key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back acts, so one press replaces the fragment once; returning
                // true consumes it, and false lets every other key pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.fade_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.fade_out);

                    // Back is handled by replacing the container with a new ContentFragment, not
                    // by popping the back stack.
                    transaction.replace(R.id.fragment_container, new ContentFragment(), fragmentTag);
                    transaction.commit();

                    // BUNYI JIKA DI KLIK SUARA
                    if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                        Haptics.playSound(context,  R.raw.newgame,1,false);
                    }

                    return true;

                } else {
                    return false;
                }
            }
        });
    }

    public void openGallery(){
        // Request code 3 is used here. Before Android 13 the picker opens only on a tap made after
        // the permission has been granted; from then on the permission is never granted, and the
        // picker needs none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},3);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            galleryLauncher.launch(intent);
        }

    }

    // Activity result CAMERA LAUNCH
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result code, such as a cancelled capture, leaves the menu as it
                    // is. The picture is read from photoPath because, with EXTRA_OUTPUT set, the
                    // file holds the image rather than the returned intent.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        Fragment fragment = new JigsawPuzzleFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Proses","Camera");
                        bundle.putString("mCurrentPhotoPath",photoPath);
                        bundle.putString("ROW",""+selectedRows);
                        bundle.putString("COL",""+selectedCols);
                        fragment.setArguments(bundle);
                        transaction.setCustomAnimations(R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out);
                        // Tagged with the puzzle fragment's own tag, unlike the grid route, which
                        // uses fragmentTag.
                        transaction.replace(R.id.fragment_container, fragment, JigsawPuzzleFragment.FRAGMENT_TAG);
                        transaction.commit();

                        // BUNYI JIKA DI KLIK SUARA
                        if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                            Haptics.playSound(context, R.raw.newgame,1,false);
                        }
                    }
                }
            });

    ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        Intent data = result.getData();
                        // A RESULT_OK with no data intent or no URI is ignored without any
                        // message.
                        if (data != null && data.getData() != null) {
                            Uri selectedImageUri = data.getData();
                            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            Fragment fragment = new JigsawPuzzleFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Proses","Galery");
                            // Passed as the URI string; this route sends no file path.
                            bundle.putString("mCurrentPhotoUri",selectedImageUri.toString());
                            bundle.putString("ROW",""+selectedRows);
                            bundle.putString("COL",""+selectedCols);
                            fragment.setArguments(bundle);
                            transaction.setCustomAnimations(R.anim.fade_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.fade_out);
                            transaction.replace(R.id.fragment_container, fragment, JigsawPuzzleFragment.FRAGMENT_TAG);
                            transaction.commit();

                            // BUNYI JIKA DI KLIK SUARA
                            if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                                Haptics.playSound(context, R.raw.newgame, 1, false);
                            }
                        }

                    }
                }
            });

    @Override
    public void onDetach() {
        // Dropped so the detached fragment keeps no reference to the context; code running after
        // this reads null from the field.
        if (context != null) {
            context = null;
        }
        super.onDetach();
    }

    /**
     * Draws a random entry of androidcolors and calls itself again until the draw differs from
     * lastColor. For example, if the last circle used colour A and A is drawn again, it redraws; a
     * draw of B is stored as lastColor and returned. The array needs at least two distinct colours
     * for this to end.
     */
    int randomColor() {
        Random rnd = new Random();
        int[] colors = getResources().getIntArray(R.array.androidcolors);
        int color = colors[rnd.nextInt(colors.length)];
        if (lastColor != color) {
            lastColor = color;
            return color;
        }
        return randomColor();
    }
    // Sets up the eight size buttons, from 4x3 up to 11x10 pieces
    public void setupPieceButtons(View view){
        int[] buttonIds = {R.id.p_1, R.id.p_2, R.id.p_3, R.id.p_4, R.id.p_5, R.id.p_6, R.id.p_7, R.id.p_8};
        // sizes[i] holds the pair for button i: index 0 is the first, larger number of its label,
        // and index 1 is the second.
        int[][] sizes = new int[8][2];

        int start = 4;
        int length = buttonIds.length;

        for (int i = 0; i < length; i++) {
            // Button i gets counter = 4 + i: i = 0 gives 4x3, and i = 7 gives 11x10.
            int counter = (start + i);
            toggleCols = counter;
            toggleRows = (counter-1);
            selectedToggle = view.findViewById(buttonIds[i]);
            // Only the text shown in the checked state is set here.
            selectedToggle.setTextOn(toggleCols + "x" + toggleRows);
            // The tag is the button's index back into sizes, which the click handler reads.
            selectedToggle.setTag(i);
            sizes[i][0] =  toggleCols;
            sizes[i][1] =  toggleRows;
            // One listener per button, each closing over the same sizes array and root view.
            selectedToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Turns the previously selected button black before switching; on the first tap
                // after setup, that button is p_8, the last one set up.
                selectedToggle.setTextColor(getResources().getColor(R.color.black));

                // Update the selected toggle button
                selectedToggle = view.findViewById(v.getId());
                selectedToggle.setTextColor(getResources().getColor(R.color.red));
                // The tag is an Integer; passing it through a string turns it back into the sizes
                // index.
                int theCount = Integer.parseInt(selectedToggle.getTag() + "");
                // The label's first number goes to selectedRows and the second to selectedCols.
                // Tapping the third button (tag 2) gives 6 and 5, shown as 6x5 and 30 Pieces.
                selectedRows = sizes[theCount][0];
                selectedCols = sizes[theCount][1];
                int theTotal = selectedRows * selectedCols;
                String pieces = selectedRows +"x" + selectedCols +"\n"+ theTotal + " Pieces";
                piecesText.setText(pieces);
            }
        });
        }
        // Zero means no size has been chosen in this process yet, so 4x3 (12 pieces) is the
        // default; otherwise the kept static choice is shown again. Only the text is refreshed,
        // and no button is recoloured to match.
        if (selectedRows == 0){
            selectedRows = 4;
            selectedCols = 3;
        }
        int theTotal= selectedRows * selectedCols;
        String pieces = selectedRows +"x"+selectedCols +"\n"+ theTotal +" Pieces";
        piecesText.setText(pieces);

    }
}
