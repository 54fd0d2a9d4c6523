package app.data;

import b1.SqlStatement;

import b8.ModuleInfo;

import com.google.android.gms.internal.ads.b00;

import d6.ResolverBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import j8.ResolvedType;

import app.types.TypeParameterResolver;

import o8.TypeResolverCache;

import p9.ModuleLookup;

import y0.Database;
import y0.SharedStatement;

/**
 * Holds two unrelated roles, chosen by the constructor used: type resolution, or game updates
 * through a Database.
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
        // delegate and qualifiers hold the same lazy value.
        this.qualifiers = delegateForDefaultTypeQualifiers;
        TypeParameterResolver typeParameterResolver2 = (TypeParameterResolver) typeParameterResolver;
        ResolverBinding binding = new ResolverBinding();
        binding.context = this;
        binding.resolver = typeParameterResolver2;
        // A null resolver makes the store create its own TypeResolverCache. The cache on the next
        // line is a second, separate instance over that store.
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
     * Leaves every field null. Before updateGame is called, source must be set to a Database and
     * delegate to a SharedStatement.
     */
    public ResolverContext() {
    }

    public final int updateGame(short id, byte status, long date) {
        ((Database) this.source).assertNotMainThread();
        SqlStatement acquire = ((SharedStatement) this.delegate).acquire();
        // Indexes are 1-based and follow the GameQuery kind 0 statement: status, date, then id.
        // The byte and short values widen to long.
        acquire.bindLong(1, status);
        acquire.bindLong(2, date);
        acquire.bindLong(3, id);
        ((Database) this.source).beginTransaction();
        // If executeUpdate throws, the transaction ends without being marked successful, and the
        // statement is still released for reuse.
        try {
            int result = acquire.executeUpdate();
            ((Database) this.source).setTransactionSuccessful();
            return result;
        } finally {
            ((Database) this.source).endTransaction();
            ((SharedStatement) this.delegate).release(acquire);
        }
    }
}
