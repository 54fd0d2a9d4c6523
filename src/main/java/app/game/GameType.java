/*
 * Names the four table kinds, two to four single players or two teams, each with a fixed action
 * string.
 */
package app.game;

/** The four kinds of table; action is the path stored with a game's bolt and extension rows. */
public enum GameType {
    GAME_PATH_2_INDIVIDUALS("action_2_param"),
    GAME_PATH_3_INDIVIDUALS("action_3_param"),
    GAME_PATH_4_INDIVIDUALS("action_4_param"),
    GAME_PATH_2_GROUPS("action_2_groups_param");

    public final String action;

    GameType(String action) {
        this.action = action;
    }
}
