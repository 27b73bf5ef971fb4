/*
 * Runs the app's single screen: onCreate sets up a full-screen window, copies stored settings into
 * AppSettings, picks a spinner drawable, creates the AdController and launches loadData on the
 * main dispatcher. Because that coroutine is queued on the main looper, resetData runs after
 * onCreate returns, so the views and the ad controller are ready before splashTimer starts. The
 * timer re-arms itself until LevelManager reports ready state 1. It then hides the loading views,
 * shows ContentFragment and hands the ad box to AdController. Views are looked up through
 * findCachedView, which keeps each found view by id.
 */
package com.talvitec.offline.view

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import ads.AdController
import ads.AdUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.talvitec.offline.R
import app.crossword.dialog.HelpDialogFragment
import e3.g_2
import f3.e_2
import f3.m_2
import f3.o_2
import chapter.ChapterFragment
import chapter.ContentFragment
import chapter.FragmentIds
import chapter.MainLevelFragment
import app.chapter.LevelManager
import app.chapter.SoundManager
import ids.ThemeButtonIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import settings.AppSettings
import storage.AppStorage
import storage.DatabaseHolder
import storage.SettingsPrefs
import util.AppFonts
import java.util.Random

/**
 * Main activity class
 */
class MainActivity : AppCompatActivity() {

    companion object {
        /** The constant TAG. */
        private var TAG = "MainActivity"
    }

    private lateinit var layout_main: RelativeLayout
    private lateinit var layout_banner: RelativeLayout

    private lateinit var progressBar: ProgressBar
    private lateinit var loading_text: TextView

    /**
     * Holds views found by findCachedView; ids whose lookup returned null are never stored, so
     * they are searched again on the next call.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Passes the OK dialog type under the dialog's own key, and makes the dialog non-cancelable so
     * back presses and outside touches do not dismiss it.
     */
    private fun showHelpDialog() {
        val dialog = HelpDialogFragment()
        val bundle = Bundle()
        bundle.putInt(
            HelpDialogFragment.Companion.getDialogKey(),
            HelpDialogFragment.Companion.getOkType(),
        )
        dialog.setArguments(bundle)
        val transaction = supportFragmentManager.beginTransaction()

        transaction.add(dialog, null).show(dialog).commit()
        dialog.setCancelable(false)
    }

    /**
     * Lasts 2000 ms with 100 ms ticks that do nothing, so only onFinish matters, and it acts as a
     * poll roughly every two seconds.
     */
    private val splashTimer =
        object : CountDownTimer(2000L, 100L) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                // Any ready state other than 1 restarts this same timer for another two seconds,
                // with no limit on how many times it restarts.
                if (LevelManager.companion.getReadyState() != 1) {
                    this.start()
                } else {
                    // progress
                    progressBar.visibility = View.GONE
                    loading_text.visibility = View.GONE
                    val mainFragment = ContentFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            mainFragment,
                            ContentFragment.fragmentTag,
                        )
                        .commit()

                    // The getInstance()!! calls rely on AdController.getOrCreate having already
                    // run in onCreate, which happens before the timer is ever started.
                    val adbox = findCachedView(ThemeButtonIds.iklan) as RelativeLayout
                    AdController.getInstance()!!.setBannerLayout(adbox)
                    AdController.getInstance()!!.loadBanner()
                    AdController.getInstance()!!.loadInterstitial()
                }
            }
        }

    /**
     * Update banner.
     *
     * @param text Text
     */
    private fun updateBanner(
        text: String,
        activity: MainActivity,
        isBannerLoaded: Boolean,
    ) {
        // Only the exact text "game" forces the ad box visible, whatever isBannerLoaded says. For
        // example, ("menu", false) hides the box and clears the banner text.
        if (text == "game") {
            (activity.findCachedView(ThemeButtonIds.bannerText) as TextView).text =
                activity.resources.getString(R.string.info_game)
            (
                activity.findCachedView(ThemeButtonIds.iklan) as RelativeLayout
                ).visibility = View.VISIBLE
        } else {
            (activity.findCachedView(ThemeButtonIds.iklan) as RelativeLayout).visibility =
                if (isBannerLoaded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            (activity.findCachedView(ThemeButtonIds.bannerText) as TextView).text = ""
        }
    }

    /**
     * Reset data.
     */
    private fun resetData() {
        // Loads AppStorage, then DatabaseHolder, then LevelManager, in that order, before the
        // version check reads SettingsPrefs.
        try {
            AppStorage.companion.init(this)
                .loadData(baseContext)

            DatabaseHolder.init(this)
                .load()

            LevelManager.companion.getOrCreate()

            // A non-empty stored version that differs from the installed one, for example "1.2"
            // stored and "1.3" installed, counts as an update. Only this branch can show the help
            // dialog.
            if ((SettingsPrefs.companion.getInstance().getVersion() != "") && (SettingsPrefs.companion.getInstance().getVersion() != getVersionName(baseContext))) {
                SettingsPrefs.companion.init(this).setUpdated(true)
                val resetDataVal = resources.getString(R.string.reset_data)

                // The comparison is exact and case-sensitive, so only the string resource "Y"
                // clears records.
                if (resetDataVal.equals("Y")) {
                    // Delete all cached data
                    clearCachedData()
                    showHelpDialog()
                }
                val versionName = getVersionName(baseContext)
                SettingsPrefs.companion.getInstance().setVersion(versionName)
                    .apply()
            } else if (SettingsPrefs.companion.getInstance().getVersion() == "") {
                SettingsPrefs.companion.init(this).setUpdated(true)
                val resetDataVal = resources.getString(R.string.reset_data)

                if (resetDataVal.equals("Y")) {
                    // Delete all cached data
                    clearCachedData()
                }
                val versionName = getVersionName(baseContext)
                SettingsPrefs.companion.getInstance().setVersion(versionName)
                    .apply()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Loading the stored data failed", e)
        } finally {
            // Runs in finally so the splash polling starts even when loading or the version check
            // throws; those exceptions are logged above.
            splashTimer.start()
        }
    }

    /**
     * Empties the records in both AppStorage and DatabaseHolder, then calls
     * LevelManager.getOrCreate. It does nothing when the records are null, and it drops any
     * exception.
     */
    private fun clearCachedData() {
        try {
            if (AppStorage.companion.getInstance().getData().getRecords() != null) {
                AppStorage.companion.getInstance().getData().setRecords(ArrayList())
                DatabaseHolder.getInstance().data.records = ArrayList()
                LevelManager.companion.getOrCreate()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the cached view if there is one; otherwise it calls findViewById and caches a
     * non-null result.
     */
    fun findCachedView(id: Int): View? {
        var lView: View? = viewCache.get(id)
        if (lView == null) {
            lView = this.findViewById<View?>(id)
            if (lView != null) {
                viewCache.put(id, lView)
            }
        }
        return lView
    }

    /**
     * Show banner.
     *
     * @param show Show
     * @param text Text
     */
    fun showBanner(
        show: Boolean,
        text: String,
    ) {
        // The update is posted to the content layout's queue, so it runs on the UI thread even
        // when showBanner is called from elsewhere.
        val activity = this

        val layout_ad = this.findCachedView(ThemeButtonIds.contentLayout) as RelativeLayout
        layout_ad.post {
            updateBanner(text, activity, show)
        }
    }

    /**
     * Stores the content layout's current width and height in AppStorage and saves them. It is
     * called from a posted runnable so that it reads the sizes after the pending layout pass.
     */
    private fun saveLayoutSize(activity: MainActivity) {
        AppStorage.companion.getInstance()
            .setLayoutWidth((activity.findCachedView(ThemeButtonIds.contentLayout) as RelativeLayout).width)
            .setLayoutHeight((activity.findCachedView(ThemeButtonIds.contentLayout) as RelativeLayout).height)
            .save()
    }

    /**
     * Loads the stored data, then stores the layout size when none is stored yet.
     */
    fun loadData() {
        GlobalScope.launch(Dispatchers.Main) {
            resetData()

            val layoutWidth =
                AppStorage.companion.getInstance()
                    .getData()
                    .getLayoutWidth()
            // A stored width of 0 means no size has been saved yet, so the size is captured once
            // and then kept on later launches.
            if (layoutWidth == 0) {
                val activity = this@MainActivity
                val layout_ad = activity.findCachedView(ThemeButtonIds.contentLayout) as RelativeLayout
                layout_ad.post {
                    saveLayoutSize(activity)
                }
            }
        }
    }

    /**
     * Gets version name.
     *
     * @param context Context
     * @return version name
     */
    fun getVersionName(context: Context): String {
        // Looks up the package named by baseContext, even though the info comes from the given
        // context's package manager. If the name is not found, the method returns "".
        try {
            val packageInfo = context.packageManager.getPackageInfo(baseContext.packageName, PackageManager.GET_META_DATA)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return ""
    }

    /**
     * Pops by tag. When the FragmentIds fragment is showing, back pops through the ChapterFragment
     * entry. When only a chapter is showing, it pops through the MainLevelFragment entry.
     * Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentByTag(FragmentIds.fragmentTag) != null) {
            supportFragmentManager.popBackStack(ChapterFragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else if (supportFragmentManager.findFragmentByTag(ChapterFragment.tag) != null) {
            supportFragmentManager.popBackStack(MainLevelFragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        setContentView(R.layout.activity_main)

        layout_main = this.findViewById(R.id.root_view)
        // Reads the background from AppSettingsStore before AppSettings.init runs further down.
        layout_main.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(this))

        // Load data
        loadData()

        // Load settings
        AppSettings.init(this)
        // Copies each stored preference into AppSettingsStore. The !! calls throw if any
        // preference comes back null.
        AppSettings.AppSettingsStore.saveBackground(SettingsPrefs.companion.getInstance().getBackground(), this)
        AppSettings.AppSettingsStore.saveSound(SettingsPrefs.companion.getInstance().getSound()!!)
        AppSettings.AppSettingsStore.setMusic(SettingsPrefs.companion.getInstance().getMusic()!!)
        AppSettings.AppSettingsStore.setVibration(SettingsPrefs.companion.getInstance().getVibration()!!)
        AppSettings.AppSettingsStore.setFontSize(SettingsPrefs.companion.getInstance().getFontSize()!!)
        AppSettings.AppSettingsStore.setHintCount(SettingsPrefs.companion.getInstance().getHintCount()!!)
        AppFonts.initialize(this)

        // Load sound
        SoundManager.init(this)

        layout_banner = this.findViewById(R.id.iklan)
        // The banner box stays hidden until updateBanner or the ad controller makes it visible.
        layout_banner.visibility = View.GONE

        loading_text = this.findViewById(R.id.loading_text)
        progressBar = this.findViewById(R.id.spin_kit)

        var spinner: g_2
        // nextInt(2) returns 0 or 1, so randomValue is 1 or 2, and one of two spinner drawables is
        // chosen at random.
        val randomValue = 1 + (Random().nextInt(2))
        when (randomValue) {
            1 -> spinner = m_2()
            2 -> spinner = o_2()
            else -> spinner = e_2()
        }
        progressBar.setIndeterminateDrawable(spinner)

        // Creates the controller that splashTimer and onDestroy later reach through
        // getInstance()!!.
        AdController
            .getOrCreate()
            .init(this@MainActivity)
    }

    /**
     * Destroy ads when activity destroyed
     */
    override fun onDestroy() {
        // The splash polling ends with the activity, so it touches no destroyed views.
        splashTimer.cancel()
        // The controller is destroyed only when AdUtils reports ads enabled for this context.
        if (AdUtils.isAdEnabled(this)) {
            AdController.getInstance()!!.destroy()
        }
        super.onDestroy()
    }
}
