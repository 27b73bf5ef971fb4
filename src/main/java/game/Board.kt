/*
 * Builds a puzzle one word at a time: each addWord writes the word's letters into the grid and
 * renumbers every word. Readers then use letterAt for single cells and cellsOf for a word's cells.
 */
package game

/**
 * The solution grid of one puzzle and its words. Rows and columns of added words are 1-based, as
 * in the data; the grid itself is 0-based. A later word overwrites the letters of an earlier one
 * where they cross, and letters that fall outside the grid are left out.
 */
class Board(val width: Int, val height: Int) {

    class Word(val word: String, val clue: String, val row: Int, val column: Int, val horizontal: Boolean) {
        /**
         * Set by addWord and reset by every later addWord, since a new start can shift the numbers
         * of all words after it.
         */
        var number = 0
    }

    private val letters = Array(height) { arrayOfNulls<Char>(width) }
    val words = ArrayList<Word>()

    fun addWord(word: String, clue: String, row: Int, column: Int, horizontal: Boolean) {
        val added = Word(word, clue, row, column, horizontal)
        words.add(added)
        placesOf(added).forEachIndexed { i, (r, c) -> if (onGrid(r, c)) letters[r][c] = word[i] }
        // Clue numbers follow the word starts in reading order; words that start on one cell share
        // its number.
        val starts = words.map { it.row * (width + 1) + it.column }.distinct().sorted()
        // The key row * (width + 1) + column sorts by row and then by column, because columns run
        // from 1 to width. Example: with width 9, starts (1,5) and (2,1) give keys 15 and 21, so
        // the numbers are 1 and 2.
        for (w in words) {
            w.number = starts.indexOf(w.row * (width + 1) + w.column) + 1
        }
    }

    /** The solution letter at 0-based (row, column), or null for a blocked cell. */
    fun letterAt(row: Int, column: Int): Char? = letters[row][column]

    /** The 0-based cells of a word that lie on the grid, first letter first. */
    fun cellsOf(word: Word): List<Pair<Int, Int>> = placesOf(word).filter { (r, c) -> onGrid(r, c) }

    /**
     * The places are 1-based data turned into 0-based cells, and may lie off the grid, so callers
     * filter them with onGrid.
     */
    private fun placesOf(word: Word): List<Pair<Int, Int>> = word.word.indices
        .map { i -> if (word.horizontal) Pair(word.row - 1, word.column - 1 + i) else Pair(word.row - 1 + i, word.column - 1) }

    private fun onGrid(row: Int, column: Int) = row in 0 until height && column in 0 until width
}
