/*
 * Gathers app-wide visual helpers in one companion: typeface styles applied to the system
 * sans-serif family, dialog pictures, toasts, grid banner positions and ready-made konfetti
 * parties. initialize must run before getBitmap or makeToast. Both read the lateinit context and
 * throw until it is set.
 */
package util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.widget.Toast
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.PartyFactory
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/**
 * Shared look helpers: the typefaces (the machine's own, by style), the "smile" pictures of the
 * dialogs, toasts, the banner positions of the lists and the confetti parties.
 */
class AppFonts {
    companion object {
        /**
         * These are Typeface style flags, not font files; several names share BOLD.
         */
        const val regular = Typeface.NORMAL
        const val bold = Typeface.BOLD
        const val titleFont = Typeface.BOLD
        const val itemFont = Typeface.BOLD
        const val mainFont = Typeface.BOLD
        const val defaultFont = Typeface.BOLD
        const val TITLE_FONT = Typeface.BOLD
        const val BUTTON_FONT = Typeface.BOLD
        const val TEXT_FONT = Typeface.NORMAL

        const val STYLE_WARNING = "warning"
        const val STYLE_HELP = "help"
        const val STYLE_QUESTION = "question"
        const val STYLE_SELECT = "select"
        const val STYLE_RATE = "rate"
        const val STYLE_WINNER = "winner"

        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context

        fun initialize(context: Context) {
            // Only the application context is kept, so this static field holds no activity.
            this.context = context.applicationContext
        }

        fun getTypeface(style: Int): Typeface = Typeface.create(Typeface.SANS_SERIF, style)

        /** The picture named "<name>_<style>" among the drawables. */
        fun getBitmap(name: String, style: String): Bitmap {
            // With name smile and style warning, the drawable looked up is smile_warning. It must
            // exist, since getIdentifier gives 0 otherwise.
            val id = context.resources.getIdentifier("${name}_$style", "drawable", context.packageName)
            return BitmapFactory.decodeResource(context.resources, id)
        }

        fun makeToast(text: String): Toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)

        /** The banner sits after [row] full rows of a grid of [columns]. */
        fun computeBannerIndex(columns: Int, row: Int): Int = columns * row

        /** A random multiple of [multiple], from 1 to [count] times it. */
        fun randomMultiple(count: Int, multiple: Int): Int = (1..count).random() * multiple

        /**
         * One burst of up to 100 pieces, released over 100 ms in every direction, from the middle
         * of the width and 30 percent of the way down.
         */
        fun explode(): Party = PartyFactory(Emitter(100L, TimeUnit.MILLISECONDS).max(100))
            .spread(360)
            .setSpeedBetween(0f, 30f)
            .position(Position.Relative(0.5, 0.3))
            .build()

        fun paradeLeft(): Party = parade(0, 0.0)

        fun paradeRight(): Party = parade(180, 1.0)

        /**
         * Emits 30 pieces a second for 5 seconds in a 45 degree cone from the middle of one side.
         * Konfetti's angle 0 points right, so the left parade fires inward from x 0 and the right
         * one from x 1 at 180.
         */
        private fun parade(angle: Int, x: Double): Party = PartyFactory(Emitter(5L, TimeUnit.SECONDS).perSecond(30))
            .angle(angle)
            .spread(45)
            .setSpeedBetween(10f, 30f)
            .position(Position.Relative(x, 0.5))
            .build()

        /**
         * Pieces start anywhere along the top edge and head down at angle 90, 100 a second for 5
         * seconds.
         */
        fun rain(): Party = PartyFactory(Emitter(5L, TimeUnit.SECONDS).perSecond(100))
            .angle(90)
            .spread(60)
            .setSpeedBetween(0f, 15f)
            .position(Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)))
            .build()
    }
}
