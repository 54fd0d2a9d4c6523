/*
 * Carries named Bundles inside a view's saved state, kept in a SimpleArrayMap keyed by string.
 * writeToParcel writes the super state, the entry count, the keys as a string array and the
 * Bundles as a typed array, with keys[i] matching values[i]. The Parcel constructor reads the same
 * sequence back and rebuilds the map pair by pair. A Parcel has no field names, so both sides must
 * keep the same order. The Parcelable constructor starts with an empty map.
 */
package app.savestate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import common.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator(9);
    public final SimpleArrayMap states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int count = parcel.readInt();
        String[] keys = new String[count];
        parcel.readStringArray(keys);
        Bundle[] values = new Bundle[count];
        parcel.readTypedArray(values, Bundle.CREATOR);
        SimpleArrayMap tempStates = new SimpleArrayMap(count);
        for (int i = 0; i < count; i++) {
            tempStates.put(keys[i], values[i]);
        }
        states = tempStates;
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        int count = states.size();
        parcel.writeInt(count);
        String[] keys = new String[count];
        Bundle[] values = new Bundle[count];
        for (int i = 0; i < count; i++) {
            keys[i] = (String) states.keyAt(i);
            values[i] = (Bundle) states.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap();
    }
}
