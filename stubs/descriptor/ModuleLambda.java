// Stand-in for kotlin-reflect's NotFoundClasses lambdas: kind 0 makes a class in its package, kind 1 a package fragment.
package descriptor;

import app.game.data.GameGroupDao;

import kotlin.jvm.functions.Function1;

import storage.CacheInvoker;

/**
 * A nested class's container is its package here, unlike kotlin-reflect, which uses the outer
 * class.
 */
public final class ModuleLambda implements Function1<Object, Object> {
    private final GameGroupDao owner;
    private final int kind;

    public ModuleLambda(GameGroupDao owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 1) {
            return new PackageFragmentDescriptor((ModuleDescriptor) owner.insertStatement, (String) argument);
        }
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ClassRequest request = (ClassRequest) argument;
        PackageFragmentDescriptor container = (PackageFragmentDescriptor) ((CacheInvoker) owner.deleteStatement).invoke(request.getClassId().getPackageName());
        return new ClassDescriptor(request.getClassId(), request.getTypeParametersCount(), container);
    }
}
