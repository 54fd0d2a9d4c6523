// Stand-in for Room's entity adapters under another name: handle writes an entity through the adapter's statement.
package room;

public interface EntityAdapter {
    /** Runs the adapter's statement for the entity; returns the rows changed. */
    int handle(Object entity);

    /** Runs the adapter's statement for the entity. */
    void handleEntity(Object entity);
}
