/*
 * Builds and binds UPDATE OR ABORT statements for five Room entities, chosen by an id fixed at
 * construction. createQuery returns the SQL for that id, and bind fills its placeholders from the
 * entity. Each statement sets every column and matches rows on key columns, so bind writes the key
 * values twice, once in the SET list and again for the WHERE clause. Room's
 * EntityDeletionOrUpdateAdapter builds the statement from createQuery and then calls bind, so both
 * switches must keep the same id-to-table mapping.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.BoltManagerEntity;

import scor2groups.Scor2GroupsEntity;

import scor2p.Scor2PEntity;

import scor3p.Scor3PEntity;

import scor4p.Scor4PEntity;

public final class ScoreUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Values 0 to 3 select BoltManagerEntity, Scor2GroupsEntity, Scor2PEntity and Scor3PEntity.
     * Any other value, including negatives, selects Scor4PEntity in both switches.
     */
    public final int adapterId;
    public final Object adapter;

    /**
     * adapter is stored as given, and the database goes to the Room superclass, which prepares the
     * statement from createQuery.
     */
    public ScoreUpdateAdapter(Object adapter, RoomDatabase database, int adapterId) {
        super(database);
        this.adapterId = adapterId;
        this.adapter = adapter;
    }

    /**
     * UPDATE OR ABORT makes SQLite abort the statement on a constraint violation and undo its
     * changes. Each key is both set and matched with the same bound value, so an update never
     * changes a row's key. For instance, idGame 5 sets idGame to 5 on the row with idGame 5.
     */
    @Override
    public final String createQuery() {
        switch (adapterId) {
            case 0:
                return "UPDATE OR ABORT `BoltManagerEntity` SET `path` = ?,`idPerson` = ?,`idGame` = ?,`isMinus10` = ? WHERE `idPerson` = ? AND `idGame` = ?";
            case 1:
                return "UPDATE OR ABORT `Scor2GroupsEntity` SET `idGame` = ?,`scorWe` = ?,`scorYouP` = ? WHERE `idGame` = ?";
            case 2:
                return "UPDATE OR ABORT `Scor2PEntity` SET `idGame` = ?,`scorMe` = ?,`scorYouS` = ? WHERE `idGame` = ?";
            case 3:
                return "UPDATE OR ABORT `Scor3PEntity` SET `idGame` = ?,`scorP1` = ?,`scorP2` = ?,`scorP3` = ? WHERE `idGame` = ?";
            default:
                return "UPDATE OR ABORT `Scor4PEntity` SET `idGame` = ?,`scorP1` = ?,`scorP2` = ?,`scorP3` = ?,`scorP4` = ? WHERE `idGame` = ?";
        }
    }

    /**
     * entity is cast to the type for adapterId, so passing another type throws ClassCastException.
     * Null fields bind SQL NULL, which matches no row in a WHERE position, so an entity with a
     * null key updates nothing.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {

        switch (adapterId) {
            case 0:
                BoltManagerEntity boltManagerEntity = (BoltManagerEntity) entity;
                if (boltManagerEntity.path == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boltManagerEntity.path);
                }

                if (boltManagerEntity.idPerson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, boltManagerEntity.idPerson.intValue());
                }

                if (boltManagerEntity.idGame == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, boltManagerEntity.idGame.shortValue());
                }

                // minus10 is stored as 1 for true, 0 for false and NULL when unset, matching how
                // getBoltManager reads it back.
                final Integer _tmp;
                if (boltManagerEntity.minus10 == null) {
                    _tmp = null;
                } else {
                    _tmp = boltManagerEntity.minus10 ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp.intValue());
                }

                // Positions 5 and 6 repeat idPerson and idGame for the WHERE clause. path is only
                // in the SET list, so an update can rewrite path for the matched row.
                if (boltManagerEntity.idPerson == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, boltManagerEntity.idPerson.intValue());
                }

                if (boltManagerEntity.idGame == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, boltManagerEntity.idGame.shortValue());
                }
                break;
            case 1:
                Scor2GroupsEntity groupScores = (Scor2GroupsEntity) entity;
                if (groupScores.idGame == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, groupScores.idGame.shortValue());
                }

                if (groupScores.scorWe == null) {
                    statement.bindNull(2);
                } else {
                    // Scores are short values widened to long for binding, so each one fits
                    // without loss.
                    statement.bindLong(2, groupScores.scorWe.shortValue());
                }

                if (groupScores.scorYouP == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, groupScores.scorYouP.shortValue());
                }

                // Position 4 repeats idGame as the WHERE key.
                if (groupScores.idGame == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, groupScores.idGame.shortValue());
                }
                break;
            case 2:
                Scor2PEntity twoPlayerScores = (Scor2PEntity) entity;
                if (twoPlayerScores.idGame == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, twoPlayerScores.idGame.shortValue());
                }

                if (twoPlayerScores.scorMe == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, twoPlayerScores.scorMe.shortValue());
                }

                if (twoPlayerScores.scorYouS == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, twoPlayerScores.scorYouS.shortValue());
                }

                if (twoPlayerScores.idGame == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, twoPlayerScores.idGame.shortValue());
                }
                break;
            case 3:
                Scor3PEntity threePlayerScores = (Scor3PEntity) entity;
                if (threePlayerScores.idGame == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, threePlayerScores.idGame.shortValue());
                }

                if (threePlayerScores.scorP1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, threePlayerScores.scorP1.shortValue());
                }

                if (threePlayerScores.scorP2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, threePlayerScores.scorP2.shortValue());
                }

                if (threePlayerScores.scorP3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, threePlayerScores.scorP3.shortValue());
                }

                // Position 5 repeats idGame after the three scores, matching the five placeholders
                // of the Scor3PEntity query.
                if (threePlayerScores.idGame == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, threePlayerScores.idGame.shortValue());
                }
                break;
            // The default branch serves every id outside 0 to 3, with idGame at positions 1 and 6
            // and the four scores between them.
            default:
                Scor4PEntity fourPlayerScores = (Scor4PEntity) entity;
                if (fourPlayerScores.idGame == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, fourPlayerScores.idGame.shortValue());
                }

                if (fourPlayerScores.scorP1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, fourPlayerScores.scorP1.shortValue());
                }

                if (fourPlayerScores.scorP2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, fourPlayerScores.scorP2.shortValue());
                }

                if (fourPlayerScores.scorP3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, fourPlayerScores.scorP3.shortValue());
                }

                if (fourPlayerScores.scorP4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, fourPlayerScores.scorP4.shortValue());
                }

                if (fourPlayerScores.idGame == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, fourPlayerScores.idGame.shortValue());
                }
        }

    }
}
