// Stand-in for the ad SDK's mediation listener type.
package L0;

public interface q_2 {
}
