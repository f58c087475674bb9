/*
 * Event object that holds no data; notifyAttention takes no action.
 */
package sll.city.senlinlu.event;

public class AttentionEvent {

    public AttentionEvent() {

    }

    public void notifyAttention() {
    }
}
