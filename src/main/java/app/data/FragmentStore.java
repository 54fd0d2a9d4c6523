/*
 * Holds role-specific state in four untyped fields, and which methods work depends on the
 * constructor that filled them. In the fragment role, addedFragments is an ArrayList that is
 * locked on itself while it changes, activeFragments maps each fragment's mWho to its
 * FragmentStateManager, and savedStates maps mWho to FragmentState. In the scope role,
 * addedFragments is the parent scope, activeFragments the Interpreter, savedStates this scope's
 * names and host a set of names that declare and assign leave alone. In the erasure role, host is
 * a memoized function that getErasedUpperBound calls.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.util.Log;

import fragmentstore.Fragment;
import fragmentstore.FragmentManagerViewModel;
import fragmentstore.FragmentState;
import fragmentstore.FragmentStateManager;

import b8.TypeParameter;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.n_2;

import g5.OsInfo;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k.Interpreter;

import o8.TypeAttributes;
import o8.TypeParameterKey;

import p9.MemoizedCache;
import p9.MemoizedFunction;
import p9.MemoizedFunctionSource;

import q9.ErasedType;


import scor4p.Scor4PEntity;

import util.DbUtil;

import app.ui.ActivityObserver;
import app.tabledata.TableDataHolder;
import o8.TypeResolverCache;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Fields are reused for different roles, depending on the constructor: a fragment store, an OsInfo
 * builder, a score query over a RoomDatabase, a scoped variable table, or an erasure cache.
 */
public final class FragmentStore {
    /**
     * Fragment role: the added list, also used as its own lock. Scope role: the parent store, or
     * null at the outermost scope. Builder role: the Integer handed to OsInfo.
     */
    public Object addedFragments;
    /**
     * Fragment role: a key whose value is null is an inactive slot left by makeInactive. Scope
     * role: the Interpreter. Builder role: the first String for OsInfo.
     */
    public Object activeFragments;
    /**
     * Scope role: this scope's own name-to-value map, consulted before any parent. Erasure role:
     * the given TypeResolverCache or one built around this store.
     */
    public Object savedStates;
    /**
     * Scope role: names present here are never written by declare or assign. makeInactive casts it
     * to FragmentManagerViewModel; the int constructor leaves it null.
     */
    public Object host;

    public FragmentStore(int i) {
        // An argument of 3 leaves every field null, as the no-argument constructor does; any other
        // value creates the fragment role's collections.
        if (i == 3) {
            return;
        }
        this.addedFragments = new ArrayList<Fragment>();
        this.activeFragments = new HashMap<String, FragmentStateManager>();
        this.savedStates = new HashMap<String, FragmentState>();
    }

    public final void addFragment(Fragment fragment) {
        // Adding the same Fragment twice throws before the list or mAdded changes.
        if (((ArrayList)this.addedFragments).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        ArrayList<Fragment> arrayList = ((ArrayList<Fragment>)this.addedFragments);
        synchronized (arrayList) {
            ((ArrayList<Fragment>)this.addedFragments).add(fragment);
        }
        fragment.mAdded = true;
    }

    public final OsInfo build() {
        // Each required field that is still null appends its name; with only savedStates and host
        // null, the message is "Missing required properties: buildVersion jailbroken".
        String string = "";
        if (this.addedFragments == null) {
            string = "" + " platform";
        }
        if (this.activeFragments == null) {
            string = string + " version";
        }
        if (this.savedStates == null) {
            string = Intrinsics.stringPlus(string, " buildVersion");
        }
        if (this.host == null) {
            string = Intrinsics.stringPlus(string, " jailbroken");
        }
        // Only when no field was null are the four values cast for OsInfo, so a field of the wrong
        // type throws ClassCastException here.
        if (string.isEmpty()) {
            return new OsInfo(((Integer)this.addedFragments), (String)this.activeFragments, (String)this.savedStates, ((Boolean)this.host));
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }

    public final Fragment getActiveFragment(String who) {
        // Returns null both for an unknown mWho and for a slot emptied by makeInactive.
        FragmentStateManager stateManager = (FragmentStateManager) ((HashMap<String, Object>)this.activeFragments).get(who);
        if (stateManager != null) {
            return stateManager.mFragment;
        }
        return null;
    }

    public final Fragment findActiveFragment(String who) {
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap)this.activeFragments).values()) {
            if (stateManager != null) {
                Fragment activeFragment = stateManager.mFragment;
                // When this entry's fragment does not match, the search descends into its child
                // store, so a match at any depth is found and the map's iteration order decides
                // which branch is tried first.
                if (!who.equals(activeFragment.mWho)) {
                    activeFragment = activeFragment.mChildFragmentManager.mFragmentStore.findActiveFragment(who);
                }
                // Null means neither this fragment nor its descendants matched; null is returned
                // only after every entry has been tried.
                if ((activeFragment != null)) {
                    return activeFragment;
                }
            }
        }

        return null;
    }

    public final ArrayList getActiveFragmentList() {
        ArrayList<Object> arrayList = new ArrayList<Object>();
        for (FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap)this.activeFragments).values()) {
            // Inactive null slots are skipped, so the list can be shorter than the map.
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    public final ArrayList getFragmentsWithNulls() {
        ArrayList<Object> fragments = new ArrayList<>();
        for (FragmentStateManager stateManager: ((HashMap<String, FragmentStateManager>)this.activeFragments).values()) {
            if (stateManager != null) {
                fragments.add(stateManager.mFragment);
            }
            else {
                fragments.add(null);
            }
        }
        return fragments;
    }

    public final ErasedType getErasedUpperBound(TypeParameter typeParameter, boolean isRaw, TypeAttributes typeAttr) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        // host was made by createMemoizedFunction in the erasure constructor; this method only
        // wraps its three inputs in a TypeParameterKey and delegates.
        MemoizedFunctionSource source = (MemoizedFunctionSource) this.host;
        TypeParameterKey key = new TypeParameterKey(typeParameter, isRaw, typeAttr);
        return (ErasedType) ((MemoizedFunction) source).invoke(key);
    }

    public final List getAddedFragments() {
        if (((ArrayList)this.addedFragments).isEmpty()) {
            // The empty case returns the immutable shared empty list, so callers must not add to
            // the result.
            return Collections.emptyList();
        }
        ArrayList<Fragment> arrayList = ((ArrayList<Fragment>)this.addedFragments);
        synchronized (arrayList) {
            // The copy is taken under the list's lock, so later adds and removes do not show
            // through it.
            return new ArrayList<Fragment>((ArrayList<Fragment>)this.addedFragments);
        }
    }

    /**
     * In this role addedFragments holds the RoomDatabase. Returns null when no row matches, and each
     * null column becomes a null Short.
     */
    public final Scor4PEntity getScore(final short idGame) {
        final String sql = "select *  from Scor4PEntity where idGame = ?";
        final int argCount = 1;
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        // Room binds from index 1, so the single placeholder takes idGame at 1.
        query.bindLong(argCount, idGame);
        ((RoomDatabase) this.addedFragments).assertNotMainThread();
        final Cursor cursor = DbUtil.query((RoomDatabase) this.addedFragments, query);
        try {
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "idGame");
            final int p1Column = CursorUtil.getColumnIndexOrThrow(cursor, "scorP1");
            final int p2Column = CursorUtil.getColumnIndexOrThrow(cursor, "scorP2");
            final int p3Column = CursorUtil.getColumnIndexOrThrow(cursor, "scorP3");
            final int p4Column = CursorUtil.getColumnIndexOrThrow(cursor, "scorP4");
            Scor4PEntity scoreEntity;
            // Only the first row is read; a missing row gives null.
            if (cursor.moveToFirst()) {
                scoreEntity = new Scor4PEntity();
                scoreEntity.idGame = (cursor.isNull(idColumn) ? null : Short.valueOf(cursor.getShort(idColumn)));
                scoreEntity.scorP1 = (cursor.isNull(p1Column) ? null : Short.valueOf(cursor.getShort(p1Column)));
                scoreEntity.scorP2 = (cursor.isNull(p2Column) ? null : Short.valueOf(cursor.getShort(p2Column)));
                scoreEntity.scorP3 = (cursor.isNull(p3Column) ? null : Short.valueOf(cursor.getShort(p3Column)));
                scoreEntity.scorP4 = (cursor.isNull(p4Column) ? null : Short.valueOf(cursor.getShort(p4Column)));
            }
            else {
                scoreEntity = null;
            }
            return scoreEntity;
        }
        finally {
            // Both steps run whether reading succeeded or threw, returning the query to Room's
            // pool.
            cursor.close();
            query.release();
        }
    }

    public final void makeActive(FragmentStateManager stateManager) {
        Fragment fragment = stateManager.mFragment;
        String who = fragment.mWho;
        // A non-null manager already under this mWho is kept and the new one ignored; a null slot
        // from makeInactive is replaced.
        if (((HashMap<String, Object>)this.activeFragments).get(who) != null) {
            return;
        }
        ((HashMap<String, FragmentStateManager>)this.activeFragments).put(fragment.mWho, stateManager);
        // The guard keeps the message string from being built unless verbose logging is on.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public final void makeInactive(FragmentStateManager stateManager) {
        Fragment fragment = stateManager.mFragment;
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModel) this.host).removeRetainedFragment(fragment);
        }
        // put with null keeps the key but empties it; when no manager was there, nothing is
        // logged.
        if (((HashMap<String, FragmentStateManager>)this.activeFragments).put(fragment.mWho, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    public final void removeFragment(Fragment fragment) {
        synchronized (((ArrayList<Fragment>)this.addedFragments)) {
            ((ArrayList<Fragment>)this.addedFragments).remove(fragment);
        }
        // mAdded is cleared even when the fragment was not in the list.
        fragment.mAdded = false;
    }

    public final FragmentState setSavedState(String who, FragmentState fragmentState) {
        HashMap<String, FragmentState> savedStates = ((HashMap<String, FragmentState>)this.savedStates);
        // A null state deletes the entry rather than storing null; either way the previous value
        // or null is returned.
        return (fragmentState != null)
                ? savedStates.put(who, fragmentState)
                : savedStates.remove(who);
    }

    // Creates a nested scope whose parent is this store, sharing the same interpreter.
    public final FragmentStore createChildStore() {
        FragmentStore childStore = new FragmentStore(this, (Interpreter) this.activeFragments);
        return childStore;
    }

    public final n_2 evaluate(n_2 node) {
        return ((Interpreter)this.activeFragments).evaluate(this, node);
    }

    public final n_2 evaluateBlock(d_2 block) {
        // Result when the block yields no indices.
        n_2 result = n_2.f;
        Iterator iterator = block.w();
        while (iterator.hasNext()) {
            // Each index from block.w() selects an element through block.u, evaluated in this
            // scope; the loop stops at the first f_2 result and returns it.
            result = ((Interpreter)this.activeFragments).evaluate(this, block.u((int)((Integer)iterator.next())));
            if (result instanceof f_2) {
                break;
            }
        }
        return result;
    }

    public final n_2 resolve(String name) {
        // Lookup walks outward from this scope through each parent; a name defined nowhere throws,
        // for example "x is not defined".
        if (((Map)this.savedStates).containsKey(name)) {
            return ((n_2)((Map)this.savedStates).get(name));
        }
        FragmentStore parent = (FragmentStore)this.addedFragments;
        if (parent != null) {
            return parent.resolve(name);
        }

        throw new IllegalArgumentException(String.format("%s is not defined", new Object[] {name}));
    }

    public final void declare(String name, n_2 value) {
        if (((Map)this.host).containsKey(name)) {
            return;
        }
        // A null value removes the name from this scope only, so a parent's binding of the same
        // name becomes visible again.
        if (value == null) {
            ((Map)this.savedStates).remove(name);
            return;
        }
        ((Map)this.savedStates).put(name, value);
    }

    public final void assign(String name, n_2 value) {
        // A name missing here but defined in an ancestor is handed up, so it lands in the nearest
        // scope that defines it; otherwise it is stored in this scope.
        if (!((Map)this.savedStates).containsKey(name)) {
            FragmentStore parent = (FragmentStore)this.addedFragments;
            if (parent != null && parent.has(name)) {
                ((FragmentStore)this.addedFragments).assign(name, value);
                return;
            }
        }
        // This check runs after delegation, so it only guards names kept in this scope.
        if (((Map)this.host).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map)this.savedStates).remove(name);
            return;
        }
        ((Map)this.savedStates).put(name, value);
    }

    public final boolean has(String name) {
        if (((Map)this.savedStates).containsKey(name)) {
            return true;
        }
        FragmentStore parent = (FragmentStore)this.addedFragments;
        // Same outward walk as resolve, but answers false instead of throwing.
        if (parent != null) {
            return parent.has(name);
        }
        return false;
    }

    public FragmentStore(FragmentStore parent, Interpreter interpreter) {
        this.savedStates = new HashMap<String, n_2>();
        this.host = new HashMap<String, n_2>();
        this.addedFragments = parent;
        this.activeFragments = interpreter;
    }

    public FragmentStore(TypeResolverCache resolver) {
        // addedFragments must be set before host, which is created from it; a null resolver makes
        // a new TypeResolverCache around this store.
        this.addedFragments = new MemoizedCache("Type parameter upper bound erasion results");
        TableDataHolder holder = new TableDataHolder(20, this);
        this.activeFragments = LazyKt.lazy(holder);
        this.savedStates = (resolver == null) ? new TypeResolverCache(this) : resolver;
        this.host = ((MemoizedCache)this.addedFragments).createMemoizedFunction(new ActivityObserver(12, this));
    }

    public FragmentStore() {
    }
}
