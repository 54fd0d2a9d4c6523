/*
 * Holds the three-player round table's database, insert adapter and delete statement as public
 * fields, which this class never sets itself.
 */
package threeplayers;

import dbhelpers.InsertAdapter;

/** The rounds of table Points3PEntity: the database, the row insertion and the delete of a game's rounds. */
public final class Points3PDao {
    public Object database;
    public InsertAdapter insertAdapter;
    public Object statement;
}
