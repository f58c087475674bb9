package sll.city.senlinlu.bean;

/**
 * One banner page of the detail screen: type 1 is an image, type 2 a video, both at url.
 */
public class CustomBean {
    private int type;
    private String url;

    public CustomBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
