// Stand-in for a SpinKit spinner style: three dots that light up in turn.
package f3

import android.graphics.Canvas
import e3.g_2
import kotlin.math.min

class o_2 : g_2() {
    override fun draw(canvas: Canvas) {
        val r = min(bounds.width() / 6f, bounds.height() / 2f)
        for (i in 0..2) {
            val scale = if ((progress * 3).toInt() == i) 1f else 0.5f
            canvas.drawCircle(bounds.left + r * (2 * i + 1), bounds.exactCenterY(), r * scale, paint)
        }
    }
}
