/*
 * Inserts and lists the winning-points presets through the Queries helpers, with InsertAdapter
 * kind 10 supplying the insert statement.
 */
package common;

import dbhelpers.InsertAdapter;
import dbhelpers.Queries;

import entity.WinnerPointsEntity;

import java.util.List;

/** The winning-points presets of table WinnerPointsEntity. */
public final class WinnerPointsDao {
    public final Object database;
    public final InsertAdapter insertAdapter;

    public WinnerPointsDao(Object database, int kind) {
        this.database = database;
        // Kind 10 selects the INSERT OR IGNORE statement on puntiVincenti.
        insertAdapter = new InsertAdapter(this, database, 10);
    }

    /** Adds a preset; one that is already stored is kept as it is. */
    public void insertWinnerPoints(WinnerPointsEntity winnerPoints) {
        Queries.insert(database, insertAdapter, winnerPoints);
    }

    public List<Short> winnerPointsList() {
        // Rows come back in ascending order and are read with getShort, so stored presets 1001 and
        // 501 return as 501, 1001.
        return Queries.query(database, "select puntiVincenti from WinnerPointsEntity order by puntiVincenti",
                cursor -> cursor.getShort(0));
    }
}
