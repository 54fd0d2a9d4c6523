/*
 * Runs the Room database under Robolectric. It checks the schema, the preset winning points,
 * inserting, updating and reading each game type, and the round, score, bolt, bolt-manager and
 * extension rows. The db getter calls getInstance on every access, so once INSTANCE is set to null
 * the next access opens the database again.
 */
package com.sellavio.belotenote.database

import app.game.entity.Game2GroupsEntity
import app.game.entity.Game2PEntity
import app.game.entity.Game3PEntity
import app.game.entity.Game4PEntity
import com.sellavio.belotenote.AppTest
import entities.BoltEntity
import entities.BoltManagerEntity
import entities.ExtendedGameEntity
import models.Points2PEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import scor2p.Scor2PEntity

class AppDatabaseTest : AppTest() {
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun newDatabaseHasEveryTableAndThePresetsOnce() {
        // Reads every table name from sqlite_master. generateSequence stops at the first null,
        // which comes when the cursor has no row left, and use closes the cursor.
        val tables = db.openHelper.readableDatabase.query("select name from sqlite_master where type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        assertTrue(tables.containsAll(listOf("Game2PEntity", "Points2PEntity", "Scor2PEntity", "Game3PEntity", "Points3PEntity",
            "Scor3PEntity", "Game4PEntity", "Points4PEntity", "Scor4PEntity", "Game2GroupsEntity", "Points2GroupsEntity",
            "Scor2GroupsEntity", "ExtendedGameEntity", "BoltEntity", "BoltManagerEntity", "WinnerPointsEntity")))
        // A new database holds the presets 51 and 101, in that order.
        assertEquals(listOf<Short>(51, 101), db.winnerPointsDao.winnerPointsList())

        // Reopening the database must not add the presets a second time: the list still has
        // exactly two entries.
        AppDatabase.INSTANCE.close()
        AppDatabase.INSTANCE = null
        assertEquals(listOf<Short>(51, 101), db.winnerPointsDao.winnerPointsList())
    }

    @Test
    fun gamesOfEachTypeGoInChangeAndReadBack() {
        val two = Game2PEntity().apply { dateGame = 5; color = 1; statusGame = 0; winnerPoints = 51; name1 = "AB"; name2 = "CD" }
        // insert returns the Long row id, which is narrowed to Short because the DAOs take ids as
        // Short.
        val id = db.game2PDao.insert(two).toShort()
        // The arguments are the id, the status and the date. One row changes, and reading it back
        // gives status 1 and date 9.
        assertEquals(1, db.game2PDao.updateStatus(id, 1, 9))
        val read = db.game2PDao.findAllTexts().single()
        assertEquals(listOf(id, 9L, 1.toByte(), "AB", "CD"), listOf(read.idGame, read.dateGame, read.statusGame, read.name1, read.name2))

        db.game3PDao.insert(Game3PEntity().apply { dateGame = 1; color = 2; statusGame = 0; winnerPoints = 101; name1 = "A"; name2 = "B"; name3 = "C" })
        db.game4PDao.insert(Game4PEntity().apply { dateGame = 1; color = 2; statusGame = 0; winnerPoints = 201; name1 = "A"; name2 = "B"; name3 = "C"; name4 = "D" })
        // Each game type keeps its own table, so every findAllTexts below returns a single row.
        val groups = db.game2GroupsDao.insert(Game2GroupsEntity().apply { dateGame = 1; color = 2; statusGame = 0; winnerPoints = 51; name1 = "W"; name2 = "Y" }).toShort()
        assertEquals("C", db.game3PDao.findAllTexts().single().name3)
        assertEquals(201.toShort(), db.game4PDao.findAllTexts().single().winnerPoints)
        // Status 2 and date 3 are written, and the status is read back.
        assertEquals(1, db.game2GroupsDao.updateStatus(groups, 2, 3))
        assertEquals(2.toByte(), db.game2GroupsDao.findAllTexts().single().statusGame)
    }

    @Test
    fun roundBoltAndExtensionRowsGoInChangeAndOut() {
        // Inserts through the DAO's insertion adapter to get the row id; the first row of the
        // empty table gets 1.
        val rowId = db.points2PDao.insertionAdapter.insertAndReturnId(Points2PEntity().apply { idGame = 1; pointsMe = 100; pointsYouS = 62; pointsGame = 162 })
        assertEquals(1L, rowId)

        // The score row is inserted with only its game id set; update then reports one changed
        // row.
        db.scor2PDao.insert(Scor2PEntity().apply { idGame = 1 })
        val score = db.scor2PDao.getScore(1)
        score.scorMe = 1
        assertEquals(1, db.scor2PDao.update(score))
        assertEquals(1.toShort(), db.scor2PDao.getScore(1).scorMe)

        // Bolt rows are keyed by the path string, the game and the person. Deleting by path and
        // game removes them, and a later lookup returns null.
        db.groupDao.second.let { (it as dbhelpers.InsertAdapter).insert(BoltEntity("action_2_param").apply { id = 1; gameId = 1; personId = 7; nrBolt = 1 }) }
        assertEquals(1.toByte(), db.groupDao.getBoltGroup("action_2_param", 1, 7).nrBolt)
        db.groupDao.deleteByPathAndGame("action_2_param", 1)
        assertNull(db.groupDao.getBoltGroup("action_2_param", 1, 7))

        val managers = db.boltManagerDao
        // Bolt-manager rows use the same path, game and person key and are removed by path and
        // game.
        managers.insertBoltManager(BoltManagerEntity("action_2_param").apply { idGame = 1; idPerson = 7; minus10 = false })
        val manager = managers.getBoltManager("action_2_param", 1, 7)
        manager.minus10 = true
        managers.insertBoltManagerIgnore(manager)
        assertTrue(managers.getBoltManager("action_2_param", 1, 7).minus10)
        managers.deleteBoltManager("action_2_param", 1)
        assertNull(managers.getBoltManager("action_2_param", 1, 7))

        // Stores winner column 7 with 60 points for the path and game. After deleting by path and
        // game, the lookup gives null.
        db.extendedGameDao.insertBoltWinner(ExtendedGameEntity("action_2_param").apply { gameId = 1; winnerId = 7; points = 60 })
        val extended = db.extendedGameDao.selectExtendedGame("action_2_param", 1)
        assertEquals(listOf<Any>(7, 60.toShort()), listOf(extended.winnerId, extended.points))
        db.extendedGameDao.deleteExtendedGame("action_2_param", 1)
        assertFalse(db.extendedGameDao.selectExtendedGame("action_2_param", 1) != null)
    }
}
