/*
 * Checks SortedLongMap.get, built from an entry count, ascending keys and values at matching
 * indexes. It covers hits at the ends and in the middle, misses below, between and above the keys,
 * and empty or one-entry maps.
 */
package app.lambda

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SortedLongMapTest {

    @Test
    fun getFindsPresentKeysAndNullForAbsentOnes() {
        val map = SortedLongMap(4, longArrayOf(10, 20, 30, 40), arrayOf("a", "b", "c", "d"))
        assertEquals("a", map.get(10))
        assertEquals("c", map.get(30))
        assertEquals("d", map.get(40))
        assertNull(map.get(5))
        assertNull(map.get(25))
        assertNull(map.get(50))
    }

    @Test
    fun getOnEmptyAndSingleMaps() {
        assertNull(SortedLongMap(0, longArrayOf(), arrayOf()).get(1))
        val single = SortedLongMap(1, longArrayOf(7), arrayOf("seven"))
        assertEquals("seven", single.get(7))
        assertNull(single.get(6))
        assertNull(single.get(8))
    }

    @Test
    fun getFindsKeysWhoseDifferenceOverflowsALong() {
        // Long.MAX_VALUE minus -5 overflows and wraps negative, so ordering keys by subtracting
        // them would miss the upper key.
        val map = SortedLongMap(2, longArrayOf(-5, Long.MAX_VALUE), arrayOf("low", "high"))
        assertEquals("high", map.get(Long.MAX_VALUE))
    }
}
