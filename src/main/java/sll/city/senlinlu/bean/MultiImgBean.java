/*
 * Wraps one String of image URLs with a plain getter and setter; nothing splits it.
 */
package sll.city.senlinlu.bean;

import java.io.Serializable;

public class MultiImgBean implements Serializable {
    String imgUrls;

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
