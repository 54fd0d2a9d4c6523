// Stand-in for a holder of the ads SDK (an obfuscated name): the value it holds.
package f;

public class j_2 {
    public Object v;
}
