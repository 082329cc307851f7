/*
 * Uses a full-string regex match: "-12" passes, while "+12", "1.5" and null fail.
 */
package unnamed;

public class StringUtils {
    /**
     * True for a non-empty run of decimal digits, with an optional leading minus.
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?[0-9]+");
    }
}
