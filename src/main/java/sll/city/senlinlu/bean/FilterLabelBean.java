package sll.city.senlinlu.bean;

/**
 * A label of the home filter grid. index is the icon's drawable id.
 */
public class FilterLabelBean {
    private int position;
    private String title;
    private String id;
    private int type;
    private int index;

    public FilterLabelBean(int position, String title, String id, int type, int index) {
        this.position = position;
        this.title = title;
        this.id = id;
        this.type = type;
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }
}
