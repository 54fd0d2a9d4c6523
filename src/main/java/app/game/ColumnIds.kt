/*
 * Gives each score column one fixed integer: the game-points column, the player columns of the
 * two-, three- and four-player tables, and the two team columns. CellFocusListener compares a
 * cell's id with ID_GAME_POINTS to hide the bolt keys.
 */
package app.game

/**
 * Ids of the score columns: the game points and each player's or team's total. They are the view
 * ids of the cells built in code and are stored in the database, so they never change. They sort
 * the game column first and the players in order.
 */
object ColumnIds {
    const val ID_GAME_POINTS = 0x00FF0001
    const val ID_PERSON_2_1 = 0x00FF0021
    const val ID_PERSON_2_2 = 0x00FF0022
    const val ID_PERSON_3_1 = 0x00FF0031
    const val ID_PERSON_3_2 = 0x00FF0032
    const val ID_PERSON_3_3 = 0x00FF0033
    const val ID_PERSON_4_1 = 0x00FF0041
    const val ID_PERSON_4_2 = 0x00FF0042
    const val ID_PERSON_4_3 = 0x00FF0043
    const val ID_PERSON_4_4 = 0x00FF0044
    const val ID_TEAM_1 = 0x00FF0051
    const val ID_TEAM_2 = 0x00FF0052
}
