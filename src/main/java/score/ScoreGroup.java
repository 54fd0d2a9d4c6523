// The two-group score row, the app's Scor2GroupsEntity, under the name that its callers use.
package score;

public class ScoreGroup extends scor2groups.Scor2GroupsEntity {
}
