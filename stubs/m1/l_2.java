// Stand-in for the consent SDK's buildable form.
package m1;

public final class l_2 {
}
