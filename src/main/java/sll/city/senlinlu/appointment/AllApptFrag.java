package sll.city.senlinlu.appointment;

/**
 * The 全部 tab: the appointments of every status, listed as PenddingApptFrag lists its own.
 */
public class AllApptFrag extends PenddingApptFrag {

    /** An empty status asks for the appointments of every status. */
    @Override
    String status() {
        return "";
    }
}
