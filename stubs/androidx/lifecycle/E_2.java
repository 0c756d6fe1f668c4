// Stand-in for the consent SDK's request parameters.
package androidx.lifecycle;

public final class E_2 {

    public E_2(int tag) {
    }
}
