/*
 * Concatenates two strings; by Java concatenation, a null argument appears as "null".
 */
package text;

public final class TextJoiner {

    public static String join(String a, String b) {
        return a + b;
    }
}
