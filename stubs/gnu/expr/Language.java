// Stand-in for Kawa 1.x's gnu.expr.Language: a language whose conventions are in force once
// setDefaults has made it the default.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
