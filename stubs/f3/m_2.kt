// Stand-in for a SpinKit spinner style: a circle that grows and shrinks.
package f3

import android.graphics.Canvas
import e3.g_2
import kotlin.math.abs
import kotlin.math.min

class m_2 : g_2() {
    override fun draw(canvas: Canvas) {
        val r = min(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r * (1 - abs(1 - 2 * progress)), paint)
    }
}
