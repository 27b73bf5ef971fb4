/*
 * Builds a settings dialog that loads stored preferences into its controls and writes each change
 * back as the user makes it. onCreateView inflates the layout, collects sixty theme buttons, binds
 * two seek bars with their labels, a sound toggle and two radio groups, and sets their starting
 * state from AppSettings.AppSettingsStore and SettingsPrefs before attaching listeners. Each
 * listener first writes to SettingsPrefs with apply() and then mirrors the value into
 * AppSettings.AppSettingsStore; the sound and both font handlers read the value back from
 * SettingsPrefs before mirroring it. A theme click also replaces the host activity's
 * fragment_container with a new ContentFragment, starts music and dismisses the dialog. The view
 * getters throw if they are read before onCreateView has set their fields.
 */
package app.crossword.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.chapter.SoundManager;
import chapter.ContentFragment;
import com.talvitec.offline.R;
import kotlin.jvm.internal.Intrinsics;
import storage.SettingsPrefs;
import util.AppFonts;
import settings.AppSettings;
import ids.ThemeButtonIds;

public final class SettingsDialogFragment extends DialogFragment {
    /**
     * Emptied by clearViewCache when the view is destroyed, so its entries do not outlive the
     * layout they came from.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Filled by onCreateView in the order BUTTON_01 to BUTTON_60, so index i holds the (i+1)th
     * theme button; every entry gets the same click handler.
     */
    private final ArrayList<Button> themeButtons = new ArrayList<>();
    /**
     * These view fields stay null until onCreateView calls their setters; the matching getters
     * throw rather than return null, so they may be used only after inflation.
     */
    public TextView textViewNumberProgress;
    public AppCompatSeekBar seekBarNumber;
    public TextView textViewProgress;
    public AppCompatSeekBar seekBar;
    public Button btnBatal;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if the framework passes a null inflater, before any view work starts.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view itself;
        // attaching here as well would add it to the container twice.
        View v = inflater.inflate(R.layout.fragment_dialog_setting, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Removes the dialog's title bar; a window feature must be requested before the
            // window's content is set, which is why this comes before anything touches the window.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The dialog is fetched again, so the window setup below repeats its own null check and
        // does not depend on the branch above.
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // It lets the inflated layout's own background show in place of the default window
                // frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        // The lookups use the ThemeButtonIds constants, but onThemeClick chooses a background by
        // matching R.id.bt01 to R.id.bt60, so each constant must resolve to the btNN id with the
        // same number for a click to store anything.
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_01));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_02));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_03));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_04));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_05));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_06));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_07));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_08));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_09));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_10));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_11));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_12));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_13));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_14));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_15));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_16));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_17));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_18));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_19));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_20));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_21));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_22));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_23));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_24));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_25));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_26));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_27));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_28));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_29));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_30));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_31));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_32));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_33));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_34));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_35));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_36));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_37));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_38));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_39));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_40));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_41));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_42));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_43));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_44));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_45));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_46));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_47));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_48));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_49));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_50));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_51));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_52));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_53));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_54));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_55));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_56));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_57));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_58));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_59));
        themeButtons.add((Button) v.findViewById(ThemeButtonIds.BUTTON_60));
        // Every button added above gets the same listener; which theme was picked is worked out
        // later from the clicked view's id, not from its index in the list.
        int size = themeButtons.size();
        for (int i = 0; i < size; i++) {
            Button button = themeButtons.get(i);
            // Throws on the first button whose id was not found in the layout; any buttons after
            // it in the list never get a listener.
            Intrinsics.checkNotNullExpressionValue(button, "btnTheme[i]");
            button.setOnClickListener(new View.OnClickListener() {
                @Override 
                public final void onClick(View view) {
                    // Passes the outer fragment explicitly because onThemeClick is static and
                    // needs it to navigate and to dismiss the dialog.
                    SettingsDialogFragment.onThemeClick(SettingsDialogFragment.this, view);
                }
            });
        }
        // The lateinit-style setters below reject null if the layout lacks the id.
        setTextViewNumberProgress(v.findViewById(R.id.textViewProgressNumber));
        setSeekBarNumber(v.findViewById(R.id.font_number));
        setTextViewProgress(v.findViewById(R.id.textViewProgress));
        setSeekBar(v.findViewById(R.id.font_grid));
        setBtnBatal(v.findViewById(R.id.btn_batal));
        // The cancel button gets the app's default typeface; the other controls keep whatever
        // fonts the layout gives them.
        getBtnBatal().setTypeface(AppFonts.Companion.getTypeface(AppFonts.defaultFont));
        getBtnBatal().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingsDialogFragment.onCancelClick(SettingsDialogFragment.this, view);
            }
        });
        ToggleButton toggleButton = v.findViewById(R.id.sound_status);
        // The stored sound flag may be null; only the value 1 shows as on. Null, 0 or any other
        // number such as 2 all show as off.
        Integer sound = SettingsPrefs.companion.getInstance().getSound();
        if (sound != null && sound.intValue() == 1) {
            // The checked state is set before the change listener is attached at the next step, so
            // restoring the saved state does not call onSoundToggled and write the same value
            // back.
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                SettingsDialogFragment.onSoundToggled(compoundButton, z);
            }
        });
        // A stored font number of 0 counts as unset. The label then shows the bar's default
        // progress from the layout; for example a stored 14 puts "14" in the label and moves the
        // bar to 14.
        int nfont = AppSettings.AppSettingsStore.getFontNumber();
        if (nfont == 0) {
            getTextViewNumberProgress().setText(String.valueOf(getSeekBarNumber().getProgress()));
        } else {
            getTextViewNumberProgress().setText(String.valueOf(nfont));
            // Progress is set before the listener is registered, so this restore updates neither
            // the label nor storage through the callbacks.
            getSeekBarNumber().setProgress(nfont);
        }
        getSeekBarNumber().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar s) {
                Intrinsics.checkNotNullParameter(s, "seek");
            }

            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean b) {
                Intrinsics.checkNotNullParameter(s, "seek");
                // The label follows every progress change, including changes made by code, while
                // storage is written only when a drag ends.
                SettingsDialogFragment.this.getTextViewNumberProgress().setText(String.valueOf(progress));
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                Intrinsics.checkNotNullParameter(s, "seek");
                // Saving happens once per finished touch rather than on every tick. The bar's
                // progress goes to SettingsPrefs, is read back, and the read value is passed to
                // saveFontNumber; checkNotNull throws if the read returns null.
                int nsize = SettingsDialogFragment.this.getSeekBarNumber().getProgress();
                SettingsPrefs.companion.getInstance().setFontNumber(nsize).apply();
                Integer fontNumber = SettingsPrefs.companion.getInstance().getFontNumber();
                Intrinsics.checkNotNull(fontNumber);
                AppSettings.AppSettingsStore.saveFontNumber(fontNumber.intValue());
            }
        });
        // Same restore rule as the font number: a stored grid value of 0 keeps the layout's
        // default progress and shows it in the label; any other value is shown and applied to the
        // bar.
        int nlett = AppSettings.AppSettingsStore.getFontGrid();
        if (nlett == 0) {
            getTextViewProgress().setText(String.valueOf(getSeekBar().getProgress()));
        } else {
            getTextViewProgress().setText(String.valueOf(nlett));
            // As with the number bar, this runs before the listener is attached, so the restore is
            // not saved again.
            getSeekBar().setProgress(nlett);
        }
        getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar s) {
                Intrinsics.checkNotNullParameter(s, "seek");
            }

            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean b) {
                Intrinsics.checkNotNullParameter(s, "seek");
                SettingsDialogFragment.this.getTextViewProgress().setText(String.valueOf(progress));
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                Intrinsics.checkNotNullParameter(s, "seek");
                // Same persist-on-release order as the number bar: write to SettingsPrefs, read it
                // back, then mirror it to saveFontGrid, with checkNotNull throwing on a null read.
                int nsize = SettingsDialogFragment.this.getSeekBar().getProgress();
                SettingsPrefs.companion.getInstance().setFontGrid(nsize).apply();
                Integer fontGrid = SettingsPrefs.companion.getInstance().getFontGrid();
                Intrinsics.checkNotNull(fontGrid);
                AppSettings.AppSettingsStore.saveFontGrid(fontGrid.intValue());
            }
        });
        RadioButton ya = v.findViewById(R.id.ya);
        RadioButton tidak = v.findViewById(R.id.tidak);
        // A letter style of 1 checks R.id.ya and 0 checks R.id.tidak; any other stored value
        // leaves both buttons as the layout sets them.
        int nclickHuruf = AppSettings.AppSettingsStore.getLetterStyle();
        if (nclickHuruf == 1) {
            ya.setChecked(true);
        }
        if (nclickHuruf == 0) {
            tidak.setChecked(true);
        }
        ((RadioGroup) v.findViewById(R.id.groub_huruf_status)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i2) {
                SettingsDialogFragment.onLetterStyleChanged(radioGroup, i2);
            }
        });
        RadioButton normal = v.findViewById(R.id.normal);
        RadioButton hitam = v.findViewById(R.id.hitam);
        // A board colour of 1 checks R.id.hitam and 0 checks R.id.normal; other values leave the
        // layout's default check in place.
        int nclickWarna = AppSettings.AppSettingsStore.getBoardColor();
        if (nclickWarna == 1) {
            hitam.setChecked(true);
        }
        if (nclickWarna == 0) {
            normal.setChecked(true);
        }
        ((RadioGroup) v.findViewById(R.id.groub_warna_papan)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i2) {
                SettingsDialogFragment.onBoardColorChanged(radioGroup, i2);
            }
        });
        return v;
    }

    /**
     * Plays the click sound first. checkNotNull throws if SoundManager has no instance, whereas
     * onCancelClick just skips the sound in that case. It then stores the chosen background,
     * rebuilds the game screen and dismisses the dialog.
     */
    private static final void onThemeClick(SettingsDialogFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SoundManager instance = SoundManager.Companion.getInstance();
        Intrinsics.checkNotNull(instance);
        instance.playClick();
        // A view id of 0 skips storing, navigation and dismissal, although the click sound has
        // already played by this point.
        if (v.getId() != 0) {
            // Store the chosen background, then reload the game screen and close the dialog
            switch (v.getId()) {
                case R.id.bt01:
                    SettingsPrefs.companion.getInstance().setBackground("bg_01").apply();
                    break;
                case R.id.bt02:
                    SettingsPrefs.companion.getInstance().setBackground("bg_02").apply();
                    break;
                case R.id.bt03:
                    SettingsPrefs.companion.getInstance().setBackground("bg_03").apply();
                    break;
                case R.id.bt04:
                    SettingsPrefs.companion.getInstance().setBackground("bg_04").apply();
                    break;
                case R.id.bt05:
                    SettingsPrefs.companion.getInstance().setBackground("bg_05").apply();
                    break;
                case R.id.bt06:
                    SettingsPrefs.companion.getInstance().setBackground("bg_06").apply();
                    break;
                case R.id.bt07:
                    SettingsPrefs.companion.getInstance().setBackground("bg_07").apply();
                    break;
                case R.id.bt08:
                    SettingsPrefs.companion.getInstance().setBackground("bg_08").apply();
                    break;
                case R.id.bt09:
                    SettingsPrefs.companion.getInstance().setBackground("bg_09").apply();
                    break;
                case R.id.bt10:
                    SettingsPrefs.companion.getInstance().setBackground("bg_10").apply();
                    break;
                case R.id.bt11:
                    SettingsPrefs.companion.getInstance().setBackground("bg_11").apply();
                    break;
                case R.id.bt12:
                    SettingsPrefs.companion.getInstance().setBackground("bg_12").apply();
                    break;
                case R.id.bt13:
                    SettingsPrefs.companion.getInstance().setBackground("bg_13").apply();
                    break;
                case R.id.bt14:
                    SettingsPrefs.companion.getInstance().setBackground("bg_14").apply();
                    break;
                case R.id.bt15:
                    SettingsPrefs.companion.getInstance().setBackground("bg_15").apply();
                    break;
                case R.id.bt16:
                    SettingsPrefs.companion.getInstance().setBackground("bg_16").apply();
                    break;
                case R.id.bt17:
                    SettingsPrefs.companion.getInstance().setBackground("bg_17").apply();
                    break;
                case R.id.bt18:
                    SettingsPrefs.companion.getInstance().setBackground("bg_18").apply();
                    break;
                case R.id.bt19:
                    SettingsPrefs.companion.getInstance().setBackground("bg_19").apply();
                    break;
                case R.id.bt20:
                    SettingsPrefs.companion.getInstance().setBackground("bg_20").apply();
                    break;
                case R.id.bt21:
                    SettingsPrefs.companion.getInstance().setBackground("bg_21").apply();
                    break;
                case R.id.bt22:
                    SettingsPrefs.companion.getInstance().setBackground("bg_22").apply();
                    break;
                case R.id.bt23:
                    SettingsPrefs.companion.getInstance().setBackground("bg_23").apply();
                    break;
                case R.id.bt24:
                    SettingsPrefs.companion.getInstance().setBackground("bg_24").apply();
                    break;
                case R.id.bt25:
                    SettingsPrefs.companion.getInstance().setBackground("bg_25").apply();
                    break;
                case R.id.bt26:
                    SettingsPrefs.companion.getInstance().setBackground("bg_26").apply();
                    break;
                case R.id.bt27:
                    SettingsPrefs.companion.getInstance().setBackground("bg_27").apply();
                    break;
                case R.id.bt28:
                    SettingsPrefs.companion.getInstance().setBackground("bg_28").apply();
                    break;
                case R.id.bt29:
                    SettingsPrefs.companion.getInstance().setBackground("bg_29").apply();
                    break;
                case R.id.bt30:
                    SettingsPrefs.companion.getInstance().setBackground("bg_30").apply();
                    break;
                case R.id.bt31:
                    SettingsPrefs.companion.getInstance().setBackground("bg_31").apply();
                    break;
                case R.id.bt32:
                    SettingsPrefs.companion.getInstance().setBackground("bg_32").apply();
                    break;
                case R.id.bt33:
                    SettingsPrefs.companion.getInstance().setBackground("bg_33").apply();
                    break;
                case R.id.bt34:
                    SettingsPrefs.companion.getInstance().setBackground("bg_34").apply();
                    break;
                case R.id.bt35:
                    SettingsPrefs.companion.getInstance().setBackground("bg_35").apply();
                    break;
                case R.id.bt36:
                    SettingsPrefs.companion.getInstance().setBackground("bg_36").apply();
                    break;
                case R.id.bt37:
                    SettingsPrefs.companion.getInstance().setBackground("bg_37").apply();
                    break;
                case R.id.bt38:
                    SettingsPrefs.companion.getInstance().setBackground("bg_38").apply();
                    break;
                case R.id.bt39:
                    SettingsPrefs.companion.getInstance().setBackground("bg_39").apply();
                    break;
                case R.id.bt40:
                    SettingsPrefs.companion.getInstance().setBackground("bg_40").apply();
                    break;
                case R.id.bt41:
                    SettingsPrefs.companion.getInstance().setBackground("bg_41").apply();
                    break;
                case R.id.bt42:
                    SettingsPrefs.companion.getInstance().setBackground("bg_42").apply();
                    break;
                case R.id.bt43:
                    SettingsPrefs.companion.getInstance().setBackground("bg_43").apply();
                    break;
                case R.id.bt44:
                    SettingsPrefs.companion.getInstance().setBackground("bg_44").apply();
                    break;
                case R.id.bt45:
                    SettingsPrefs.companion.getInstance().setBackground("bg_45").apply();
                    break;
                case R.id.bt46:
                    SettingsPrefs.companion.getInstance().setBackground("bg_46").apply();
                    break;
                case R.id.bt47:
                    SettingsPrefs.companion.getInstance().setBackground("bg_47").apply();
                    break;
                case R.id.bt48:
                    SettingsPrefs.companion.getInstance().setBackground("bg_48").apply();
                    break;
                case R.id.bt49:
                    SettingsPrefs.companion.getInstance().setBackground("bg_49").apply();
                    break;
                case R.id.bt50:
                    SettingsPrefs.companion.getInstance().setBackground("bg_50").apply();
                    break;
                case R.id.bt51:
                    SettingsPrefs.companion.getInstance().setBackground("bg_51").apply();
                    break;
                case R.id.bt52:
                    SettingsPrefs.companion.getInstance().setBackground("bg_52").apply();
                    break;
                case R.id.bt53:
                    SettingsPrefs.companion.getInstance().setBackground("bg_53").apply();
                    break;
                case R.id.bt54:
                    SettingsPrefs.companion.getInstance().setBackground("bg_54").apply();
                    break;
                case R.id.bt55:
                    SettingsPrefs.companion.getInstance().setBackground("bg_55").apply();
                    break;
                case R.id.bt56:
                    SettingsPrefs.companion.getInstance().setBackground("bg_56").apply();
                    break;
                case R.id.bt57:
                    SettingsPrefs.companion.getInstance().setBackground("bg_57").apply();
                    break;
                case R.id.bt58:
                    SettingsPrefs.companion.getInstance().setBackground("bg_58").apply();
                    break;
                case R.id.bt59:
                    SettingsPrefs.companion.getInstance().setBackground("bg_59").apply();
                    break;
                case R.id.bt60:
                    SettingsPrefs.companion.getInstance().setBackground("bg_60").apply();
                    break;
                // An unmatched id stores nothing, but the code after the switch still runs, so the
                // screen is rebuilt with whatever background was stored before.
                default:
                    System.out.print("x is neither 1 nor 2");
                    break;
            }
            // Runs after the switch, so the background stored there is the one
            // replaceWithGameFragment reads back and passes to saveBackground.
            fragment.replaceWithGameFragment();
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                // dismiss() closes the dialog without firing its cancel listener, unlike the
                // cancel() call in onCancelClick.
                dialog.dismiss();
            }
        }
    }

    /**
     * Maps the toggle's state to 1 for on and 0 for off in SettingsPrefs, reads the value back,
     * and mirrors it with saveSound; turning sound off gives setSound(0), a read of 0, then
     * saveSound(0).
     */
    private static final void onSoundToggled(CompoundButton buttonView, boolean on) {
        if (on) {
            SettingsPrefs.companion.getInstance().setSound(1).apply();
        } else {
            SettingsPrefs.companion.getInstance().setSound(0).apply();
        }
        SettingsPrefs.SettingsCompanion sCompanion = SettingsPrefs.companion;
        Integer sound = sCompanion.getInstance().getSound();
        // Throws if SettingsPrefs returns null right after the write, so nothing reaches
        // AppSettingsStore in that case.
        Intrinsics.checkNotNull(sound);
        AppSettings.AppSettingsStore.saveSound(sound.intValue());
    }

    /**
     * Checking R.id.tidak stores 0 and R.id.ya stores 1 in both stores; any other id is ignored,
     * including the -1 RadioGroup reports when its check is cleared.
     */
    private static final void onLetterStyleChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.tidak:
                SettingsPrefs.companion.getInstance().setLetterStyle(0).apply();
                AppSettings.AppSettingsStore.saveLetterStyle(0);
                return;
            case R.id.ya:
                SettingsPrefs.companion.getInstance().setLetterStyle(1).apply();
                AppSettings.AppSettingsStore.saveLetterStyle(1);
                return;
            default:
                return;
        }
    }

    /**
     * Checking R.id.hitam stores 1 and R.id.normal stores 0 in both stores. Unlike the sound and
     * font handlers, the literal is passed to AppSettingsStore directly instead of being read
     * back.
     */
    private static final void onBoardColorChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.hitam:
                SettingsPrefs.companion.getInstance().setBoardColor(1).apply();
                AppSettings.AppSettingsStore.saveBoardColor(1);
                return;
            case R.id.normal:
                SettingsPrefs.companion.getInstance().setBoardColor(0).apply();
                AppSettings.AppSettingsStore.saveBoardColor(0);
                return;
            default:
                return;
        }
    }

    /**
     * The click sound is optional here, since a missing SoundManager instance is skipped. cancel()
     * fires the dialog's cancel listener and then dismisses it, and no setting is changed.
     */
    private static final void onCancelClick(SettingsDialogFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SoundManager instance = SoundManager.Companion.getInstance();
        if (instance != null) {
            instance.playClick();
        }
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Reads the field once into a local so the null check and the return use the same value. If it
     * is unset, throwUninitializedPropertyAccessException throws, so the trailing return null is
     * never reached.
     */
    public final Button getBtnBatal() {
        Button button = btnBatal;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnBatal");
        return null;
    }

    /**
     * Throws on a null argument, so a missing R.id.btn_batal in the layout fails in onCreateView
     * instead of at a later getter call.
     */
    public final void setBtnBatal(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        btnBatal = button;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first and the cache is emptied afterwards; a new onCreateView then
        // starts with an empty map.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Holds the R.id.font_grid bar, whose progress is the stored grid value; it throws like
     * getBtnBatal if read before onCreateView.
     */
    public final AppCompatSeekBar getSeekBar() {
        AppCompatSeekBar appCompatSeekBar = seekBar;
        if (appCompatSeekBar != null) {
            return appCompatSeekBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
        return null;
    }

    public final void setSeekBar(AppCompatSeekBar appCompatSeekBar) {
        Intrinsics.checkNotNullParameter(appCompatSeekBar, "<set-?>");
        seekBar = appCompatSeekBar;
    }

    /**
     * Holds the R.id.font_number bar that backs the font number setting; it fails the same way
     * when unset.
     */
    public final AppCompatSeekBar getSeekBarNumber() {
        AppCompatSeekBar appCompatSeekBar = seekBarNumber;
        if (appCompatSeekBar != null) {
            return appCompatSeekBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("seekBarNumber");
        return null;
    }

    public final void setSeekBarNumber(AppCompatSeekBar appCompatSeekBar) {
        Intrinsics.checkNotNullParameter(appCompatSeekBar, "<set-?>");
        seekBarNumber = appCompatSeekBar;
    }

    /**
     * The label that shows the font number bar's progress; onProgressChanged writes it, and so
     * does the restore in onCreateView.
     */
    public final TextView getTextViewNumberProgress() {
        TextView textView = textViewNumberProgress;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textViewNumberProgress");
        return null;
    }

    public final void setTextViewNumberProgress(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        textViewNumberProgress = textView;
    }

    /**
     * The label that shows the grid bar's progress, kept in step by its listener and by the
     * restore.
     */
    public final TextView getTextViewProgress() {
        TextView textView = textViewProgress;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textViewProgress");
        return null;
    }

    public final void setTextViewProgress(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        textViewProgress = textView;
    }

    /**
     * Each call builds a new ContentFragment in place of the host activity's fragment_container.
     * requireActivity throws if the fragment is not attached, so it must run while the dialog
     * still belongs to an activity.
     */
    public final void replaceWithGameFragment() {
        androidx.fragment.app.Fragment gameFragment = new ContentFragment();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "requireActivity().suppor…anager.beginTransaction()");
        // Fade animations are used for enter, exit, pop-enter and pop-exit alike.
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        // commit() schedules the replacement rather than running it at once, and it throws if the
        // activity has already saved its state.
        fragmentTransaction.replace(R.id.fragment_container, gameFragment, null).commit();
        SoundManager instance = SoundManager.Companion.getInstance();
        // Music starts only when a SoundManager instance exists; if it does not, navigation still
        // goes ahead.
        if (instance != null) {
            instance.startMusic();
        }
        // Reads the background currently held by SettingsPrefs, such as "bg_07" after a bt07
        // click, and passes it to saveBackground together with this fragment's context.
        AppSettings.AppSettingsStore.saveBackground(SettingsPrefs.companion.getInstance().getBackground(), getContext());
    }

    /**
     * Called from onDestroyView; it empties the map but leaves the view fields and themeButtons as
     * they are.
     */
    public void clearViewCache() {
        viewCache.clear();
    }
}
