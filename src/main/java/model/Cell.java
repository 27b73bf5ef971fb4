/*
 * Immutable description of one word on a crossword board: the answer, its clue, the start cell and
 * the direction. The constructor stores the values as given, with no checks that the word fits or
 * that the clue matches.
 */
package model;

/**
 * One word of a puzzle: the answer, its clue and where its first letter sits (1-based row and
 * column), across when horizontal.
 */
public final class Cell {
    private final String word;
    private final String clue;
    private final int row;
    private final int column;
    private final boolean horizontal;

    public Cell(String word, String clue, int row, int column, boolean horizontal) {
        this.word = word;
        this.clue = clue;
        this.row = row;
        this.column = column;
        this.horizontal = horizontal;
    }

    public String getWord() {
        return word;
    }

    public String getClue() {
        return clue;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public boolean isHorizontal() {
        return horizontal;
    }
}
