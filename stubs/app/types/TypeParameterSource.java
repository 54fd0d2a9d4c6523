// Stand-in for kotlin-reflect's type-parameter resolver marker (a merged name); a marker only.
package app.types;

public interface TypeParameterSource {
}
