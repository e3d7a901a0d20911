/*
 * Immutable pairing of a grid letter with its word; GameAction kind 9 hides every cell whose word
 * array has length zero.
 */
package app.cells;

/**
 * One letter of the grid. word holds the letters of the word the cell belongs to, or is empty
 * for a filler letter.
 */
public final class GridCell {

    public final char letter;
    public final char[] word;

    public GridCell(char letter, char[] word) {
        this.letter = letter;
        this.word = word;
    }
}
