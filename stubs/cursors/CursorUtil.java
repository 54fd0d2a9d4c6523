// Stand-in for Room's CursorUtil under another name.
package cursors;

public final class CursorUtil extends v4.CursorUtil {
}
