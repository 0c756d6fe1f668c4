// Stand-in for the consent SDK's form error.
package m1;

public final class N_2 {
    public final int code;
    public final String message;

    public N_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public N_2 a() {
        return this;
    }
}
