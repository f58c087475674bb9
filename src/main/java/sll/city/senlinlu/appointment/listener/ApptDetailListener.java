/*
 * Callback pair through which a host reacts to a QR or detail selection by id.
 */
package sll.city.senlinlu.appointment.listener;

public interface ApptDetailListener {
    ApptDetailListener mListener = null;

    void onQrSelect(String id);

    void onDetailSelect(String id);
}
