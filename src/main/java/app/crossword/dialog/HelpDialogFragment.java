/*
 * Builds one modal message dialog from a single layout. Its logo, title, text and buttons are
 * filled in by one of several setup methods, chosen by an int type the caller stores in the
 * fragment arguments under the dialog key. onCreateView inflates the layout, removes the window
 * title and background, looks up the views, applies fonts, then dispatches on the type; each setup
 * method writes into the shared view fields and attaches click handlers. Every button plays a
 * click sound and dismisses the dialog when one is attached; some buttons also report an int
 * action code to the DialogListener, and one replaces the activity's fragment container instead.
 */
package app.crossword.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import ads.AdController;

import chapter.ContentFragment;
import chapter.FragmentIds;

import com.talvitec.offline.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.chapter.SoundManager;

import util.AppFonts;

/**
 * Callers supply arguments holding the type under getDialogKey(), plus whatever count or variant
 * key the chosen setup method reads. Handlers read dialogListener on each click, so a listener
 * must be set before any button that reports a code is pressed.
 */
public final class HelpDialogFragment extends DialogFragment {
    /**
     * The single holder instance for the static accessors below. Code outside this class reads the
     * private type codes only through calls such as Companion.getOkType().
     */
    public static final Companion Companion = new Companion();
    /**
     * It has no initializer, so it holds the int default 0. Bundle.getInt also returns 0 for a
     * missing key, so arguments with no dialog type take the failed-load branch of onCreateView.
     * setupLoadFailed reports this 0 as its action code.
     */
    private static int FAILED_LOAD_TYPE;
    /**
     * The Bundle key under which onCreateView reads the dialog type; it is exposed as
     * Companion.getDialogKey().
     */
    private static String DIALOG_KEY = "dialog";
    /**
     * The Bundle key read only by setupBantuan, to choose the description wording; it has no
     * Companion accessor.
     */
    private static String BANTUAN_KEY = "bantuan";
    /**
     * These codes serve two roles. They choose the layout in onCreateView, and several are also
     * the action codes sent to the listener. Every code must stay distinct from the others and
     * from 0.
     */
    private static int FAILED_LEVEL_TYPE = 544;
    /**
     * The level-info dialog type, and also the code its OK button reports.
     */
    private static int LEVEL_INFO_TYPE = 545;
    /**
     * onCreateView never selects a layout with this code; setupBantuan compares the BANTUAN_KEY
     * argument against it. If it is passed as the dialog type, it matches no branch, and the
     * layout keeps its inflated defaults with no click handlers.
     */
    private static int CEK_15X_TYPE = 546;
    /**
     * The ask dialog type; setupGunaAsk sends this same value back when OK is pressed.
     */
    private static int INFO_ASK_TYPE = 547;
    /**
     * The column-selection reminder; its only button dismisses the dialog and reports nothing.
     */
    private static int PILIH_KOLOM_TYPE = 548;
    /**
     * The type of the video-offer dialog built by setupBantuan, and the code its OK button
     * reports.
     */
    private static int OK_TYPE = 291;
    /**
     * The help-use dialog type, and the code OK reports when a rewarded ad was ready at setup
     * time.
     */
    private static int GUNA_BANTUAN_TYPE = 819;
    /**
     * onCreateView never selects a layout with this code; setupGunaBantuan reports it in place of
     * GUNA_BANTUAN_TYPE when no rewarded ad is ready.
     */
    private static int SHOW_INTERSTITIAL_TYPE = 836;
    /**
     * KOREKSI_TYPE and CERDAS_TYPE both route to setupInfoBantuan, which reports the matching code
     * back on OK.
     */
    private static int KOREKSI_TYPE = 12818;
    private static int CERDAS_TYPE = 12819;
    /**
     * The two limit-reached dialogs each report their own type code on OK.
     */
    private static int KOREKSI_HABIS_TYPE = 801;
    private static int CERDAS_HABIS_TYPE = 802;
    /**
     * The out-of-questions dialog opens a ContentFragment instead of reporting to the listener.
     */
    private static int SOAL_HABIS_TYPE = 2457;
    /**
     * The notification and reset dialogs only dismiss; neither reports to the listener.
     */
    private static int NOTIFIKASI_TYPE = 629129;
    private static int RESET_TYPE = 629123;
    /**
     * This field is read when a button is clicked, not when handlers are attached, so setting it
     * after onCreateView still takes effect.
     */
    private DialogListener dialogListener;

    /**
     * onCreateView fills these before it dispatches, and every setup method writes into them, so
     * no setup method may run before those lookups.
     */
    private ImageView logoView;
    /**
     * Public fields with get/set pairs; the rest of the class goes through the accessors.
     */
    public Button btnBatal;
    public Button btnOk;
    private TextView titleView;
    private TextView descView;
    private TextView infoView;

    /**
     * clearViewCache empties this from onDestroyView, so the map holds no View after the hierarchy
     * is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public final Button getCancelButton() {
        return this.btnBatal;
    }

    public final void setCancelButton(Button button) {
        this.btnBatal = button;
    }

    /**
     * The steps run in a fixed order: inflate, window changes, view lookups, fonts, default
     * visibility, then one setup method chosen by type. The setup methods depend on the fields set
     * before them. For example, type 12819 fails every earlier comparison and fails the KOREKSI
     * test. It then fails the != CERDAS_TYPE test, so pilihan becomes "cerdas" and
     * setupInfoBantuan("cerdas") runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // This is set only on the correction and smart-hint branches, then passed to
        // setupInfoBantuan.
        String pilihan;
        // attachToRoot is false, so the view is returned unattached and the fragment places it in
        // the dialog itself.
        View v = inflater.inflate(R.layout.fragment_dialog, container, false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // It is requested here, before the dialog receives its content, because a feature
            // request after content is added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background removes the platform's default dialog panel, so
                // only what the inflated layout draws is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        this.setStyle(STYLE_NO_FRAME, android.R.style.Theme);

        this.logoView = (ImageView)v.findViewById(R.id.logo_smile);

        // The generic findViewById result is inferred as Button here. btn_ok in the layout must
        // therefore be a Button, or the assignment throws ClassCastException; the same holds for
        // btn_batal below.
        this.setOkButton(v.findViewById(R.id.btn_ok));

        this.setCancelButton(v.findViewById(R.id.btn_batal));

        this.titleView = (TextView)v.findViewById(R.id.tv_title);
        this.descView = (TextView)v.findViewById(R.id.tv_descripsi);
        this.infoView = (TextView)v.findViewById(R.id.info);

        // Body views (info and description) get the text font; the buttons and the title get the
        // title font.
        this.infoView.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TEXT_FONT));
        this.getOkButton().setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));
        this.getCancelButton().setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));
        this.titleView.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TITLE_FONT));
        this.descView.setTypeface(AppFonts.Companion.getTypeface(AppFonts.TEXT_FONT));

        // The info line stays hidden for every type except the out-of-questions dialog, which
        // shows it.
        this.infoView.setVisibility(View.GONE);

        AppFonts.Companion.initialize(this.getContext());

        // The dialog content is chosen by the type stored in the arguments
        int dialogType = this.requireArguments().getInt(Companion.getDialogKey());
        // Comparisons run in this order and the first match wins. All codes are distinct, so at
        // most one branch matches. requireArguments throws IllegalStateException when the fragment
        // has no arguments bundle at all.
        if (dialogType == Companion.getFailedLevelType()) {
            this.setupFailedLevel();
        } else if (dialogType == Companion.getLevelInfoType()) {
            this.setupLevelInfo();
        } else if (dialogType == Companion.getOkType()) {
            this.setupBantuan();
        } else if (dialogType == Companion.getGunaBantuanType()) {
            this.setupGunaBantuan();
        } else {
            if (dialogType == Companion.getPilihKolomType()) {
                this.setupPilihKolom();
            } else {
                if (dialogType == Companion.getInfoAskType()) {
                    this.setupGunaAsk();
                } else {
                    // The correction and smart-hint types share one setup method, told apart by
                    // the pilihan literal.
                    if (dialogType == Companion.getKoreksiType()) {
                        pilihan = "koreksi";
                    } else {
                        // Inside this inverted test every remaining type returns early. Control
                        // reaches the "cerdas" assignment only when dialogType equals CERDAS_TYPE.
                        if (dialogType != Companion.getCerdasType()) {
                            if (dialogType == Companion.getKoreksiHabisType()) {
                                this.setupKoreksiHabis();
                                return v;
                            }

                            if (dialogType == Companion.getCerdasHabisType()) {
                                this.setupCerdasHabis();
                                return v;
                            }

                            if (dialogType == Companion.getFailedLoadType()) {
                                this.setupLoadFailed();
                                return v;
                            }

                            if (dialogType == Companion.getSoalHabisType()) {
                                this.setupSoalHabis();
                                return v;
                            }

                            if (dialogType == Companion.getNotifikasiType()) {
                                this.setupNotifikasi();
                                return v;
                            }

                            if (dialogType == Companion.getResetType()) {
                                this.setupReset();
                            }

                            // RESET_TYPE reaches this return, and so does any type that matched
                            // nothing, with the layout left as inflated.
                            return v;
                        }

                        pilihan = "cerdas";
                    }

                    this.setupInfoBantuan(pilihan);
                }
            }
        }

        return v;
    }

    /**
     * This is where action codes are delivered. Replacing the listener later also redirects
     * buttons that are already wired, because handlers read the field on each click.
     */
    public final void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Builds the failed-load notice with only the OK button visible. On OK it dismisses first and
     * then reports FAILED_LOAD_TYPE, which is 0.
     */
    private final void setupLoadFailed() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_WARNING);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(getString(R.string.title_failed_load));


        text = this.descView;
        text.setText(getString(R.string.video_failed_load));

        this.getCancelButton().setVisibility(View.GONE);

        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                DialogListener listener = dialogListener;
                listener.onDialogAction(FAILED_LOAD_TYPE);
            }
        });
    }

    /**
     * Builds the video offer. OK dismisses and then reports OK_TYPE; Cancel only dismisses and
     * never notifies the listener.
     */
    private final void setupBantuan() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_HELP);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(requireContext().getResources().getString(R.string.title_show_video));

        String description;
        text = this.descView;
        // A missing BANTUAN_KEY reads as 0, not 546, so it gets the plain wording; only exactly
        // 546 selects the "Cek 15X" text.
        if (requireArguments().getInt(BANTUAN_KEY) != CEK_15X_TYPE) {
            // The second argument fills the placeholder in the show_video format string.
            description = getString(R.string.show_video, "Bantuan");
        } else {
            description = getString(R.string.show_video, "Bantuan Cek 15X");
        }
        text.setText(description);

        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                DialogListener listener = dialogListener;
                listener.onDialogAction(OK_TYPE);
            }
        });

        this.getCancelButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Builds the level info with two buttons. Both report to the listener before dismissing, so
     * the listener runs while the dialog is still showing.
     */
    private final void setupLevelInfo() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_WARNING);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(requireContext().getResources().getString(R.string.title_level_info));


        text = this.descView;
        text.setText(getString(R.string.desc_level_info));

        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                DialogListener listener = dialogListener;
                listener.onDialogAction(LEVEL_INFO_TYPE);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });

        // The cancel button is relabelled at runtime and used as a second action. It reports 0
        // rather than a type constant.
        this.getCancelButton().setText("View");
        this.getCancelButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                DialogListener listener = dialogListener;
                listener.onDialogAction(0);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the failed-level notice. Cancel is hidden, and OK only dismisses without notifying
     * the listener.
     */
    private final void setupFailedLevel() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_WARNING);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(getString(R.string.title_failed_level));


        text = this.descView;
        text.setText(getString(R.string.desc_failed_level));

        this.getCancelButton().setVisibility(View.GONE);
        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Offers to use help. The wording and the reported code depend on whether the ad controller
     * has a rewarded ad ready.
     */
    private final void setupGunaBantuan() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_HELP);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(getString(R.string.title_guna_bantuan));


        AdController adController = AdController.Companion.getInstance();

        int actionType;
        // Ad readiness is sampled once, when the view is built; the text and code chosen here stay
        // fixed even if readiness changes before the click. If an ad is ready, the text is
        // guna_bantuan and the code is 819. If not, the text is show_interstitial and the code is
        // 836.
        if (adController.isRewardedReady()) {
            actionType = GUNA_BANTUAN_TYPE;
            text = this.descView;
            text.setText(getString(R.string.guna_bantuan));
        } else {
            actionType = SHOW_INTERSTITIAL_TYPE;
            text = this.descView;
            text.setText(getString(R.string.show_interstitial));
        }

        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                DialogListener listener = dialogListener;
                // actionType is effectively final, so the anonymous handler captures the value
                // chosen above.
                listener.onDialogAction(actionType);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        this.getCancelButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Builds the question prompt. OK reports INFO_ASK_TYPE (547) and then dismisses; Cancel only
     * dismisses.
     */
    private final void setupGunaAsk() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_QUESTION);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(getString(R.string.title_info));

        Companion companion = Companion;
        int askType = companion.getInfoAskType();

        text = this.descView;
        text.setText(getString(R.string.guna_ask));

        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                DialogListener listener = dialogListener;
                listener.onDialogAction(askType);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        this.getCancelButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * The reminder text is set from a literal rather than a string resource. There is one OK
     * button, and it only dismisses.
     */
    private final void setupPilihKolom() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_SELECT);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(getString(R.string.title_info));


        text = this.descView;
        text.setText("Pilih Dahulu Kolom Diatas");

        this.getCancelButton().setVisibility(View.GONE);
        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    // pilihan is always one of the literals "koreksi" or "cerdas" passed from onCreateView
    private final void setupInfoBantuan(String pilihan) {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_HELP);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(getString(R.string.title_info));


        // == compares references here. It matches because the only callers pass the literal
        // "koreksi", and identical string literals are the same interned object.
        if (pilihan == "koreksi") {
            // A missing count key reads as 0 and is shown as "0". For example, jml_koreksi = 3
            // becomes "3" in the desc_info_bantuan_koreksi format.
            String jml = String.valueOf(this.requireArguments().getInt("jml_koreksi"));

            text = this.descView;
            text.setText(getString(R.string.desc_info_bantuan_koreksi, jml));

        } else {
            String jml = String.valueOf(this.requireArguments().getInt("jml_cerdas"));

            text = this.descView;
            text.setText(getString(R.string.desc_info_bantuan_cerdas, jml));

        }

        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                DialogListener listener;
                int actionType;
                // The same reference test runs again at click time to choose KOREKSI_TYPE (12818)
                // or CERDAS_TYPE (12819).
                if (pilihan == "koreksi") {
                    listener = dialogListener;
                    actionType = KOREKSI_TYPE;
                } else {
                    listener = dialogListener;
                    actionType = CERDAS_TYPE;
                }

                listener.onDialogAction(actionType);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        // Hint info shows only the OK button.
        this.getCancelButton().setVisibility(View.GONE);
    }

    /**
     * Builds the correction-limit notice. The count comes from jml_koreksi_update (0 if absent).
     * OK reports KOREKSI_HABIS_TYPE and then dismisses; Cancel only dismisses.
     */
    private final void setupKoreksiHabis() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_WARNING);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        String jml = String.valueOf(this.requireArguments().getInt("jml_koreksi_update"));
        TextView text = this.titleView;
        text.setText(getString(R.string.title_batas_koreksi_habis));


        text = this.descView;
        text.setText(getString(R.string.batas_koreksi_habis, jml));

        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                DialogListener listener = dialogListener;
                listener.onDialogAction(KOREKSI_HABIS_TYPE);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        this.getCancelButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Mirrors setupKoreksiHabis for the smart hint: it reads jml_cerdas_update, and OK reports
     * CERDAS_HABIS_TYPE before dismissing.
     */
    private final void setupCerdasHabis() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_WARNING);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        String jml = String.valueOf(this.requireArguments().getInt("jml_cerdas_update"));
        TextView text = this.titleView;
        text.setText(getString(R.string.title_batas_cerdas_habis));


        text = this.descView;
        text.setText(getString(R.string.desc_batas_cerdas_habis, jml));

        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                DialogListener listener = dialogListener;
                listener.onDialogAction(CERDAS_HABIS_TYPE);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        this.getCancelButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * The title and message are literals, not resources. The single OK button only dismisses.
     */
    private final void setupNotifikasi() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_WARNING);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText("Notifikasi");


        text = this.descView;
        text.setText("Untuk Buka Fitur Ini, Mohon Aktifkan Internet Anda");

        this.getCancelButton().setVisibility(View.GONE);
        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Builds the reset notice with one button. OK only dismisses and reports nothing to the
     * listener.
     */
    private final void setupReset() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_WARNING);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(getString(R.string.title_reset));


        text = this.descView;
        text.setText(getString(R.string.info_reset));

        this.getCancelButton().setVisibility(View.GONE);
        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Builds the out-of-questions dialog. Unlike the others, its OK button navigates instead of
     * notifying the listener.
     */
    private final void setupSoalHabis() {
        Bitmap bitmap = AppFonts.Companion.getBitmap("smile", AppFonts.STYLE_QUESTION);
        ImageView logo = this.logoView;
        logo.setImageBitmap(bitmap);

        TextView text = this.titleView;
        text.setText(getString(R.string.title_soal_habis));


        text = this.descView;
        // getText keeps any styling spans in the soal_habis resource, which getString would drop.
        text.setText(getText(R.string.soal_habis));

        text = this.infoView;
        // This is the only setup method that shows the info line onCreateView hides.
        text.setVisibility(View.VISIBLE);

        this.getCancelButton().setVisibility(View.GONE);
        this.getOkButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                SoundManager soundManager = SoundManager.Companion.getInstance();
                soundManager.playClick();
                // A fresh ContentFragment replaces whatever the activity currently holds in
                // fragment_container.
                ContentFragment fragment = new ContentFragment();
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                // The four fades cover enter and exit, plus the reverse pair used when the back
                // stack pops.
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                // addToBackStack lets Back return to the replaced fragment. commit only schedules
                // the transaction, which runs later on the main thread. requireActivity throws if
                // the fragment is no longer attached.
                transaction.replace(R.id.fragment_container, fragment, ContentFragment.Companion.getFragmentTag()).addToBackStack(FragmentIds.Companion.getBackStackName()).commit();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * The cache is cleared after the superclass has torn the view down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final Button getOkButton() {
        return this.btnOk;
    }

    public final void setOkButton(Button button) {
        this.btnOk = button;
    }

    /**
     * It is public, so callers outside the lifecycle can also drop the cached views.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Accessors for the dialog type codes and the argument key
    public static final class Companion {
        /**
         * Returns 0, the default value of the uninitialized field.
         */
        public static final int getFailedLoadType() {
            return HelpDialogFragment.FAILED_LOAD_TYPE;
        }

        public static final String getDialogKey() {
            return HelpDialogFragment.DIALOG_KEY;
        }

        public static final int getFailedLevelType() {
            return HelpDialogFragment.FAILED_LEVEL_TYPE;
        }

        public static final int getLevelInfoType() {
            return HelpDialogFragment.LEVEL_INFO_TYPE;
        }

        public static final int getInfoAskType() {
            return HelpDialogFragment.INFO_ASK_TYPE;
        }

        public static final int getPilihKolomType() {
            return HelpDialogFragment.PILIH_KOLOM_TYPE;
        }

        public static final int getOkType() {
            return HelpDialogFragment.OK_TYPE;
        }

        public static final int getGunaBantuanType() {
            return HelpDialogFragment.GUNA_BANTUAN_TYPE;
        }

        public static final int getShowInterstitialType() {
            return HelpDialogFragment.SHOW_INTERSTITIAL_TYPE;
        }

        public static final int getKoreksiType() {
            return HelpDialogFragment.KOREKSI_TYPE;
        }

        public static final int getCerdasType() {
            return HelpDialogFragment.CERDAS_TYPE;
        }

        public static final int getKoreksiHabisType() {
            return HelpDialogFragment.KOREKSI_HABIS_TYPE;
        }

        public static final int getCerdasHabisType() {
            return HelpDialogFragment.CERDAS_HABIS_TYPE;
        }

        public static final int getSoalHabisType() {
            return HelpDialogFragment.SOAL_HABIS_TYPE;
        }

        public static final int getNotifikasiType() {
            return HelpDialogFragment.NOTIFIKASI_TYPE;
        }

        public static final int getResetType() {
            return HelpDialogFragment.RESET_TYPE;
        }

        /**
         * The constructor is private, so the static Companion field is the only instance.
         */
        private Companion() {
        }
    }

}
