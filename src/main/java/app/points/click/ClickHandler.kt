/*
 * Handles taps in two places in the game flow: opening an existing game's points screen from a
 * list row, and creating a new game from the insert dialog. In list mode it maps the holder's game
 * type to one of four points activities and starts it with the game id as an extra. In dialog mode
 * it reads the winner points and the name inputs, then builds a game entity for the dialog's game
 * type. It inserts that entity and an empty score row through the activity-scoped TableViewModel's
 * database, records the winner points, starts the points screen and closes the dialog. The game
 * row must be inserted before its score row, because the score row takes the new game's id.
 */
package app.points.click

import android.view.View
import android.widget.TableRow
import app.dialog.InsertGameDialogFragment
import app.game.entity.Game2GroupsEntity
import scor2groups.Scor2GroupsEntity
import app.game.entity.Game2PEntity
import scor2p.Scor2PEntity
import app.game.entity.Game3PEntity
import scor3p.Scor3PEntity
import app.game.entity.Game4PEntity
import scor4p.Scor4PEntity
import app.game.ColumnIds
import app.game.GameType
import entity.WinnerPointsEntity
import app.tabledata.TableDataModel
import viewmodel.TableViewModel
import app.viewmodel.factory.SecondaryViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.sellavio.belotenote.R
import com.sellavio.belotenote.points.activities.Points2GroupsActivity
import com.sellavio.belotenote.points.activities.Points2PActivity
import com.sellavio.belotenote.points.activities.Points3PActivity
import com.sellavio.belotenote.points.activities.Points4PActivity
import com.sellavio.belotenote.shared.customview.EditTextStyled

/**
 * Reacts to taps in two modes chosen by kind. With 0, owner must be a GameItemViewHolder and payload a
 * TableDataModel. With any other value, owner must be an InsertGameDialogFragment and payload the
 * dialog's input view. The wrong types throw ClassCastException.
 */
class ClickHandler(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : View.OnClickListener {

    /**
     * kind is fixed at construction, so one instance serves only one of the two modes for its
     * whole life.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = owner as GameItemViewHolder
                val model = payload as TableDataModel
                // Picks the points screen matching the game type. The when has no else, so a new
                // GameType value must be added here.
                val target = when (holder.gamePath) {
                    GameType.GAME_PATH_2_INDIVIDUALS -> Points2PActivity::class.java
                    GameType.GAME_PATH_3_INDIVIDUALS -> Points3PActivity::class.java
                    GameType.GAME_PATH_4_INDIVIDUALS -> Points4PActivity::class.java
                    GameType.GAME_PATH_2_GROUPS -> Points2GroupsActivity::class.java
                }
                holder.itemView.context.startActivity(
                    android.content.Intent(holder.itemView.context, target).apply {
                        // The game id from the row's TableDataModel travels under the "info_game"
                        // key.
                        putExtra("info_game", model.idGame)
                    }
                )
            }
            else -> {
                val dialog = owner as InsertGameDialogFragment
                val inputView = payload as View

                val winner = dialog.getWinnerPoints()
                // An empty winner-points value returns here without closing the dialog, so the
                // user can fill it in and tap again.
                if (winner.isEmpty()) return
                InsertGameDialogFragment.TAG
                // Without a hosting activity there is no source for strings or the view model, so
                // the tap is dropped and the dialog stays open.
                val activity = dialog.activity ?: return

                // Maps each input view id to the text to store, and the points column key holds
                // the localized "game" label.
                val gameData = mutableMapOf<Int, String>()
                gameData[ColumnIds.ID_GAME_POINTS] = activity.getString(R.string.game)

                val row = inputView.findViewById<TableRow>(R.id.tr_name_input_fields)!!
                // The loop runs once per child of the name row, so a row with three inputs fills
                // three entries. Each child must be an EditTextStyled, or the cast throws
                // ClassCastException.
                for (i in 0 until row.childCount) {
                    val input = inputView.findViewById<TableRow>(R.id.tr_name_input_fields)!!
                        .getChildAt(i) as EditTextStyled
                    // Trimming drops leading and trailing characters at or below a space. So "
                    // Ana " becomes "Ana", while "   " becomes empty and the input's hint is
                    // stored as the name instead.
                    val raw = input.text.toString().trim { it <= ' ' }
                    if (raw.isNotEmpty()) {
                        gameData[input.id] = raw
                    } else {
                        gameData[input.id] = input.hint.toString()
                    }
                }

                gameData[ColumnIds.ID_GAME_POINTS] = activity.resources.getString(R.string.game)

                // The winner text is parsed with String.toShort, so text that is not a whole
                // number in the Short range throws NumberFormatException.
                val point = winner.toShort()
                val owner = dialog.activity
                // If the activity is gone at this point, nothing is inserted, but the dialog is
                // still closed below.
                if (owner != null) {
                    val factory = SecondaryViewModelFactory(owner.application, dialog.gamePath)
                    // View model scoped to the hosting activity
                    val viewModel = ViewModelProvider(owner.viewModelStore, factory).get(TableViewModel::class.java)

                    // Each branch reads only the ids for its own player or team count. A missing
                    // input with one of those ids makes the !! throw NullPointerException.
                    when (dialog.gamePath) {
                        GameType.GAME_PATH_2_INDIVIDUALS -> {
                            val game = Game2PEntity().apply {
                                winnerPoints = point
                                name1 = gameData[ColumnIds.ID_PERSON_2_1]!!
                                name2 = gameData[ColumnIds.ID_PERSON_2_2]!!
                            }
                            // The insert returns the new row id. It is narrowed to Short and
                            // reused as the score row's idGame and as the id passed to the points
                            // screen, which ties the three together.
                            val id = viewModel.db.game2PDao.insert(game).toInt().toShort()
                            viewModel.db.scor2PDao.insert(
                                Scor2PEntity().apply { this.idGame = id }
                            )
                            // The winner points are also saved as their own entry, separate from
                            // the game row.
                            viewModel.db.winnerPointsDao.insertWinnerPoints(WinnerPointsEntity().apply { value = game.winnerPoints })
                            dialog.startPointsActivity(id)
                        }

                        GameType.GAME_PATH_3_INDIVIDUALS -> {
                            val game = Game3PEntity().apply {
                                name1 = gameData[ColumnIds.ID_PERSON_3_1]!!
                                name2 = gameData[ColumnIds.ID_PERSON_3_2]!!
                                name3 = gameData[ColumnIds.ID_PERSON_3_3]!!
                                winnerPoints = point
                            }
                            // Same order as the two-player branch: game row, then the score row
                            // keyed by its id, then the winner points.
                            val id = viewModel.db.game3PDao.insert(game).toInt().toShort()
                            viewModel.db.scor3PDao.insert(
                                Scor3PEntity().apply { this.idGame = id }
                            )
                            viewModel.db.winnerPointsDao.insertWinnerPoints(WinnerPointsEntity().apply { value = game.winnerPoints })
                            dialog.startPointsActivity(id)
                        }

                        GameType.GAME_PATH_4_INDIVIDUALS -> {
                            val game = Game4PEntity().apply {
                                name1 = gameData[ColumnIds.ID_PERSON_4_1]!!
                                name2 = gameData[ColumnIds.ID_PERSON_4_2]!!
                                name3 = gameData[ColumnIds.ID_PERSON_4_3]!!
                                name4 = gameData[ColumnIds.ID_PERSON_4_4]!!
                                winnerPoints = point
                            }
                            // Same sequence for four players, with the id again linking the score
                            // row and the points screen to the new game.
                            val id = viewModel.db.game4PDao.insert(game).toInt().toShort()
                            viewModel.db.scor4PDao.insert(
                                Scor4PEntity().apply { this.idGame = id }
                            )
                            viewModel.db.winnerPointsDao.insertWinnerPoints(WinnerPointsEntity().apply { value = game.winnerPoints })
                            dialog.startPointsActivity(id)
                        }

                        GameType.GAME_PATH_2_GROUPS -> {
                            val game = Game2GroupsEntity().apply {
                                winnerPoints = point
                                name1 = gameData[ColumnIds.ID_TEAM_1]!!
                                name2 = gameData[ColumnIds.ID_TEAM_2]!!
                            }
                            // For teams, the two team names take the place of player names. The
                            // rest follows the same insert order.
                            val id = viewModel.db.game2GroupsDao.insert(game).toInt().toShort()
                            viewModel.db.scor2GroupsDao.insert(
                                Scor2GroupsEntity().apply { this.idGame = id }
                            )
                            viewModel.db.winnerPointsDao.insertWinnerPoints(WinnerPointsEntity().apply { value = game.winnerPoints })
                            dialog.startPointsActivity(id)
                        }
                    }
                }
                // Runs after any branch, and also when the activity was null at the second check.
                // Both flags are passed as false.
                dialog.closeDialog(hasBolt = false, hasPenalty = false)
            }
        }
    }
}
