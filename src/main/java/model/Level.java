/*
 * Immutable record of one puzzle level: an id, the Cell list that places its words, a board size
 * and a group number. The list is kept by reference, so later changes to the caller's list show
 * through getCells.
 */
package model;

import java.util.ArrayList;

/**
 * One puzzle: its words, its board size and the group it belongs to.
 */
public final class Level {
    private final int id;
    private final ArrayList<Cell> cells;
    private final int size;
    private final int group;

    public Level(int id, ArrayList<Cell> cells, int size, int group) {
        this.id = id;
        this.cells = cells;
        this.size = size;
        this.group = group;
    }

    public int getId() {
        return id;
    }

    public ArrayList<Cell> getCells() {
        return cells;
    }

    public int getSize() {
        return size;
    }

    public int getGroup() {
        return group;
    }
}
