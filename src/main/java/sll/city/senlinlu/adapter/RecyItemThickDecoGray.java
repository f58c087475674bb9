package sll.city.senlinlu.adapter;

/**
 * A 10dp gray band under every item, separating cards.
 */
public class RecyItemThickDecoGray extends RecyItemDecoGray {

    public RecyItemThickDecoGray() {
        super(10f);
    }
}
