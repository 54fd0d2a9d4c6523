// Stand-in for kotlin-reflect's name filter (a Function1 from Name to Boolean) under another name; a type only.
package app.functions;

public interface NameFilter {
}
