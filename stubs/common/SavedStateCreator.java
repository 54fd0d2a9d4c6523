// Stand-in for the saved-state creator (a merged name): kind 9 rebuilds an ExtendableSavedState.
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.savestate.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
    private final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind != 9) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return new ExtendableSavedState(parcel, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
