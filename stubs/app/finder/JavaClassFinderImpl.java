// Stand-in for kotlin-reflect's runtime JavaClassFinder under another name; a type only.
package app.finder;

public class JavaClassFinderImpl {
}
