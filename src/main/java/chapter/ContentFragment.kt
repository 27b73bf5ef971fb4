package chapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.chapter.SoundManager
import com.talvitec.offline.R
import settings.AppSettings

/**
 * The home screen shown after the splash: a button for each game and home dialog.
 */
class ContentFragment : Fragment() {

    companion object {
        val fragmentTag = "ContentFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_content, container, false)
        view.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(context))

        view.findViewById<Button>(R.id.btn_tts).setOnClickListener {
            SoundManager.getInstance()?.playClick()
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.fragment_container, MainLevelFragment(), MainLevelFragment.tag)
                .addToBackStack(fragmentTag)
                .commit()
        }
        return view
    }
}
