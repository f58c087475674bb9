package sll.city.senlinlu.bean;

/**
 * A header tab of the block screen. position is the tab's place in the list; type "3" marks the
 * 物业类型 tabs, whose title is matched against the filter names.
 */
public class BlockSecHeaderBean {
    private int position;
    private String title;
    private String id;
    private String type;
    private String index;

    public BlockSecHeaderBean(int position, String title, String id, String type, String index) {
        this.position = position;
        this.title = title;
        this.id = id;
        this.type = type;
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
