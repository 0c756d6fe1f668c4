// Stand-in for the ad SDK's show-complete listener type.
package B;

public interface c_2 {
}
