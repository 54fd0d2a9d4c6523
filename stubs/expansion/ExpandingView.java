// Stand-in for Material's ExpandableWidget under another name; a marker only.
package expansion;

public interface ExpandingView {
}
