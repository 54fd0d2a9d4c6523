// Stand-in for kotlin-reflect's KotlinType as an erasure result: the bound it erases to, or an error text.
package q9;

public final class ErasedType {
    public final Object bound;
    public final String error;

    public ErasedType(Object bound, String error) {
        this.bound = bound;
        this.error = error;
    }
}
