// Stand-in for the ad SDK's reward listener.
package z0;

public interface k_2 {
    void d();
}
