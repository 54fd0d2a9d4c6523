/*
 * Supplies Java package fragments for a module through a memoized function backed by a concurrent
 * map. Every public lookup goes through getPackageFragment. That method pairs the package name
 * with a fragment-building computation in a key, asks the cache, and throws rather than return
 * null. The resolver context built in the constructor, with an empty type-parameter resolver,
 * provides the storage for the cache, the class finder used in lookups and the module shown by
 * toString.
 */
package app.types;

import app.descriptors.FragmentProvider;
import app.descriptors.ModuleModel;

import com.google.android.gms.internal.ads.b00;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.javamodel.JavaPackageModel;

import app.collections.EmptyItems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.data.ResolverContext;

import app.finder.JavaClassFinderImpl;

import app.fragments.PackageFragment;

import app.functions.NameFilter;

import kotlin.LazyKt;

import app.naming.QualifiedName;

import app.storage.KeyWithComputation;
import app.storage.LockBasedStorage;
import app.storage.MapMemoizedFunction;
import app.storage.MemoizedFunction;

import app.lambdas.CaseFunction;

import app.util.CollectionHelpers;

public final class PackageFragmentProvider implements FragmentProvider {

    public final ResolverContext components;

    public final MapMemoizedFunction cache;

    public PackageFragmentProvider(b00 context) {
        // The context wraps the given components with SECOND_INSTANCE as its type-parameter
        // resolver and a lazy value that already holds null.
        this.components = new ResolverContext(context, EmptyTypeParameterResolver.SECOND_INSTANCE, LazyKt.lazyOf(null));
        LockBasedStorage storageManager = (LockBasedStorage) this.components.getStorageManager();
        // getClass() here only forces a NullPointerException when the storage manager is null.
        storageManager.getClass();
        // The backing map uses initial capacity 3, load factor 1.0 and concurrency level 2.
        this.cache = new MapMemoizedFunction(storageManager, new ConcurrentHashMap<>(3, 1.0f, 2));
    }

    @Override
    public final void addPackageFragments(QualifiedName fqName, ArrayList packageFragments) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // getPackageFragment never returns null, so the fragment is always added.
        CollectionHelpers.addIfNotNull(getPackageFragment(fqName), packageFragments);
    }

    @Override
    public final boolean doesPackageExist(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        JavaClassFinderImpl javaClassFinder = ((JavaClassFinderImpl) ((b00) this.components.source).b);
        javaClassFinder.getClass();
        return false;
    }

    @Override
    public final List getPackageFragments(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Always a one-element list, since getPackageFragment never yields null.
        return CollectionsKt.listOf(getPackageFragment(fqName));
    }

    public final PackageFragment getPackageFragment(QualifiedName fqName) {
        JavaClassFinderImpl javaClassFinder = ((JavaClassFinderImpl) ((b00) this.components.source).b);
        javaClassFinder.getClass();
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A fresh JavaPackageModel is built on every call, even when the cache already holds a
        // fragment for this name. The computation captures it along with this provider.
        JavaPackageModel javaPackage = new JavaPackageModel(fqName);
        CaseFunction computation = new CaseFunction(11, this, javaPackage);
        MemoizedFunction memoized = this.cache;
        memoized.getClass();
        // The cache is invoked with a key that pairs the name with its computation.
        KeyWithComputation key = new KeyWithComputation(fqName, computation);
        Object obj = memoized.invoke(key);
        // On a null result, reportNull(3) is called, and if it returns, throw null raises a
        // NullPointerException, so callers never see null.
        if (obj == null) {
            MapMemoizedFunction.reportNull(3);
            throw null;
        }
        return (PackageFragment) obj;
    }

    @Override
    public final Collection getSubPackages(QualifiedName fqName, NameFilter nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // A null sub-package list is replaced by the shared EmptyItems instance.
        List list = getPackageFragment(fqName).subPackages.get();
        return (Collection) (list == null ? EmptyItems.INSTANCE : list);
    }

    @Override
    public final String toString() {
        // Prints a fixed prefix followed by the module taken from the source's o field.
        return Intrinsics.stringPlus("LazyJavaPackageFragmentProvider of module ", (ModuleModel) ((b00) this.components.source).o);
    }

}
