// Stand-in name for the two-group score row: the app's Scor2GroupsEntity.
package score;

public class ScoreGroup extends scor2groups.Scor2GroupsEntity {
}
