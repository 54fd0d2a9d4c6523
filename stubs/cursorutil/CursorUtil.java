// Stand-in for Room's CursorUtil under another name.
package cursorutil;

public final class CursorUtil extends v4.CursorUtil {
}
