// Stand-in for Play services' scope set holder under another name; a type only.
package holder;

public class ContextHolder {
}
