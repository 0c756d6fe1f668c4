// Stand-in for the consent SDK's provider: a_4() gives a value; b(provider) asks once and keeps it.
package m1;

public interface J_2 {
    Object a_4();

    static J_2 b(J_2 provider) {
        return new J_2() {
            private Object value;

            @Override
            public synchronized Object a_4() {
                if (value == null) {
                    value = provider.a_4();
                }
                return value;
            }
        };
    }
}
