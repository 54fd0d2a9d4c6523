/*
 * In the type-resolution role, the constructor stores the components, the type parameter resolver
 * and a lazy qualifier delegate, then builds a ResolverBinding that points back to this context
 * and has its own eraser and cache. The getters read module and storage values out of the
 * components object or force the lazy value. In the game role, updateGame runs one shared
 * statement inside a transaction.
 */
package app.data;


import b8.ModuleInfo;

import com.google.android.gms.internal.ads.b00;

import d6.ResolverBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import j8.ResolvedType;

import app.types.TypeParameterResolver;

import o8.TypeResolverCache;

import p9.ModuleLookup;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


/**
 * Holds two unrelated roles, chosen by the constructor used: type resolution, or game updates
 * through a RoomDatabase.
 */
public final class ResolverContext {
    public Object source;
    public Object resolver;
    public Object delegate;
    public Object qualifiers;
    public Object binding;

    public ResolverContext(b00 components, TypeParameterResolver typeParameterResolver, Lazy delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.source = components;
        this.resolver = typeParameterResolver;
        this.delegate = delegateForDefaultTypeQualifiers;
        // delegate and qualifiers hold the same Lazy; getLazyValue reads it through qualifiers.
        this.qualifiers = delegateForDefaultTypeQualifiers;
        ResolverBinding binding = new ResolverBinding();
        binding.context = this;
        binding.resolver = typeParameterResolver;
        // Passing null makes the eraser build its own TypeResolverCache, separate from the one
        // created on the next line.
        binding.eraser = new FragmentStore(null);
        binding.cache = new TypeResolverCache((FragmentStore) binding.eraser);
        this.binding = binding;
    }

    public final ResolvedType getLazyValue() {
        return (ResolvedType) ((Lazy) this.qualifiers).getValue();
    }

    public final ModuleInfo getModuleDescriptor() {
        return (ModuleInfo) ((b00) this.source).o;
    }

    public final ModuleLookup getStorageManager() {
        return (ModuleLookup) ((b00) this.source).a;
    }


    /**
     * Leaves every field null. Before updateGame is called, source must be set to a RoomDatabase and
     * delegate to a SharedSQLiteStatement.
     */
    public ResolverContext() {
    }

    public final int updateGame(short id, byte status, long date) {
        ((RoomDatabase) this.source).assertNotMainThread();
        SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.delegate).acquire();
        // Bind order must match the statement's placeholders: status at 1, date at 2, id at 3.
        acquire.bindLong(1, status);
        acquire.bindLong(2, date);
        acquire.bindLong(3, id);
        ((RoomDatabase) this.source).beginTransaction();
        // If executeUpdateDelete throws, the transaction ends without being marked successful, and the
        // statement is still released for reuse.
        try {
            // Holds the number of rows changed, 0 when no game has that id.
            int result = acquire.executeUpdateDelete();
            ((RoomDatabase) this.source).setTransactionSuccessful();
            return result;
        } finally {
            ((RoomDatabase) this.source).endTransaction();
            ((SharedSQLiteStatement) this.delegate).release(acquire);
        }
    }
}
