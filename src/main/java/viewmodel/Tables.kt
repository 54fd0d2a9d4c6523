/*
 * Picks, for each of the four table types, the game DAO, the win-count DAO and the routine that
 * clears a game's rounds, so callers can act on any table through one GameType value. The two DAO
 * lookups are `when` expressions over the enum, so a new GameType does not compile until each of
 * them gets a branch.
 */
package viewmodel

import app.game.GameType
import app.game.viewmodel.GameScoreViewModel
import com.sellavio.belotenote.database.AppDatabase
import dbhelpers.GameDao
import dbhelpers.ScoreDao

/** The games of a table type. */
internal fun AppDatabase.gamesOf(type: GameType): GameDao<*> = when (type) {
    GameType.GAME_PATH_2_INDIVIDUALS -> game2PDao
    GameType.GAME_PATH_3_INDIVIDUALS -> game3PDao
    GameType.GAME_PATH_4_INDIVIDUALS -> game4PDao
    GameType.GAME_PATH_2_GROUPS -> game2GroupsDao
}

/** The win counts of a table type. */
internal fun AppDatabase.scoresOf(type: GameType): ScoreDao<*> = when (type) {
    GameType.GAME_PATH_2_INDIVIDUALS -> scor2PDao
    GameType.GAME_PATH_3_INDIVIDUALS -> scor3PDao
    GameType.GAME_PATH_4_INDIVIDUALS -> scor4PDao
    GameType.GAME_PATH_2_GROUPS -> scor2GroupsDao
}

/** Deletes a game's rounds, bolts and extension, keeping the game and its win counts. */
internal fun GameScoreViewModel.clearRounds(type: GameType, idGame: Short) {
    when (type) {
        GameType.GAME_PATH_2_INDIVIDUALS -> saveAction2Param(idGame)
        GameType.GAME_PATH_3_INDIVIDUALS -> saveAction3Param(idGame)
        GameType.GAME_PATH_4_INDIVIDUALS -> saveAction4Param(idGame)
        GameType.GAME_PATH_2_GROUPS -> saveGroupsAction(idGame)
    }
    // Runs for every type after that type's own routine, keyed by the type's action string
    // together with the game id.
    db.extendedGameDao.deleteExtendedGame(type.action, idGame)
}
