// The four-player score row, the app's Scor4PEntity, under the name that its callers use.
package j6;

public class ScoreEntity extends scor4p.Scor4PEntity {
}
