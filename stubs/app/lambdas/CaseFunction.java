// Stand-in for kotlin-reflect's merged lambdas under another name: kind 11 builds a package fragment.
package app.lambdas;

import app.fragments.PackageFragment;
import app.javamodel.JavaPackageModel;
import app.types.PackageFragmentProvider;

import kotlin.jvm.functions.Function0;

public final class CaseFunction implements Function0<Object> {
    private final int kind;
    private final Object owner;
    private final Object argument;

    public CaseFunction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        if (kind != 11) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return new PackageFragment(((PackageFragmentProvider) owner).components, (JavaPackageModel) argument);
    }
}
