/*
 * Reuses three public untyped fields for several unrelated roles: reflective handles on
 * AutoCompleteTextView methods, three parallel lists kept in sorted order, the parts of a thread
 * entry, an executor, and a Room database with its two statement helpers. Each method reads the
 * fields through casts, so it works only on an instance prepared for its role. For example,
 * insertSorted needs the lists made by the kind 4 constructor, and buildThread needs the three
 * parts assigned. The content getters return the fields cast to Uri or ClipDescription.
 */
package app.game.data;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.widget.AutoCompleteTextView;

import descriptor.ClassifierDescriptor;

import report.FrameList;
import report.ThreadEntry;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.AccessibleObject;
import java.util.ArrayList;
import java.util.List;

import content.ReflectionHost;

import task.TaskExecutor;

import callback.ReflectionCallback;
import androidx.room.RoomDatabase;


public final class AutoCompleteReflection implements ReflectionHost, ReflectionCallback {
    public Object uriField;
    public Object descriptionField;
    public Object uriListField;

    /**
     * Kind 4 creates three empty lists and kind 6 leaves every field null. Any other kind checks
     * the API level, which throws on API 29 or later, and then looks up the three methods
     * reflectively.
     */
    public AutoCompleteReflection(int i) throws NoSuchMethodException {
        if (i != 4) {
            if (i != 6) {
                uriField = null;
                descriptionField = null;
                uriListField = null;
                checkApiLevel();
                try {
                    // getDeclaredMethod sees only methods declared on AutoCompleteTextView itself,
                    // including non-public ones, and setAccessible allows them to be invoked.
                    AccessibleObject beforeTextChanged = AutoCompleteTextView.class.getDeclaredMethod("doBeforeTextChanged");
                    uriField = beforeTextChanged;
                    beforeTextChanged.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }
                // A method that is absent is skipped silently, so its field stays null and callers
                // must handle null.
                try {
                    AccessibleObject afterTextChanged = AutoCompleteTextView.class.getDeclaredMethod("doAfterTextChanged");
                    descriptionField = afterTextChanged;
                    afterTextChanged.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }
                try {
                    // getMethod finds only public methods, inherited ones included, which is why
                    // the lookup takes the boolean parameter type.
                    AccessibleObject ensureImeVisible = AutoCompleteTextView.class.getMethod("ensureImeVisible", boolean.class);
                    uriListField = ensureImeVisible;
                    ensureImeVisible.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }
                return;
            }
            return;
        }
        uriField = new ArrayList<>();
        descriptionField = new ArrayList<>();
        uriListField = new ArrayList<>();
    }

    /**
     * Rejects a null descriptor or argument list before storing anything, while outer may be null.
     */
    public AutoCompleteReflection(ClassifierDescriptor classifierDescriptor, List arguments, AutoCompleteReflection outer) {
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        uriField = classifierDescriptor;
        descriptionField = arguments;
        uriListField = outer;
    }

    /**
     * Build.VERSION_CODES.Q is API level 29, so the check passes only on Android 9 and earlier.
     */
    public static void checkApiLevel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) descriptionField;
    }

    @Override
    public final Object getNothing() {
        return null;
    }

    @Override
    public final Uri getUri() {
        return (Uri) uriField;
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final Uri getFallbackUri() {
        return (Uri) uriListField;
    }

    /**
     * As in buildException, all missing names are listed, for example " importance frames".
     */
    public final ThreadEntry buildThread() {
        String missing;
        if (uriField == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (descriptionField == null) {
            missing = missing.concat(" importance");
        }
        if (uriListField == null) {
            missing = Intrinsics.stringPlus(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // This line is reached only when all three fields are non-null, and the casts then require
        // a String, an Integer and a FrameList.
        return new ThreadEntry((String) uriField, (Integer) descriptionField, (FrameList) uriListField);
    }

    /**
     * uriField must hold a TaskExecutor, or this throws ClassCastException.
     */
    public final void runOnExecutor(Runnable runnable) {
        ((TaskExecutor) uriField).execute(runnable);
    }

    /**
     * Keeps the three lists parallel and sorted by primary ascending, with ties broken by
     * secondary ascending, and an equal entry goes after the existing ones. With primaries [1.0,
     * 2.0] and secondaries [5.0, 3.0], inserting (2.0, 1.0) stops at index 1 because 2.0 equals
     * 2.0 and 1.0 < 3.0.
     */
    public final void insertSorted(String name, double primary, double secondary) {
        int index;
        // The loop bound comes from the names list alone, so the three lists must always be the
        // same length.
        for (index = 0; index < ((List) uriField).size(); index++) {
            double existingPrimary = (Double) ((List) uriListField).get(index);
            double existingSecondary = (Double) ((List) descriptionField).get(index);
            if (primary < existingPrimary || existingPrimary == primary && secondary < existingSecondary) {
                break;
            }
        }
        ((List) uriField).add(index, name);
        ((List) uriListField).add(index, Double.valueOf(primary));
        ((List) descriptionField).add(index, Double.valueOf(secondary));
    }

    /**
     * The Points2GroupsEntity role: the database, the row insertion and the delete of a game's
     * rounds.
     */
    public AutoCompleteReflection(RoomDatabase database) {
        uriField = database;
        // Both helpers receive this object and the same database, and the trailing number selects
        // each helper's kind.
        descriptionField = new dbhelpers.InsertAdapter(this, database, 21);
        uriListField = new dbhelpers.SqlStatement(this, database, 5);
    }

    public AutoCompleteReflection() {
    }
}
