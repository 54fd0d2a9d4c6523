/*
 * Reads the bundle's "PATH" entry as a GameType, using the class-checked getSerializable overload.
 */
package app.points.click;

import android.os.Bundle;

import java.io.Serializable;

import app.game.GameType;

public abstract class BundleUtils {
    public static Serializable getGamePath(Bundle bundle) {
        return bundle.getSerializable("PATH", GameType.class);
    }
}
