// Stand-in for the ad SDK's ad listener: every event is empty until overridden; p() is the dismissal.
package z0;

public class o_2 {
    public void a() {
    }

    public void c(j_2 error) {
    }

    public void g() {
    }

    public void j() {
    }

    public void o() {
    }

    public void y() {
    }

    public void p() {
    }
}
