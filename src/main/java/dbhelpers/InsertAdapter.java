/*
 * Gives Room's EntityInsertionAdapter one insert statement and one binding per kind. createQuery
 * returns the SQL, and bind writes the entity's fields in the same column order, both switching on
 * kind. Conflicts are handled per table: bolts, extensions, score totals and SystemIdInfo replace
 * the clashing row, bolt managers and presets ignore the new one, and game and points rows abort.
 * bindAll maps each Java value onto an SQLite type.
 */
package dbhelpers;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.game.entity.Game2GroupsEntity;
import app.game.entity.Game2PEntity;
import app.game.entity.Game3PEntity;
import app.game.entity.Game4PEntity;

import entities.BoltEntity;
import entities.BoltManagerEntity;
import entities.ExtendedGameEntity;
import entity.WinnerPointsEntity;

import fourplayers.Points4PEntity;
import groups.Points2GroupsEntity;
import models.Points2PEntity;
import scor2groups.Scor2GroupsEntity;
import scor2p.Scor2PEntity;
import scor3p.Scor3PEntity;
import scor4p.Scor4PEntity;
import threeplayers.Points3PEntity;

/**
 * One insertion adapter for every table; kind selects the table, from 7 (BoltEntity) to 22
 * (Scor2GroupsEntity), and 2 for WorkManager's SystemIdInfo. A null key binds NULL, so an
 * autoincrement key is given by the database.
 */
public class InsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction and read by both switches, so a kind missing from either one throws.
     */
    public final int kind;
    public final Object dao;

    public InsertAdapter(Object dao, Object database, int kind) {
        // Room's adapter needs the database to compile and cache the statement that createQuery
        // returns.
        super((RoomDatabase) database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Each case's column list must match the value order of the same case in bind exactly,
        // because placeholders are filled by position.
        switch (kind) {
            case 2: return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
            // OR REPLACE deletes a row that clashes on a key and writes the new one.
            case 7: return "INSERT OR REPLACE INTO `BoltEntity` (`path`,`idRow`,`idGame`,`idPersonBolt`,`nrBolt`) VALUES (?,?,?,?,?)";
            // OR IGNORE drops a clashing row and keeps the stored one, and insertAndReturnId then
            // gives -1.
            case 8: return "INSERT OR IGNORE INTO `BoltManagerEntity` (`path`,`idPerson`,`idGame`,`isMinus10`) VALUES (?,?,?,?)";
            case 9: return "INSERT OR REPLACE INTO `ExtendedGameEntity` (`path`,`idGame`,`idWinner`,`maxPoints`) VALUES (?,?,?,?)";
            case 10: return "INSERT OR IGNORE INTO `WinnerPointsEntity` (`puntiVincenti`) VALUES (?)";
            // OR ABORT makes a clash throw a constraint exception, so a game with an existing
            // idGame is never overwritten.
            case 11: return "INSERT OR ABORT INTO `Game4PEntity` (`idGame`,`dateGame`,`color`,`statusGame`,`winnerPoints`,`name1`,`name2`,`name3`,`name4`) VALUES (?,?,?,?,?,?,?,?,?)";
            // Points rows abort on a clash too, so inserting again with an id that is already
            // stored throws instead of replacing the row.
            case 12: return "INSERT OR ABORT INTO `Points4PEntity` (`id`,`idGame`,`pointsGame`,`pointsP1`,`pointsP2`,`pointsP3`,`pointsP4`) VALUES (?,?,?,?,?,?,?)";
            // Score totals use REPLACE, so saving them again for the same key overwrites the
            // earlier row instead of failing.
            case 13: return "INSERT OR REPLACE INTO `Scor4PEntity` (`idGame`,`scorP1`,`scorP2`,`scorP3`,`scorP4`) VALUES (?,?,?,?,?)";
            case 14: return "INSERT OR ABORT INTO `Game2PEntity` (`idGame`,`dateGame`,`color`,`statusGame`,`winnerPoints`,`name1`,`name2`) VALUES (?,?,?,?,?,?,?)";
            case 15: return "INSERT OR ABORT INTO `Points2PEntity` (`id`,`idGame`,`pointsMe`,`pointsYouS`,`pointsGame`) VALUES (?,?,?,?,?)";
            case 16: return "INSERT OR REPLACE INTO `Scor2PEntity` (`idGame`,`scorMe`,`scorYouS`) VALUES (?,?,?)";
            case 17: return "INSERT OR ABORT INTO `Game3PEntity` (`idGame`,`dateGame`,`color`,`statusGame`,`winnerPoints`,`name1`,`name2`,`name3`) VALUES (?,?,?,?,?,?,?,?)";
            case 18: return "INSERT OR ABORT INTO `Points3PEntity` (`id`,`idGame`,`pointsGame`,`pointsP1`,`pointsP2`,`pointsP3`) VALUES (?,?,?,?,?,?)";
            case 19: return "INSERT OR REPLACE INTO `Scor3PEntity` (`idGame`,`scorP1`,`scorP2`,`scorP3`) VALUES (?,?,?,?)";
            case 20: return "INSERT OR ABORT INTO `Game2GroupsEntity` (`idGame`,`dateGame`,`color`,`statusGame`,`winnerPoints`,`name1`,`name2`) VALUES (?,?,?,?,?,?,?)";
            case 21: return "INSERT OR ABORT INTO `Points2GroupsEntity` (`id`,`idGame`,`pointsWe`,`pointsYouP`,`pointsGame`) VALUES (?,?,?,?,?)";
            case 22: return "INSERT OR REPLACE INTO `Scor2GroupsEntity` (`idGame`,`scorWe`,`scorYouP`) VALUES (?,?,?)";
            // An unknown kind fails only when Room first asks for the SQL, not in the constructor.
            default: throw new IllegalArgumentException("No insert of kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Entities are cast by kind, so an entity of the wrong class throws ClassCastException.
        switch (kind) {
            case 2: { r1.e_2 e = (r1.e_2) entity; bindAll(statement, e.workSpecId, e.systemId); break; }
            // Field names differ from the column names: id fills idRow, gameId fills idGame and
            // personId fills idPersonBolt.
            case 7: { BoltEntity e = (BoltEntity) entity; bindAll(statement, e.path, e.id, e.gameId, e.personId, e.nrBolt); break; }
            // minus10 fills the isMinus10 column.
            case 8: { BoltManagerEntity e = (BoltManagerEntity) entity; bindAll(statement, e.path, e.idPerson, e.idGame, e.minus10); break; }
            // gameId, winnerId and points fill idGame, idWinner and maxPoints.
            case 9: { ExtendedGameEntity e = (ExtendedGameEntity) entity; bindAll(statement, e.path, e.gameId, e.winnerId, e.points); break; }
            // The preset's value fills puntiVincenti, the only column.
            case 10: bindAll(statement, ((WinnerPointsEntity) entity).value); break;
            // Game rows bind the five common GameEntity fields first and then the names, matching
            // the column lists in createQuery.
            case 11: { Game4PEntity e = (Game4PEntity) entity; bindAll(statement, e.idGame, e.dateGame, e.color, e.statusGame, e.winnerPoints, e.name1, e.name2, e.name3, e.name4); break; }
            case 12: { Points4PEntity e = (Points4PEntity) entity; bindAll(statement, e.id, e.idGame, e.pointsGame, e.pointsP1, e.pointsP2, e.pointsP3, e.pointsP4); break; }
            case 13: { Scor4PEntity e = (Scor4PEntity) entity; bindAll(statement, e.idGame, e.scorP1, e.scorP2, e.scorP3, e.scorP4); break; }
            // Game2PEntity and Game2GroupsEntity bind alike but go to separate tables.
            case 14: { Game2PEntity e = (Game2PEntity) entity; bindAll(statement, e.idGame, e.dateGame, e.color, e.statusGame, e.winnerPoints, e.name1, e.name2); break; }
            // The two-player and two-team points rows put pointsGame last, unlike the three- and
            // four-player rows, which put it right after idGame.
            case 15: { Points2PEntity e = (Points2PEntity) entity; bindAll(statement, e.id, e.idGame, e.pointsMe, e.pointsYouS, e.pointsGame); break; }
            case 16: { Scor2PEntity e = (Scor2PEntity) entity; bindAll(statement, e.idGame, e.scorMe, e.scorYouS); break; }
            case 17: { Game3PEntity e = (Game3PEntity) entity; bindAll(statement, e.idGame, e.dateGame, e.color, e.statusGame, e.winnerPoints, e.name1, e.name2, e.name3); break; }
            case 18: { Points3PEntity e = (Points3PEntity) entity; bindAll(statement, e.id, e.idGame, e.pointsGame, e.pointsP1, e.pointsP2, e.pointsP3); break; }
            case 19: { Scor3PEntity e = (Scor3PEntity) entity; bindAll(statement, e.idGame, e.scorP1, e.scorP2, e.scorP3); break; }
            case 20: { Game2GroupsEntity e = (Game2GroupsEntity) entity; bindAll(statement, e.idGame, e.dateGame, e.color, e.statusGame, e.winnerPoints, e.name1, e.name2); break; }
            case 21: { Points2GroupsEntity e = (Points2GroupsEntity) entity; bindAll(statement, e.id, e.idGame, e.pointsWe, e.pointsYouP, e.pointsGame); break; }
            case 22: { Scor2GroupsEntity e = (Scor2GroupsEntity) entity; bindAll(statement, e.idGame, e.scorWe, e.scorYouP); break; }
            default: throw new IllegalArgumentException("No insert of kind " + kind);
        }
    }

    /** Binds the values in order from position 1: null as NULL, a Boolean as 1 or 0. */
    static void bindAll(SupportSQLiteStatement statement, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                // Strings bind as text and must be tested before the Number cast below.
                statement.bindString(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else {
                // Every other value must be a Number, and Short, Byte, Integer and Long all widen
                // to a long, so idGame 7 binds as 7. Any other type throws ClassCastException.
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }
}
