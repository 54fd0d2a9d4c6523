/*
 * Runs the database steps of the new-table and new-match dialogs for one table type and game id.
 * insertGame writes the game row first, because the id it returns keys the zeroed win-count row.
 * insertMatch and extendGame change the winning points of the existing idGame and then set a
 * LiveData so the dialog's observers react. The numbered aliases let Java listeners reach the same
 * LiveData objects and steps.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.game.GameType
import app.game.ResultType
import app.game.entity.Game2GroupsEntity
import app.game.entity.Game2PEntity
import app.game.entity.Game3PEntity
import app.game.entity.Game4PEntity
import app.game.entity.GameEntity
import app.game.viewmodel.GameScoreViewModel
import dbhelpers.GameDao
import entities.ExtendedGameEntity
import entity.WinnerPointsEntity
import scor2groups.Scor2GroupsEntity
import scor2p.Scor2PEntity
import scor3p.Scor3PEntity
import scor4p.Scor4PEntity

/** Creates tables, starts new matches on them and extends their games. */
class InsertGameViewModel(app: Application, @JvmField val gameType: GameType, @JvmField val idGame: Short) :
    GameScoreViewModel(app) {
    /** The winning points of a new match; its rows are cleared. */
    @JvmField val shouldGo = MutableLiveData<Short>()
    /** The new winning points of an extended game. */
    @JvmField val entitiesInitial = MutableLiveData<Short>()
    /** The winner of a game that the dialog finished. */
    @JvmField val deleteBoltEvent = MutableLiveData<Int>()

    /**
     * Same value as idGame, under the name callers use.
     */
    val gameId: Short get() = idGame

    /** Saves a new table with the given names and its zeroed win counts, and its winning points among the presets; returns its id. */
    fun insertGame(names: List<String>, winnerPoints: Short): Short {
        // The when covers every GameType, so a new type fails to compile here. names needs one
        // entry per player, or indexing throws IndexOutOfBoundsException; extra names are ignored.
        val game: GameEntity = when (gameType) {
            GameType.GAME_PATH_2_INDIVIDUALS -> Game2PEntity().apply { name1 = names[0]; name2 = names[1] }
            GameType.GAME_PATH_3_INDIVIDUALS -> Game3PEntity().apply { name1 = names[0]; name2 = names[1]; name3 = names[2] }
            GameType.GAME_PATH_4_INDIVIDUALS -> Game4PEntity().apply { name1 = names[0]; name2 = names[1]; name3 = names[2]; name4 = names[3] }
            GameType.GAME_PATH_2_GROUPS -> Game2GroupsEntity().apply { name1 = names[0]; name2 = names[1] }
        }
        game.dateGame = System.currentTimeMillis()
        // A new table gets one of the preset tints at random.
        game.color = BOARD_COLORS.random()
        game.statusGame = ResultType.PLAYING
        game.winnerPoints = winnerPoints
        @Suppress("UNCHECKED_CAST")
        val id = (db.gamesOf(gameType) as GameDao<GameEntity>).insert(game).toShort()
        // The win-count row uses the same id, so it can only follow the game insert.
        when (gameType) {
            GameType.GAME_PATH_2_INDIVIDUALS -> db.scor2PDao.insert(Scor2PEntity().apply { idGame = id })
            GameType.GAME_PATH_3_INDIVIDUALS -> db.scor3PDao.insert(Scor3PEntity().apply { idGame = id })
            GameType.GAME_PATH_4_INDIVIDUALS -> db.scor4PDao.insert(Scor4PEntity().apply { idGame = id })
            GameType.GAME_PATH_2_GROUPS -> db.scor2GroupsDao.insert(Scor2GroupsEntity().apply { idGame = id })
        }
        // The preset is stored on every call, whatever the table type.
        db.winnerPointsDao.insertWinnerPoints(WinnerPointsEntity().apply { value = winnerPoints })
        return id
    }

    /** Clears the table's rounds and plays again to the given points; returns the table's id. */
    fun insertMatch(winnerPoints: Short): Short {
        // Rounds are cleared first, then the points are set, and the LiveData is set last, so
        // observers see a cleared table with the new target. Setting value off the main thread
        // makes LiveData throw.
        clearRounds(gameType, idGame)
        setWinnerPoints(winnerPoints)
        shouldGo.value = winnerPoints
        return idGame
    }

    /** Plays on to the given points. */
    fun extendGame(winnerPoints: Short) {
        // The extension row is deleted after the points change, so the player recorded past the
        // old target is gone.
        setWinnerPoints(winnerPoints)
        db.extendedGameDao.deleteExtendedGame(gameType.action, idGame)
        entitiesInitial.value = winnerPoints
    }

    /** The best player past the winning points of the game being extended. */
    fun getExtendedGame(): ExtendedGameEntity = db.extendedGameDao.selectExtendedGame(gameType.action, idGame)

    // The names by which the dialog's Java listeners reach the same steps; First to Fourth are
    // the table types in GameType's order.
    @JvmField val newGamePoints = shouldGo
    /**
     * Each alias is the same LiveData object, so a value set under either name reaches observers
     * of both.
     */
    @JvmField val winnerPointsChanged = entitiesInitial
    @JvmField val winnerChanged = deleteBoltEvent
    fun insertWinnerFirst(idGame: Short, winner: Int) = bumpGame3Counter(idGame, winner)
    fun insertWinnerSecond(idGame: Short, winner: Int) = bumpGame4Counter(idGame, winner)
    fun insertWinnerThird(idGame: Short, winner: Int) = bumpGame5Counter(idGame, winner)
    fun insertWinnerFourth(idGame: Short, winner: Int) = bumpGame2Counter(idGame, winner)
    /**
     * Each reset clears the rounds of its own named type, not of this model's gameType.
     */
    fun resetFirst(idGame: Short) = clearRounds(GameType.GAME_PATH_2_INDIVIDUALS, idGame)
    fun resetSecond(idGame: Short) = clearRounds(GameType.GAME_PATH_3_INDIVIDUALS, idGame)
    fun resetThird(idGame: Short) = clearRounds(GameType.GAME_PATH_4_INDIVIDUALS, idGame)
    fun resetFourth(idGame: Short) = clearRounds(GameType.GAME_PATH_2_GROUPS, idGame)
    /**
     * All four set the winning points of this model's own gameType and idGame, whichever name is
     * called.
     */
    fun setWinnerPointsFirst(winnerPoints: Short) = setWinnerPoints(winnerPoints)
    fun setWinnerPointsSecond(winnerPoints: Short) = setWinnerPoints(winnerPoints)
    fun setWinnerPointsThird(winnerPoints: Short) = setWinnerPoints(winnerPoints)
    fun setWinnerPointsFourth(winnerPoints: Short) = setWinnerPoints(winnerPoints)

    /**
     * Also sets the status back to playing and the date to now; returns true only when exactly one
     * game row changed.
     */
    private fun setWinnerPoints(winnerPoints: Short) =
        db.gamesOf(gameType).updateWinnerPoints(idGame, ResultType.PLAYING, winnerPoints, System.currentTimeMillis()) == 1

    private companion object {
        /** Light board tints, darkened over the board's background. */
        val BOARD_COLORS = listOf(0xFFE3F2FD.toInt(), 0xFFE8F5E9.toInt(), 0xFFFFF8E1.toInt(), 0xFFFCE4EC.toInt(), 0xFFEDE7F6.toInt())
    }
}
