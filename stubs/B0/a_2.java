// Stand-in for the ad SDK's load callback: c(error) when a load fails, k(ad) when it loads.
package B0;

public abstract class a_2 {
    public abstract void c(z0.j_2 error);

    public abstract void k(Object ad);
}
