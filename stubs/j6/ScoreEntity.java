// Stand-in name for the four-player score row: the app's Scor4PEntity.
package j6;

public class ScoreEntity extends scor4p.Scor4PEntity {
}
