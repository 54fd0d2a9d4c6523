// Stand-in for the crash reporter's empty native session (a merged name): answered while no native component is present.
package lang;

public class LanguageSelectCompanion {
}
