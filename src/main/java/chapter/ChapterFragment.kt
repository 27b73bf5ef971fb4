/*
 * Shows the chapters of one level as a grid, with one grid position given to a banner ad row,
 * above a random quote that can be shared or copied. onCreateView reads the level from the
 * arguments, picks the banner position and the ad setting, and stores both in the companion
 * fields, which the adapter, span lookup and view holder then read, so it must run before the grid
 * binds. Each chapter maps to a global index: the chapter counts of all earlier levels plus its
 * place in this level. A stored status of 1 at that index marks it finished. Clicks go to
 * ChapterListener, which opens the chapter only when it is first in the level or the chapter
 * before it is finished, and otherwise shows a help dialog.
 */
package chapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chapter.SoundManager
import app.crossword.dialog.DialogListener
import app.crossword.dialog.HelpDialogFragment
import app.crossword.dialog.RateDialog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.talvitec.offline.R
import com.talvitec.offline.view.MainActivity
import ids.ThemeButtonIds
import ads.AdController
import ads.AdUtils
import storage.AppStorage
import storage.DatabaseHolder
import util.AppFonts
import settings.AppSettings

class ChapterFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ChapterAdapter
    private lateinit var quoteView: TextView
    private lateinit var tv_chapter : TextView
    /**
     * Read from the "level" argument in onCreateView, falling back to 0 when the key is absent;
     * the listener reads it through getLevel.
     */
    private var level : Int = 0
    /**
     * One instance is passed to the adapter; it also remembers the last chosen chapter so
     * onDialogAction can open it later.
     */
    private val listener = ChapterListener()
    private lateinit var copyButton: ImageView
    private lateinit var shareButton: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_main_chapter, container, false)
        // Both resource strings go through toInt, which throws NumberFormatException if either is
        // not a plain integer.
        view.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(context))
        val mod_banner = resources.getString(R.string.mod_banner_chapter)
        val hasil = mod_banner.toInt()
        val kelipatan = resources.getString(R.string.kelipatan_banner_chapter)
        val hasil2 = kelipatan.toInt()
        bannerIndex = AppFonts.randomMultiple(hasil, hasil2)
        // The fragment needs an arguments Bundle; without one the !! throws.
        level = arguments!!.getInt("level", 0)
        val db = DatabaseHolder.getInstance()
        // A position at or past the chapter count falls back to 0, so with 10 chapters a computed
        // 10 or 15 puts the banner first in the grid.
        if (bannerIndex >= db.getChapterCount(level)!!){
            bannerIndex = 0
        }
        // showAds is only set when ads are enabled; otherwise it keeps its earlier value. When it
        // is "Y", the activity banner is hidden and the grid row loads the banner instead.
        if (AdUtils.isAdEnabled(context)){
            showAds = resources.getString(R.string.tampilkan_iklan_chapter)
            if (showAds != "Y"){
                (activity as MainActivity).showBanner(true,"")
            }else{
                (activity as MainActivity).showBanner(false,"")
            }
        }else{
            (activity as MainActivity).showBanner(false,"")
        }

        val quotes = resources.getStringArray(R.array.quotes)
        // The random index spans the whole array; random() on an empty range throws
        // NoSuchElementException, so the quotes array must not be empty.
        val rand_quote = quotes.get((0..quotes.size - 1).random())
        quoteView = view.findViewById(R.id.QuoteDetail)
        // Justification is only applied from API 29, since the inner check is stricter than the
        // outer one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                quoteView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }
        }
        quoteView.text = rand_quote

        recyclerView = view.findViewById(R.id.recyclerview)

        tv_chapter = view.findViewById(R.id.tv_pilih)
        tv_chapter.text = db.getSubject(level)

        adapter = ChapterAdapter(listener, level)
        view.findViewById<TextView>(ThemeButtonIds.titleId).typeface = AppFonts.getTypeface(AppFonts.titleFont)

        // The same grid count string sets the column count and the banner span. With "4", there
        // are 4 columns, the banner takes all 4 and each chapter takes 1.
        val countGrid = getString(R.string.jumlah_grid_soal)
        val gridLayoutManager = GridLayoutManager(context, countGrid.toInt())
        gridLayoutManager.setSpanSizeLookup(ChapterSpanSizeLookup(countGrid))

        recyclerView.setLayoutManager(gridLayoutManager)
        recyclerView.setAdapter(adapter)

        shareButton = view.findViewById(R.id.btn_share)
        copyButton = view.findViewById(R.id.btn_copy)
        // The shared text is the quote, a blank line, then txt_share_app formatted with the
        // package name, sent through a chooser.
        shareButton.setOnClickListener {
            val soundManager = SoundManager.getInstance()!!
            soundManager.playClick()
            val messageShare = "${rand_quote} \n\n ${getString(R.string.txt_share_app, requireActivity().packageName)}"
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType("text/plain")
            sendIntent.putExtra(Intent.EXTRA_TEXT, messageShare)
            startActivity(Intent.createChooser(sendIntent, getString(R.string.title_share)))
        }
        // Copies the same text that share sends, under the clip label "text", then shows a toast.
        copyButton.setOnClickListener {
            val soundManager = SoundManager.getInstance()!!
            soundManager.playClick()
            val messageShare = "${rand_quote} \n\n ${getString(R.string.txt_share_app, requireActivity().packageName)}"
            val clipboardManager = ContextCompat.getSystemService(
                requireContext(),
                ClipboardManager::class.java
            )
            val clipData =
                ClipData.newPlainText("text", messageShare)
            clipboardManager!!.setPrimaryClip(clipData)
            AppFonts.makeToast("Berhasil DiCopy").show()
        }
        return view
    }

    /**
     * An inner class, so it can reach getLevel, countChaptersBefore and the host activity. gChap,
     * sChap and gLevel keep the last selection for onDialogAction.
     */
    private inner class ChapterListener : ChapterAdapter.LevelListener, DialogListener {
        private var gChap : Int = 0
        private var sChap : Int = 0
        private var gLevel : Int = 0

        /**
         * i is the raw grid position. A tap on the banner position does nothing. With bannerIndex
         * 3, positions 0–2 map to chapters 0–2 and position 4 maps to chapter 3.
         */
        override fun onLevelSelected(i: Int) { //klik item utama setiap level
            if (i != bannerIndex){
                val a : Int
                if (i>bannerIndex){
                    a = i-1
                }else{
                    a = i
                }
                // With earlier levels of 10 and 12 chapters at level 2, gLevel is 22 and chapter 3
                // gives gChap 25.
                gChap = countChaptersBefore(getLevel()) + (a)
                gLevel = countChaptersBefore(getLevel())
                sChap = a

                val fragTr = FragmentIds()
                val argsLev = Bundle()

                val db = AppStorage.companion.getInstance()

                // The chapter and level are passed as 0-based indexes, and again as 1-based values
                // under the text_ keys.
                argsLev.putInt("chapter", gChap)
                argsLev.putInt("text_chapter", sChap+1)
                argsLev.putInt("level", getLevel())
                argsLev.putInt("text_level", getLevel()+1)
                fragTr.arguments = argsLev
                val transLev = requireActivity().supportFragmentManager.beginTransaction()
                transLev.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)

                val dHelp = HelpDialogFragment()
                val argsHelp = Bundle()

                // The first chapter of a level always opens. Any other chapter needs status 1 at
                // the previous global index, gLevel + a - 1.
                if (a != 0){
                    val cekIndex = gLevel + a - 1
                    val cekB = db.getChapterStatus(cekIndex)

                    if (cekB != null && cekB == 1){
                        transLev.replace(R.id.fragment_container, fragTr, FragmentIds.fragmentTag).addToBackStack(StateAccessor.tag).commit()
                        //Rate dialog
                        val cRate = db.getData().getRating()
                        // posisi_notif_rate must be an integer string; it is compared with the
                        // chapter index a within the level.
                        val posRate = getString(R.string.posisi_notif_rate)
                        // The rate dialog appears once the player reaches the chapter position set
                        // in posisi_notif_rate and the rate status is still 0. It is posted 1000
                        // ms after the chapter opens; it is left out when this fragment has left
                        // its activity by then, and added without state loss checks when the
                        // activity is in the background.
                        if (a >= posRate.toInt() && cRate != null && cRate == 0){
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                val host = activity ?: return@postDelayed
                                val soundManager = SoundManager.getInstance()!!
                                soundManager.playClick()

                                val dialog: DialogFragment =
                                    RateDialog()
                                val ft = host.supportFragmentManager.beginTransaction()
                                ft.add(dialog, null).show(dialog).commitAllowingStateLoss()
                                dialog.isCancelable = false
                            }, 1000)
                        }
                    }else{
                        //gagal
                        argsHelp.putInt(HelpDialogFragment.Companion.getDialogKey(), HelpDialogFragment.Companion.getFailedLevelType())
                        dHelp.arguments = argsHelp
                        val ftHelp = requireActivity().supportFragmentManager.beginTransaction()
                        ftHelp.add(dHelp, null).show(dHelp).commit()
                        dHelp.isCancelable = false
                    }
                }else{
                    transLev.replace(R.id.fragment_container, fragTr, FragmentIds.fragmentTag).addToBackStack(StateAccessor.tag).commit()
                }
            }
        }

        /**
         * Rebuilds the same arguments from the stored selection, so it opens the chapter last
         * chosen in onLevelSelected, or chapter 0 if none was chosen. Only the level-info type or
         * 0 opens it; any other type does nothing.
         */
        override fun onDialogAction(dialogType: Int) {
            val fragTr = FragmentIds()
            val argsLev = Bundle()
            argsLev.putInt("chapter", gChap)
            argsLev.putInt("text_chapter", sChap+1)
            argsLev.putInt("level", getLevel())
            argsLev.putInt("text_level", getLevel()+1)
            fragTr.arguments = argsLev
            val transLev = requireActivity().supportFragmentManager.beginTransaction()
            transLev.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)

            if (dialogType == HelpDialogFragment.Companion.getLevelInfoType() || dialogType == 0){
                transLev.replace(R.id.fragment_container, fragTr, FragmentIds.fragmentTag).addToBackStack(StateAccessor.tag).commit()
            }
        }
    }

    /**
     * A nested class, not inner, so it reads bannerIndex and showAds from the companion and gets
     * the level through its constructor.
     */
    class ChapterAdapter(
        val levelListener: ChapterAdapter.LevelListener, private val level : Int
    ) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {
        interface LevelListener {
            fun onLevelSelected(index : Int)
        }

        private var context: Context? = null

        /**
         * Returning the position as the view type means onCreateViewHolder receives the position
         * as i and can compare it with bannerIndex. It also means holders are never shared between
         * positions.
         */
        override fun getItemViewType(i: Int): Int {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * One extra position is added for the banner row, so 10 chapters give 11 grid positions.
         */
        override fun getItemCount(): Int {
            val db = DatabaseHolder.getInstance()
            return (db.getChapterCount(level)!! +1)
        }

        /**
         * Sums the chapter counts of levels 0 to mainIndex-1. For mainIndex 0 the range is empty
         * and the sum is 0; counts of 10 and 12 give 22 for mainIndex 2. A null count throws.
         */
        fun countChaptersBefore(mainIndex: Int): Int {
            var sum = 0
            for (i in 0..mainIndex-1){
                sum+=DatabaseHolder.getInstance().getChapterCount(i)!!
            }
            return sum
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            i: Int
        ): ChapterViewHolder {
            // Kept so onBindViewHolder can pass a Context to AdUtils.isAdEnabled.
            context = parent.getContext()
            if (i == bannerIndex){
                val view : View = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_row, parent, false)
                return ChapterViewHolder(view,i)
            }else{
                val view : View = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_pilih_chapter, parent, false)
                return ChapterViewHolder(view,i)
            }
        }

        override fun onBindViewHolder(holder: ChapterViewHolder, i: Int) {
            if (i == bannerIndex){
                holder.itemView.setBackgroundResource(R.color.transparent)

                // The card loads a banner only when ads are enabled and showAds is "Y"; in every
                // other case it is hidden.
                if (AdUtils.isAdEnabled(context)){
                    if (showAds == "Y"){
                        AdController.getInstance()!!.loadBanner(true,holder.card_ads)
                    }else{
                        holder.card_ads.visibility = View.GONE
                    }
                }else{
                    holder.card_ads.visibility = View.GONE
                }
            }else{
                // Same position-to-chapter shift as in onLevelSelected, so the row drawn here is
                // the chapter a tap opens.
                val chIndex : Int
                if (i > bannerIndex)
                {
                    chIndex = i - 1
                }else{
                    chIndex = i
                }
                val levChap = countChaptersBefore(DatabaseHolder.getInstance().getLevelIndex(level)!!) + (chIndex)
                val db = AppStorage.companion.getInstance()
                val cekFinished = db.getChapterStatus(levChap)
                Log.i("CHAPTER", "cek_finish "+cekFinished+" jml_data "+levChap+"\n========")

                // A finished chapter shows a check mark. Any other chapter shows its 1-based
                // number and looks ready or disabled under the same rule onLevelSelected uses to
                // open it.
                if (cekFinished != null && cekFinished == 1){
                    holder.tvLevel.setText("✓")
                    holder.itemView.setBackgroundResource(R.drawable.button_chapter_finish)
                }else{
                    holder.tvLevel.setText((chIndex+1).toString())
                    if (chIndex == 0){
                        holder.itemView.setBackgroundResource(R.drawable.button_chapter_ready)
                    }else{
                        val cekBefore = AppStorage.companion.getInstance().getChapterStatus(levChap-1)
                        Log.i("CHAPTER", "cek_finish_before "+cekBefore)
                        if (cekBefore != null && cekBefore == 1){
                            holder.itemView.setBackgroundResource(R.drawable.button_chapter_ready)
                        }else{
                            holder.itemView.setBackgroundResource(R.drawable.button_chapter_disable)
                        }
                    }

                }
            }

        }

        /**
         * Only one of tvLevel and card_ads is set, depending on whether i is the banner position;
         * reading the other throws UninitializedPropertyAccessException. Banner rows get no click
         * listener.
         */
        inner class ChapterViewHolder(itemView: View, i: Int) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            lateinit var tvLevel : TextView
            lateinit var card_ads : CardView

            /**
             * Plays a short wave animation, then passes the raw adapter position; the listener
             * does the banner shift.
             */
            override fun onClick(view: View) {
                YoYo.with(Techniques.Wave)
                    .duration(100)
                    .repeat(0)
                    .playOn(view)
                levelListener.onLevelSelected(adapterPosition)
            }

            init {
                Log.d("ViewHolder", "ITEM "+i)
                if (i == bannerIndex){
                    card_ads = itemView.findViewById(R.id.ad_card_view)
                }else{
                    tvLevel = itemView.findViewById(R.id.tv_level)
                    itemView.setOnClickListener(this)
                    tvLevel.setTypeface(AppFonts.getTypeface(AppFonts.itemFont))
                }
            }
        }

    }

    class ChapterSpanSizeLookup(private val countGrid : String) : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(i: Int): Int {
            // bannerIndex comes from the companion, so this lookup must be used after onCreateView
            // has set it.
            if (i == bannerIndex)
            {
                // the banner row spans the whole grid width
                return countGrid.toInt()
            }
            return 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache each time the view hierarchy is torn down.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Does the same sum as the adapter's method; the listener calls it with the fragment's level.
     */
    fun countChaptersBefore(mainIndex: Int): Int {
        var sum = 0
        for (i in 0..mainIndex-1){
            sum+=DatabaseHolder.getInstance().getChapterCount(i)!!
        }
        return sum
    }

    fun getLevel(): Int {
        return level
    }

    /**
     * An Int-keyed view map that clearViewCache empties in onDestroyView.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Fields with private setters that only this fragment writes. Because they live on the
     * companion, they are shared by every instance and keep their values after a fragment is gone.
     * tag is the back stack name for opened chapters.
     */
    companion object StateAccessor {
        var bannerIndex = 0
            private set
        var tag = "MainChapterFragment"
            private set
        var showAds =""
            private set
    }
}
