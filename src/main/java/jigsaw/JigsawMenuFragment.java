package jigsaw;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.getkeepsafe.taptargetview.b_2;
import com.getkeepsafe.taptargetview.c_2;
import com.talvitec.offline.R;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import adapter.ImageAdapter;
import chapter.ContentFragment;
import settings.AppSettings;
import util.Haptics;

public class JigsawMenuFragment extends Fragment {

    public static String fragmentTag = "GameMenuFragment";
    private Context context;
    ToggleButton selectedToggle;
    int toggleRows, toggleCols;
    /**
     * Static, so the chosen size outlives this fragment instance and is reused when the menu is
     * shown again. A value of 0 means nothing has been chosen yet in this process.
     */
    static int selectedRows, selectedCols;
    TextView piecesText;
    int lastColor = 0;

    File photoFile = null;
    String photoPath;

    // Returns null after asking for the storage permission when it is not granted yet
    private File createImageFile() throws IOException {
        // Permission requests are asynchronous. This call returns null, so openCamera does nothing
        // this time and the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.A1(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},2);
            return null;
        }
        // The file name is fixed, so each new camera capture overwrites the previous one.
        String img = "PUZZLE_CAMERA_IMAGES.jpg";
        String jpgPath = Haptics.getStorageDir(context) + "/" + img;
        File f = new File(jpgPath);
        // This is set before the camera launches; cameraLauncher reads it once the photo is taken.
        photoPath = f.getAbsolutePath();
        return f;
    }

    public JigsawMenuFragment() {
    }
    @Override
    public void y0(Bundle savedInstanceState) {
        super.y0(savedInstanceState);
    }
    @Nullable
    @Override

    public View C0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.y0(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_jigsaw_menu, container, false);
        context = C1();
        view.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(AppSettings.backgroundKey,context));

        piecesText = view.findViewById(R.id.pieces);

        setupPieceButtons(view);

        // Daerah untuk Gambar
        GridView gridview = view.findViewById(R.id.grid_view);
        // The column count here and the value passed to ImageAdapter are both 5.
        gridview.setNumColumns(5);
        gridview.setAdapter(new ImageAdapter(context, 5));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                androidx.fragment.app.v_2 transaction = A1().s().l();
                Fragment fragment = new JigsawPuzzleFragment();
                Bundle bundle = new Bundle();
                bundle.putString("Proses","Gambar");
                // The grid position is sent as a string index into the same images ImageAdapter
                // shows.
                bundle.putString("INDEX_GAMBAR",""+position);
                bundle.putString("ROW",""+selectedRows);
                bundle.putString("COL",""+selectedCols);
                fragment.K1(bundle);
                transaction.n(R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out);

                transaction.m(R.id.fragment_container, fragment, fragmentTag);
                transaction.g();

                // BUNYI JIKA DI KLIK SUARA
                if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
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
                c_2 sequence = new c_2(A1());
                // The five help targets are piece count, size button, image grid, camera and
                // gallery, with ids 0 to 4 following array order.
                b_2[] mm = new b_2[5];

                mm[0] =  b_2.i(
                                piecesText, // The view to target
                                U().getString(R.string.title_help_jigsaw),
                                U().getString(R.string.dimensi_puzzle)) // The text to display
                        .j(0)
                        .m(randomColor())
                        .l(0.92f)
                        .b(true)
                        .h(true)
                        .q(Typeface.SANS_SERIF)
                        .t(true)
                        .p(60);

                // This targets whichever size button was last highlighted. Before any click, that
                // is the last button from the setup loop.
                mm[1] =  b_2.i(
                                selectedToggle, // The view to target
                                U().getString(R.string.title_help_jigsaw),
                                U().getString(R.string.pilih_dimensi)) // The text to display
                        .j(1)
                        .m(randomColor())
                        .l(0.92f)
                        .b(true)
                        .h(true)
                        .q(Typeface.SANS_SERIF)
                        .t(true)
                        .p(60);

                mm[2] =  b_2.i(
                                gridview, // The view to target
                                U().getString(R.string.title_help_jigsaw),
                                U().getString(R.string.pilih_gambar)) // The text to display
                        .j(2)
                        .m(randomColor())
                        .l(0.92f)
                        .b(true)
                        .h(true)
                        .q(Typeface.SANS_SERIF)
                        .t(true)
                        .p(60);

                mm[3] =  b_2.i(
                                btnCamera, // The view to target
                                U().getString(R.string.title_help_jigsaw),
                                U().getString(R.string.pakai_kamera)) // The text to display
                        .j(3)
                        .m(randomColor())
                        .l(0.92f)
                        .b(true)
                        .h(true)
                        .q(Typeface.SANS_SERIF)
                        .t(true)
                        .p(60);
                mm[4] =  b_2.i(
                                btnGallery, // The view to target
                                U().getString(R.string.title_help_jigsaw),
                                U().getString(R.string.pakai_galeri)) // The text to display
                        .j(4)
                        .m(randomColor())
                        .l(0.92f)
                        .b(true)
                        .h(true)
                        .q(Typeface.SANS_SERIF)
                        .t(true)
                        .p(60);

                b_2[] m = mm;

                sequence.d(m).a(new c_2.b_2() {
                    @Override
                    public void a(b_2 tapTargetView) {
                        // Focus is taken back after a help target closes, as setupBackKey does for
                        // the root view, so the back key listener can fire again.
                        f0().setFocusableInTouchMode(true);
                        f0().requestFocus();

                    }

                    @Override
                    public void b() {
                        f0().setFocusableInTouchMode(true);
                        f0().requestFocus();
                        Toast.makeText(A1(),"Semua Bantuan Sudah Dijelaskan", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void c(b_2 tapTargetView, boolean b) {

                    }
                }).c();

            }
        });




        // Camera permission is requested as soon as the menu opens. openCamera checks again before
        // every launch.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(A1(), new String[]{Manifest.permission.CAMERA},1);
        }


        setupBackKey(view);
        return view;
    }

    /**
     * Launches the camera only when an image capture app exists, a target file was obtained and
     * camera permission is granted.
     */
    public void openCamera(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app can handle image capture, the tap does nothing.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {

            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
            } finally {
                // This check runs in finally, even after an IOException. photoFile is not cleared
                // beforehand, so a file from an earlier call can still be used.
                if (photoFile != null){
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(A1(), new String[]{Manifest.permission.CAMERA},1);
                        // The camera is not launched on this tap; the toast asks the user to retry
                        // once permission is granted.
                        Toast.makeText(context,"JIKA IZIN SUDAH DIBERIKAN, SILAHKAN ULANGI LAGI..",Toast.LENGTH_LONG).show();
                    }else {
                        // The authority has to match the one the FileProvider is registered under
                        // for this package, or no URI can be built.
                        Uri photoURI = FileProvider.e(context,
                                context.getPackageName() + ".provider",
                                photoFile);
                        // With EXTRA_OUTPUT set, the camera app writes the image into photoFile.
                        // That is why the camera callback passes photoPath instead of reading data
                        // from the result.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        cameraLauncher.a(takePictureIntent);

                    }
                }
            }
        }
    }
    void setupBackKey(View view) {

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles a press once, even though both the down and up
                // events arrive here.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    androidx.fragment.app.v_2 transaction = A1().s().l();
                    transaction.n(R.anim.fade_in,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.fade_out);

                    // Back replaces the menu with ContentFragment rather than popping a back stack
                    // entry.
                    transaction.m(R.id.fragment_container, new ContentFragment(), fragmentTag);
                    transaction.g();

                    // BUNYI JIKA DI KLIK SUARA
                    if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                        Haptics.playSound(context,  R.raw.newgame,1,false);
                    }

                    // Returning true consumes the back key, so no other handler also acts on it.
                    // Every other key is passed on by returning false.
                    return true;

                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Opens any app that can return an image; the result is handled by galleryLauncher.
     */
    public void openGallery(){
        // Request code 3 is used here. The picker opens only on a tap made after the permission
        // has been granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(A1(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},3);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            galleryLauncher.a(intent);
        }

    }

    // Activity result CAMERA LAUNCH
    ActivityResultLauncher<Intent> cameraLauncher = y1(new d.c_2(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void a(ActivityResult o) {
                    // Any result other than RESULT_OK, such as a cancelled capture, leaves the
                    // menu as it is.
                    if (o.b() == Activity.RESULT_OK) {
                        androidx.fragment.app.v_2 transaction = A1().s().l();
                        Fragment fragment = new JigsawPuzzleFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Proses","Camera");
                        bundle.putString("mCurrentPhotoPath",photoPath);
                        bundle.putString("ROW",""+selectedRows);
                        bundle.putString("COL",""+selectedCols);
                        fragment.K1(bundle);
                        transaction.n(R.anim.fade_in,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.fade_out);
                        transaction.m(R.id.fragment_container, fragment, JigsawPuzzleFragment.FRAGMENT_TAG);
                        transaction.g();

                        // BUNYI JIKA DI KLIK SUARA
                        if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                            Haptics.playSound(context, R.raw.newgame,1,false);
                        }
                    }
                }
            });

    ActivityResultLauncher<Intent> galleryLauncher = y1(new d.c_2(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void a(ActivityResult o) {
                    if (o.b() == Activity.RESULT_OK) {

                        Intent data = o.a();
                        // A result with no intent or no URI is ignored, and the menu stays open.
                        if (data != null && data.getData() != null) {
                            Uri selectedImageUri = data.getData();
                            androidx.fragment.app.v_2 transaction = A1().s().l();
                            Fragment fragment = new JigsawPuzzleFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Proses","Galery");
                            // The URI is passed as a string. ROW and COL are also passed as
                            // strings, so the receiver has to parse them.
                            bundle.putString("mCurrentPhotoUri",selectedImageUri.toString());
                            bundle.putString("ROW",""+selectedRows);
                            bundle.putString("COL",""+selectedCols);
                            fragment.K1(bundle);
                            transaction.n(R.anim.fade_in,
                                    R.anim.fade_out,
                                    R.anim.fade_in,
                                    R.anim.fade_out);
                            transaction.m(R.id.fragment_container, fragment, JigsawPuzzleFragment.FRAGMENT_TAG);
                            transaction.g();

                            // BUNYI JIKA DI KLIK SUARA
                            if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
                                Haptics.playSound(context, R.raw.newgame, 1, false);
                            }
                        }

                    }
                }
            });

    @Override
    public void D0() {
        if (context != null) {
            context = null;
            super.D0();
        }
    }

    int randomColor() {
        Random rnd = new Random();
        int[] colors = U().getIntArray(R.array.androidcolors);
        int color = colors[rnd.nextInt(colors.length)];
        // The color is picked again while it equals the previous pick, so two targets in a row
        // never share a color.
        if (lastColor != color) {
            lastColor = color;
            return color;
        }
        return randomColor();
    }
    // Sets up the eight size buttons, from 4x3 up to 11x10 pieces
    public void setupPieceButtons(View view){
        int[] buttonIds = {R.id.p_1, R.id.p_2, R.id.p_3, R.id.p_4, R.id.p_5, R.id.p_6, R.id.p_7, R.id.p_8};
        int[][] p = new int[8][2];

        int start = 4;
        int length = buttonIds.length;

        for (int i = 0; i < length; i++) {
            int counter = (start + i);
            toggleCols = counter;
            toggleRows = (counter-1);
            selectedToggle = view.findViewById(buttonIds[i]);
            selectedToggle.setTextOn(toggleCols + "x" + toggleRows);
            // The tag is the button's index into p; the click handler parses it back to find that
            // button's pair.
            selectedToggle.setTag(i);
            // Button i stores counter = 4 + i first and counter - 1 second. On click these are
            // read into selectedRows and selectedCols in that order. For example, i = 0 gives 4
            // and 3, and i = 7 gives 11 and 10.
            p[i][0] =  toggleCols;
            p[i][1] =  toggleRows;
            selectedToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At this point selectedToggle still holds the previously highlighted button, so
                // it is reset to black before being reassigned. Before the first click, it is the
                // last button set up in the loop (p_8).
                selectedToggle.setTextColor(U().getColor(R.color.black));

                // Update the selected toggle button
                selectedToggle = view.findViewById(v.getId());
                selectedToggle.setTextColor(U().getColor(R.color.red));
                int theCount = Integer.parseInt(selectedToggle.getTag() + "");
                selectedRows = p[theCount][0];
                selectedCols = p[theCount][1];
                // Example: the third button (index 2) gives 6 and 5, which shows "6x5" and "30
                // Pieces".
                int theTotal = selectedRows * selectedCols;
                String pieces = selectedRows +"x" + selectedCols +"\n"+ theTotal + " Pieces";
                piecesText.setText(pieces);
            }
        });
        }
        // This default applies only while no button has been clicked, and it matches the first
        // button's 4 and 3.
        if (selectedRows == 0){
            selectedRows = 4;
            selectedCols = 3;
        }
        int theTotal= selectedRows * selectedCols;
        String pieces = selectedRows +"x"+selectedCols +"\n"+ theTotal +" Pieces";
        piecesText.setText(pieces);

    }
}
