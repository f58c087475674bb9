/*
 * Event object that holds no data; insertAppt takes no action.
 */
package sll.city.senlinlu.event;

public class ApptEvent {

    public ApptEvent() {

    }

    public void insertAppt() {
    }
}
