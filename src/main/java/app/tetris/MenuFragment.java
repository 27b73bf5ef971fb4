/*
 * Builds the Tetris menu from the default shared preferences. It shows the saved best score and
 * restores the checked block-style button, and it writes a new style back as soon as the check
 * changes. Play and Back both go through show, which plays a click and replaces the content of
 * fragment_container with a fade. No back-stack entry is added, so each screen has to lead back
 * itself.
 */
package app.tetris;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talvitec.offline.R;

import app.chapter.SoundManager;
import chapter.ContentFragment;
import settings.AppSettings;

/**
 * The Tetris menu: the best score, the block style (preference "block_type", read by
 * TetrisFragment) and Play. Back returns home.
 */
public class MenuFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tetris_menu, container, false);
        view.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(requireContext()));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());

        ((TextView) view.findViewById(R.id.txt_high_result))
                .setText(getString(R.string.high_score) + " " + prefs.getInt("score", 0));

        // The style is the position of the checked button in the group, 0 to 7.
        RadioGroup styles = view.findViewById(R.id.block_types);
        ((RadioButton) styles.getChildAt(prefs.getInt("block_type", 0))).setChecked(true);
        // The value stored is the button's index in the group, the same index getChildAt uses
        // above to restore it. apply writes it without blocking the tap.
        styles.setOnCheckedChangeListener((group, checkedId) ->
                prefs.edit().putInt("block_type", group.indexOfChild(group.findViewById(checkedId))).apply());

        view.findViewById(R.id.btn_play_tetris).setOnClickListener(v -> show(new TetrisFragment(), TetrisFragment.TAG));

        // The root view must hold focus to receive key events, which is what lets Back reach the
        // listener below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            // The key acts only on ACTION_UP, so one press fires once. Returning true consumes the
            // release, so the activity's own Back handling does not also run.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                show(new ContentFragment(), ContentFragment.Companion.getFragmentTag());
                return true;
            }
            return false;
        });
        return view;
    }

    /**
     * The click plays before the swap, and a missing SoundManager only skips the sound.
     */
    private void show(Fragment fragment, String tag) {
        SoundManager soundManager = SoundManager.Companion.getInstance();
        if (soundManager != null) {
            soundManager.playClick();
        }
        // replace without addToBackStack leaves no entry that could return to this menu, so the
        // home screen is rebuilt as a new ContentFragment instead.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.replace(R.id.fragment_container, fragment, tag).commit();
    }
}
