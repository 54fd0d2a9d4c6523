// Stand-in for kotlin-reflect's LazyJavaPackageFragment under another name: a package's fragment and its sub-packages.
package app.fragments;

import java.util.List;
import java.util.function.Supplier;

import app.data.ResolverContext;
import app.javamodel.JavaPackageModel;

public final class PackageFragment {
    public final ResolverContext context;
    public final JavaPackageModel javaPackage;
    public final Supplier<List> subPackages;

    public PackageFragment(ResolverContext context, JavaPackageModel javaPackage) {
        this.context = context;
        this.javaPackage = javaPackage;
        this.subPackages = () -> javaPackage.subPackages;
    }
}
