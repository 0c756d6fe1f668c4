// Stand-in for AppCompat's shared night mode and its set of live theme delegates.
package theme;

import collection.RefSet;

public final class ThemeDelegates {
    public static int nightMode = -100;
    public static final Object lock = new Object();
    public static final RefSet activeDelegates = new RefSet();
}
