// Stand-in for androidx's array set, here holding weak references.
package collection;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class RefSet extends HashSet<WeakReference<Object>> {
}
