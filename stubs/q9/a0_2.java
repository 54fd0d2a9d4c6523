// Stand-in for kotlin-reflect's IndexedParametersSubstitution (an obfuscated name): parameters and arguments paired by index.
package q9;

public final class a0_2 extends c1_2 {
    public final b8.x0_2[] parameters;
    public final y0_2[] arguments;
    public final boolean approximateContravariantCapturedTypes;

    public a0_2(b8.x0_2[] parameters, y0_2[] arguments, boolean approximateContravariantCapturedTypes) {
        this.parameters = parameters;
        this.arguments = arguments;
        this.approximateContravariantCapturedTypes = approximateContravariantCapturedTypes;
    }
}
