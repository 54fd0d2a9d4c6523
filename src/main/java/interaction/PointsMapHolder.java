package interaction;

/** A holder of the points screen's input cells. */
public interface PointsMapHolder extends PointsActivityInteraction {
}
