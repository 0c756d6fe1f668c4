// Stand-in for androidx's array set iterator.
package collection;

import java.util.Iterator;

public final class RefSetIterator {
    private final Iterator<?> iterator;

    public RefSetIterator(RefSet set) {
        iterator = set.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
