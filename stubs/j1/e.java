// Stand-in for a consent SDK part of the form component.
package j1;

public final class e {
}
