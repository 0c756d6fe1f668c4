/*
 * Callback whose a() does nothing, for callers that require a completion listener.
 */
package app.consent;

public final class DoneCallback implements t1.a_2, B.c_2 {

    @Override
    public final void a() {
    }
}
