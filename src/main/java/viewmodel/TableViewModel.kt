/*
 * Holds the saved tables of one game type and deletes a table's rows from the round, win-count and
 * game tables.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.game.GameType
import app.game.ViewModelFactory
import app.game.viewmodel.GameScoreViewModel
import app.tabledata.GameTableFactory
import app.tabledata.TableDataModel

/** The saved tables of one game type. */
class TableViewModel(app: Application, val mode: GameType) : GameScoreViewModel(app) {
    val tables = MutableLiveData<List<TableDataModel>>()
    /**
     * The factory is built on first access and reused after that.
     */
    val tableFactory: Lazy<GameTableFactory?> = lazy { ViewModelFactory(app, 2).invoke() as GameTableFactory }

    /** Deletes the table with its rounds, bolts, extension and win counts. */
    fun deleteTable(idGame: Short) {
        // The steps run one after another; if one throws, the rows the later steps would delete
        // stay.
        clearRounds(mode, idGame)
        db.scoresOf(mode).delete(idGame)
        db.gamesOf(mode).deleteGame(idGame)
    }
}
