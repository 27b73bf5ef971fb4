/*
 * Shows the unlocked levels as a grid with one full-width banner-ad row inserted at a computed
 * position, plus a random quote that can be shared or copied. onCreateView computes bannerIndex
 * into the companion, and the adapter, its view holders and BannerSpanSizeLookup all read that
 * value, so it must be set before the RecyclerView lays out. The adapter turns list positions into
 * level indices by dropping the banner slot. A tapped cell reports its raw position through
 * LevelListener, which maps it back and opens ChapterFragment with that level index.
 */
package chapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.text.LineBreaker
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.talvitec.offline.R
import com.talvitec.offline.view.MainActivity
import ids.ThemeButtonIds
import ads.AdController
import ads.AdUtils
import storage.DatabaseHolder
import app.chapter.LevelManager
import app.chapter.SoundManager
import util.AppFonts
import settings.AppSettings

class MainLevelFragment : Fragment() {

    /**
     * Shared state for this fragment, the adapter and the span lookup: bannerIndex is the list
     * position of the ad row, and adsVisibility holds the level-ad flag resource, which is
     * compared with "Y".
     */
    companion object LevelCompanion {
        val tag = "MainLevelFragment"
        var bannerIndex = 0
        var adsVisibility : String = ""
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: LevelAdapter
    private lateinit var quoteView: TextView
    private lateinit var shareButton: ImageView
    private lateinit var copyButton: ImageView


    /**
     * Maps a list position back to a level index. With bannerIndex 4, position 2 stays level 2 and
     * position 6 becomes level 5. A tap on the banner position opens nothing.
     */
    private val levelListener = object : LevelAdapter.LevelListener {
        override fun onLevelSelected(index: Int) {

            if (index != LevelCompanion.bannerIndex) {
                // Positions after the banner row are shifted by one
                val adjustedIndex =

                    if (index < LevelCompanion.bannerIndex) index
                    else index - 1

                val fragment = ChapterFragment()
                var args = Bundle()
                args.putInt("level", adjustedIndex)
                fragment.arguments = args

                val transaction = requireActivity().supportFragmentManager.beginTransaction()

                transaction.setCustomAnimations(
                    R.anim.fade_in, // enter
                    R.anim.fade_out, // exit
                    R.anim.fade_in, // popEnter
                    R.anim.fade_out) // popExit

                // The transaction is added to the back stack under this fragment's tag, so going
                // back pops ChapterFragment with the fade pop animations and shows this grid
                // again.
                transaction.replace(R.id.fragment_container, fragment, ChapterFragment.tag)
                    .addToBackStack(LevelCompanion.tag)
                    .commit()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_main_level, container, false)
        root.setBackgroundResource(AppSettings.AppSettingsStore.getBackground(context))

        var jmlGrid = resources.getString(R.string.jumlah_grid_kategori).toInt()
        var levelBanner = resources.getString(R.string.posisi_banner_level).toInt()
        var jmlLevel = LevelManager.companion.getInstance().unlockedCount

        // This is recomputed on every view creation. If the result is at or past the unlocked
        // level count, the banner falls back to position 0; for example, 3 unlocked levels and a
        // computed 4 give 0.
        bannerIndex = AppFonts.computeBannerIndex(jmlGrid, levelBanner)
        bannerIndex =  if(bannerIndex >= jmlLevel)  0 else bannerIndex


        // The activity's showBanner gets true only when ads are enabled and the flag is not "Y".
        // With "Y", the activity banner is turned off and the adapter loads the ad into the list
        // row instead.
        if(AdUtils.isAdEnabled(context)){
            adsVisibility = resources.getString(R.string.tampilkan_iklan_level)
            if(adsVisibility != "Y") (activity as MainActivity).showBanner(true, "")
            else (activity as MainActivity).showBanner(false, "")
        }
        else {
            (activity as MainActivity).showBanner(false, "")
        }


        var text_quot = resources.getStringArray(R.array.quotes)
        // Picks one quote uniformly. Both click listeners below capture this same quote, so
        // sharing and copying use the text on screen.
        var idrand = (0..text_quot.size - 1).random()
        var quote = text_quot[idrand]

        quoteView = root.findViewById(R.id.QuoteDetail)
        // Justification is applied only on API 29 and up; the outer API 26 check adds nothing
        // beyond the inner one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                quoteView.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD)
            }

        }

        quoteView.text = quote

        recyclerView = root.findViewById(R.id.recyclerview)
        adapter = LevelAdapter(levelListener)

        var title_view = root.findViewById<TextView>(ThemeButtonIds.titleId)
        title_view.typeface = AppFonts.getTypeface(AppFonts.regular)

        // This reads the same resource as jmlGrid, so the column count matches the grid size used
        // to place the banner.
        val spanCount= getString(R.string.jumlah_grid_kategori).toInt()
        val layoutManager = GridLayoutManager(context, spanCount)

        layoutManager.spanSizeLookup = BannerSpanSizeLookup(spanCount)


        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = adapter

        shareButton = root.findViewById(R.id.btn_share)
        copyButton = root.findViewById(R.id.btn_copy)

        // The shared text is the quote, a blank line, and the share-app string formatted with this
        // app's package name. It is sent as plain text through a chooser.
        shareButton.setOnClickListener{ v: View ->
            SoundManager.getInstance()!!.playClick()

            var txt = "$quote \n\n ${getString(R.string.txt_share_app, requireActivity().packageName)}"

            var intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")

            intent.putExtra(Intent.EXTRA_TEXT, txt)
            startActivity(Intent.createChooser(intent, getString(R.string.title_share)))

        }

        // Copies the same composed text as the share button to the clipboard under the label
        // "text", then shows a toast.
        copyButton.setOnClickListener{ v: View ->
            SoundManager.getInstance()!!.playClick()

            var txt = "$quote \n\n ${getString(R.string.txt_share_app, requireActivity().packageName)}"


            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("text", txt)

            clipboard!!.setPrimaryClip(clip)

            val toast = AppFonts.makeToast("Berhasil DiCopy")
            toast.show()

        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    class LevelAdapter(
        val levelListener: LevelListener
    ): RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {
        private var context: Context? = null


        /**
         * The count includes the banner slot even when ads are off; that row is then bound with
         * its card hidden.
         */
        override fun getItemCount(): Int {

            // One extra row for the banner ad
            return  LevelManager.companion.getInstance().unlockedCount + 1
        }

        override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
            var indexBoard = position

            // The banner row has a transparent background. Its card is either loaded by
            // AdController or set to GONE, depending on the ad switch and the "Y" flag.
            if (indexBoard == bannerIndex) {
                holder.itemView.setBackgroundResource(R.color.transparent)

                if(AdUtils.isAdEnabled(context)) {
                    if(adsVisibility == "Y") AdController.getInstance()!!.loadBanner(true, holder.cardAds)
                    else holder.cardAds.visibility = View.GONE
                }
                else
                {
                    holder.cardAds.visibility = View.GONE
                }
            } else {
                // Rows after the banner are shifted back by one so indexBoard matches the level
                // data index.
                if (indexBoard > bannerIndex)
                    indexBoard -= 1

                // Board size, subject, done and total chapter counts, and status are all read from
                // DatabaseHolder with the same adjusted index.
                val board = DatabaseHolder.getInstance().getSize(indexBoard).toString()

                // A size of 5 is shown as "5x5".
                holder.tvBoard.text = "$board" + "x" + "$board"

                val subject = DatabaseHolder.getInstance().getSubject(indexBoard)
                holder.tvLevel.text = "$subject"

                val total = DatabaseHolder.getInstance().getChapterCount(indexBoard).toString()
                val done = DatabaseHolder.getInstance().getDone(indexBoard).toString()
                holder.tvJmlChapter.text = "$done" + "/" + "$total"

                val status = DatabaseHolder.getInstance().getStatus(indexBoard)
                // Status 1 selects the finished background; any other value shows the ready
                // background.
                if (status == 1){
                    holder.itemView.setBackgroundResource(R.drawable.button_level_finish)
                } else
                    holder.itemView.setBackgroundResource(R.drawable.button_level_ready)

            }

        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
        /**
         * Because each position has its own view type, RecyclerView reuses a holder only for the
         * same position. This also lets onCreateViewHolder spot the banner by comparing viewType
         * with bannerIndex.
         */
        override fun getItemViewType(position: Int): Int {
            // Returning the position of the item as viewType
            return position
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
            // The context is stored for the ad check in onBindViewHolder; creation always precedes
            // binding, so it is set by then.
            context = parent.context

            if (viewType == bannerIndex) {
                val adView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.banner_ad_row, parent, false)
                return LevelViewHolder(adView, viewType)
            }
            else{
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_pilih_level,
                    parent,
                    false
                )
                return LevelViewHolder(view, viewType)
            }

        }

        /**
         * The type passed in is the position. For the banner, only cardAds is assigned and the
         * other lateinit views stay unset, so the bind code touches each group only on its
         * matching branch. Only level cells get the click listener.
         */
        inner class LevelViewHolder(itemView: View, type: Int): RecyclerView.ViewHolder(itemView),
            View.OnClickListener{
            lateinit var tvLevel: TextView
            lateinit var tvBoard: TextView
            lateinit var tvJmlChapter: TextView
            lateinit var cardAds: CardView

            init {
                Log.d("ViewHolder", "ITEM $type")
                when (type) {
                    bannerIndex -> {
                        cardAds = itemView.findViewById(R.id.ad_card_view)
                    }

                    else -> {
                        tvLevel = itemView.findViewById(R.id.tv_level)
                        tvBoard = itemView.findViewById(R.id.tv_dimensi_tts)
                        tvJmlChapter = itemView.findViewById(R.id.txt_jml_chapter)

                        itemView.setOnClickListener(this)

                        tvLevel.typeface = AppFonts.getTypeface(AppFonts.bold)
                        tvBoard.typeface = AppFonts.getTypeface(AppFonts.bold)

                    }
                }
            }

            /**
             * Plays a 100 ms fade-out-up on the tapped view and reports the raw adapterPosition,
             * including the banner slot; the fragment's listener does the index shift.
             */
            override fun onClick(v: View) {
                val anim: YoYo.AnimationComposer = YoYo.with(Techniques.FadeOutUp)
                    .duration(100)
                    .repeat(0)

                anim.playOn(v)
                levelListener.onLevelSelected(adapterPosition)

            }

        }

        interface LevelListener {
            fun onLevelSelected(pos: Int)
        }
    }

    /**
     * Gives the banner position the full span so the ad fills a whole row, while every level cell
     * takes one column.
     */
    private class BannerSpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == MainLevelFragment.bannerIndex) {
                spanCount // Ad takes up entire row
            } else {
                1 // Cell takes up a single unit
            }
        }
    }




}
