/*
 * Appends the index to the prefix, so withIndex(3, "et") gives "et3".
 */
package naming;

/**
 * Builds the resource names of numbered views, such as "tv0" or "et9".
 */
public final class ResourceNames {

    public static String withIndex(int i, String prefix) {
        return prefix + i;
    }
}
