// Stand-in for a Dagger component type of the ads SDK; used as a type only.
package i1;

public class o_2 {
}
