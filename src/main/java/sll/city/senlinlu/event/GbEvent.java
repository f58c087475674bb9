/*
 * Event object that stores one integer, set at construction, which notifyGb returns unchanged.
 */
package sll.city.senlinlu.event;

public class GbEvent {
    int value;
    public GbEvent(int i) {
        value=i;
    }

    public int notifyGb() {
        return value;
    }
}
