// Stand-in for the consent SDK's update-success listener.
package t1;

public interface c_2 {
    void i();
}
