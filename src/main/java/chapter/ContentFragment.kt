/*
 * Wires each home button to a click sound followed by one of two actions: a fragment swap in
 * fragment_container, or a dialog shown on the activity's fragment manager. The crossword level
 * screen is added to the back stack under fragmentTag, so Back returns here. The other games
 * replace this screen outright.
 */
package chapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.chapter.SoundManager
import app.tetris.MenuFragment
import app.crossword.dialog.MarketDialog
import app.crossword.dialog.RateDialog
import app.crossword.dialog.ResetDialog
import app.crossword.dialog.SettingsDialogFragment
import com.talvitec.offline.R
import jigsaw.JigsawMenuFragment
import settings.AppSettings

/**
 * The home screen shown after the splash: a button for each game and home dialog.
 */
class ContentFragment : Fragment() {

    companion object {
        /**
         * MenuFragment puts the home screen back as a new ContentFragment under this tag.
         */
        val fragmentTag = "ContentFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_content, container, false)
        view.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(context))

        // Only this button adds a back-stack entry, so the system Back pops straight from the
        // level list to this screen.
        view.findViewById<Button>(R.id.btn_tts).setOnClickListener {
            SoundManager.getInstance()?.playClick()
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.fragment_container, MainLevelFragment(), MainLevelFragment.tag)
                .addToBackStack(fragmentTag)
                .commit()
        }
        // The games handle Back themselves and return home.
        view.findViewById<Button>(R.id.btn_tetris).setOnClickListener { showGame(MenuFragment()) }
        view.findViewById<Button>(R.id.btn_jigsaw).setOnClickListener { showGame(JigsawMenuFragment()) }
        dialogButton(view, R.id.btn_setting) { SettingsDialogFragment() }
        dialogButton(view, R.id.btn_cerdas) { MarketDialog() }
        dialogButton(view, R.id.btn_rate) { RateDialog() }
        dialogButton(view, R.id.btn_statistik) { ResetDialog() }
        return view
    }

    /**
     * No tag and no back-stack entry are used, so the game screen must create a new
     * ContentFragment itself to come home.
     */
    private fun showGame(fragment: Fragment) {
        SoundManager.getInstance()?.playClick()
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * The factory runs on every tap, so each tap creates and shows a fresh dialog, without a tag.
     */
    private fun dialogButton(view: View, id: Int, dialog: () -> DialogFragment) {
        view.findViewById<Button>(id).setOnClickListener {
            SoundManager.getInstance()?.playClick()
            dialog().show(requireActivity().supportFragmentManager, null)
        }
    }
}
