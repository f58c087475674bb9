package sll.city.senlinlu.adapter;

/**
 * A hairline gray line (0.5dp, at least 1px) under every item.
 */
public class RecyItemThinDecoGray extends RecyItemDecoGray {

    public RecyItemThinDecoGray() {
        super(0.5f);
    }
}
