// Stand-in for the consent SDK's holder of the form component.
package m1;

public final class d_2 {
    public final c_2 a;

    public d_2(c_2 a) {
        this.a = a;
    }
}
