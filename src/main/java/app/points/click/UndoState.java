/*
 * Immutable bundle of the shared undo flag, the tables fragment and the swiped position, the same
 * values an UndoClickListener holds except the callback.
 */
package app.points.click;

import app.support.BooleanHolder;

public final class UndoState {

    public final BooleanHolder undoFlag;
    public final TablesFragment tablesFragment;
    public final int position;

    public UndoState(BooleanHolder undoFlag, TablesFragment tablesFragment, int position) {
        this.undoFlag = undoFlag;
        this.tablesFragment = tablesFragment;
        this.position = position;
    }
}
