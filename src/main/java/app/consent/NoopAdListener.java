/*
 * Listener whose six overridden callbacks all do nothing, for callers that require a listener but
 * ignore its events.
 */
package app.consent;

import z0.o_2;

public final class NoopAdListener extends o_2 {

    @Override
    public final void a() {
    }

    @Override
    public final void c(z0.j_2 error) {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void y() {
    }
}
