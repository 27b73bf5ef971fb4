// Stand-in for the ad service, which is not rebuilt here. Loads succeed at once with no network,
// a banner is a plain placeholder in its container, and a shown rewarded video reports
// onAdCompleted() to the callback at once.
package ads

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class AdController {
    private var context: Context? = null
    private var bannerLayout: ViewGroup? = null
    private var interstitialLoaded = false
    private var rewardedLoaded = false
    private var callback: AdCallback? = null

    /** Loads the rewarded video. */
    fun init(context: Context) {
        this.context = context
        rewardedLoaded = true
    }

    fun setBannerLayout(layout: ViewGroup) {
        bannerLayout = layout
    }

    fun loadBanner() {
        bannerLayout?.let { showPlaceholder(it) }
    }

    fun loadBanner(show: Boolean, container: ViewGroup) {
        if (show) {
            showPlaceholder(container)
        }
    }

    private fun showPlaceholder(container: ViewGroup) {
        if (container.findViewWithTag<View>(PLACEHOLDER) != null) {
            container.visibility = View.VISIBLE
            return
        }
        // Below any text the container already holds.
        container.addView(TextView(container.context).apply {
            tag = PLACEHOLDER
            text = "Iklan"
            gravity = Gravity.CENTER
            setBackgroundColor(0xFFE0E0E0.toInt())
            setTextColor(0xFF424242.toInt())
        }, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.visibility = View.VISIBLE
    }

    fun loadInterstitial() {
        interstitialLoaded = true
    }

    fun isLoaded(): Boolean = interstitialLoaded

    /** Shows the interstitial; the next one loads at once. */
    fun showAd(tag: String) = Unit

    fun isRewardedReady(): Boolean = rewardedLoaded

    fun setAdCallback(callback: AdCallback) {
        this.callback = callback
    }

    /** Plays the rewarded video to its end; the next one loads at once. */
    fun showRewarded(tag: String) {
        if (rewardedLoaded) {
            callback?.onAdCompleted()
        }
    }

    /** Drops every loaded ad. */
    fun destroy() {
        interstitialLoaded = false
        rewardedLoaded = false
        bannerLayout = null
    }

    companion object {
        private const val PLACEHOLDER = "ad_placeholder"
        private var instance: AdController? = null

        fun getInstance(): AdController? = instance

        fun getOrCreate(): AdController {
            if (instance == null) {
                instance = AdController()
            }
            return instance!!
        }
    }
}
