// Stand-in for the ad SDK's load error.
package z0;

public final class j_2 {
}
