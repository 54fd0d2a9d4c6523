// Stand-in for Kotlin's KProperty under its obfuscated name: a delegated property's name.
package t7;

public final class j_2 {
    public final String name;

    public j_2(String name) {
        this.name = name;
    }
}
