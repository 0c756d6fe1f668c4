// Stand-in for the consent SDK's listener for a dismissed form or a failed update.
package t1;

public interface a_2 {
    void a();
}
