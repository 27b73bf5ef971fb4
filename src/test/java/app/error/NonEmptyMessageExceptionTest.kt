/*
 * Checks that NonEmptyMessageException keeps a non-empty message exactly as given, and that an
 * empty one is refused with IllegalArgumentException and a fixed text.
 */
package app.error

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NonEmptyMessageExceptionTest {

    @Test
    fun keepsItsMessageAndRefusesAnEmptyOne() {
        assertEquals("broken", NonEmptyMessageException("broken").message)
        val refused = assertThrows(IllegalArgumentException::class.java) { NonEmptyMessageException("") }
        assertEquals("Detail message must not be empty", refused.message)
    }
}
