package app.points.click

import android.view.View
import android.widget.TableRow
import app.dialog.InsertGameDialogFragment
import app.game.entity.Game2GroupsEntity
import app.game.entity.Game2GroupsId
import app.game.entity.Game2PEntity
import app.game.entity.Game2PId
import app.game.entity.Game3PEntity
import app.game.entity.Game3PId
import app.game.entity.Game4PEntity
import app.game.entity.Game4PId
import app.game.model.ColumnIds
import app.game.model.GamePath
import app.score.ScoreEvent
import app.tabledata.TableDataModel
import app.viewmodel.PointsViewModel
import app.viewmodel.factory.PointsViewModelFactory
import com.google.android.gms.internal.measurement.m3_2
import com.sellavio.belotenote.R
import com.sellavio.belotenote.points.activities.Points2GroupsActivity
import com.sellavio.belotenote.points.activities.Points2PActivity
import com.sellavio.belotenote.points.activities.Points3PActivity
import com.sellavio.belotenote.points.activities.Points4PActivity
import com.sellavio.belotenote.shared.customview.EditTextStyled

/**
 * Reacts to taps in two modes chosen by kind. With 0, owner must be a TableHolder and payload a
 * TableDataModel. With any other value, owner must be an InsertGameDialogFragment and payload the
 * dialog's input view. The wrong types throw ClassCastException.
 */
class ClickHandler(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = owner as TableHolder
                val model = payload as TableDataModel
                // Picks the points screen matching the game type. The when has no else, so a new
                // GamePath value must be added here.
                val target = when (holder.gameType) {
                    GamePath.G2P -> Points2PActivity::class.java
                    GamePath.G3P -> Points3PActivity::class.java
                    GamePath.G4P -> Points4PActivity::class.java
                    GamePath.G2GROUPS -> Points2GroupsActivity::class.java
                }
                holder.view.context.startActivity(
                    android.content.Intent(holder.view.context, target).apply {
                        putExtra("info_game", model.idGame)
                    }
                )
            }
            else -> {
                val dialog = owner as InsertGameDialogFragment
                val inputView = payload as View

                val winner = dialog.getWinnerPoints()
                // With no winner points entered, the tap is ignored and the dialog stays open.
                if (winner.isEmpty()) return
                InsertGameDialogFragment.TAG
                val activity = dialog.activity ?: return

                val gameData = mutableMapOf<Int, String>()
                gameData[ColumnIds.ID_GAME_POINTS] = activity.getString(R.string.game)

                val row = inputView.findViewById<TableRow>(R.id.tr_name_input_fields)!!
                for (i in 0 until row.childCount) {
                    val input = inputView.findViewById<TableRow>(R.id.tr_name_input_fields)!!
                        .getChildAt(i) as EditTextStyled
                    // Trimming drops spaces and control characters, so a name of only spaces falls
                    // back to the field's hint.
                    val raw = input.text.toString().trim { it <= ' ' }
                    if (raw.isNotEmpty()) {
                        gameData[input.id] = raw
                    } else {
                        gameData[input.id] = input.hint.toString()
                    }
                }

                // Written after the loop so that a field whose id equals ID_GAME_POINTS cannot
                // replace the game label.
                gameData[ColumnIds.ID_GAME_POINTS] = activity.resources.getString(R.string.game)

                // Throws NumberFormatException when the text is not a whole number within
                // -32768..32767, for example "40000".
                val point = winner.toShort()
                val owner = dialog.activity
                if (owner != null) {
                    val factory = PointsViewModelFactory(owner.application, dialog.gamePath)
                    // View model scoped to the hosting activity
                    val viewModel = m3_2(owner.viewModelStore, factory, 0).h(PointsViewModel::class.java)

                    when (dialog.gamePath) {
                        GamePath.G2P -> {
                            val game = Game2PEntity().apply {
                                score = point
                                // Throws if the input row has no field with this id.
                                player1 = gameData[ColumnIds.TWO_PLAYER_1]!!
                                player2 = gameData[ColumnIds.TWO_PLAYER_2]!!
                            }
                            // The game row must be inserted first, because its generated id is
                            // stored in the id table and passed to the points screen. The Long id
                            // is narrowed to Short.
                            val id = viewModel.db.game2PDao().insert(game).toInt().toShort()
                            viewModel.db.game2PIdDao().insert(
                                Game2PId().apply { this.id = id }
                            )
                            // The score event holds the same winner points as the new game.
                            viewModel.db.scoreEventDao().insert(ScoreEvent().apply { score = game.score })
                            dialog.startPointsActivity(id)
                        }

                        GamePath.G3P -> {
                            val game = Game3PEntity().apply {
                                player1 = gameData[ColumnIds.THREE_PLAYER_1]!!
                                player2 = gameData[ColumnIds.THREE_PLAYER_2]!!
                                player3 = gameData[ColumnIds.THREE_PLAYER_3]!!
                                score = point
                            }
                            val id = viewModel.db.game3PDao().insert(game).toInt().toShort()
                            viewModel.db.game3PIdDao().insert(
                                Game3PId().apply { this.id = id }
                            )
                            viewModel.db.scoreEventDao().insert(ScoreEvent().apply { score = game.score })
                            dialog.startPointsActivity(id)
                        }

                        GamePath.G4P -> {
                            val game = Game4PEntity().apply {
                                player1 = gameData[ColumnIds.FOUR_PLAYER_1]!!
                                player2 = gameData[ColumnIds.FOUR_PLAYER_2]!!
                                player3 = gameData[ColumnIds.FOUR_PLAYER_3]!!
                                player4 = gameData[ColumnIds.FOUR_PLAYER_4]!!
                                score = point
                            }
                            val id = viewModel.db.game4PDao().insert(game).toInt().toShort()
                            viewModel.db.game4PIdDao().insert(
                                Game4PId().apply { this.id = id }
                            )
                            viewModel.db.scoreEventDao().insert(ScoreEvent().apply { score = game.score })
                            dialog.startPointsActivity(id)
                        }

                        GamePath.G2GROUPS -> {
                            val game = Game2GroupsEntity().apply {
                                score = point
                                group1 = gameData[ColumnIds.GROUP_1]!!
                                group2 = gameData[ColumnIds.GROUP_2]!!
                            }
                            val id = viewModel.db.game2GroupsDao().insert(game).toInt().toShort()
                            viewModel.db.game2GroupsIdDao().insert(
                                Game2GroupsId().apply { this.id = id }
                            )
                            viewModel.db.scoreEventDao().insert(ScoreEvent().apply { score = game.score })
                            dialog.startPointsActivity(id)
                        }
                    }
                }
                // Runs even when the dialog has no activity and nothing was saved.
                dialog.closeDialog(hasBolt = false, hasPenalty = false)
            }
        }
    }
}
