// Stand-in for a SpinKit spinner style: a dot that circles the centre.
package f3

import android.graphics.Canvas
import e3.g_2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class e_2 : g_2() {
    override fun draw(canvas: Canvas) {
        val r = min(bounds.width(), bounds.height()) / 2f
        val angle = progress * 2 * Math.PI
        canvas.drawCircle(
            bounds.exactCenterX() + (r * 0.7f * cos(angle)).toFloat(),
            bounds.exactCenterY() + (r * 0.7f * sin(angle)).toFloat(),
            r * 0.25f,
            paint,
        )
    }
}
