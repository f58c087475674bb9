package sll.city.senlinlu.bean;

import java.io.Serializable;

/**
 * A followed building. Serializable because AttProdArticleBean.ListBean extends it and travels in
 * an Intent.
 */
public class SelectAttentionProductItem implements Serializable {
    private int productId;
    private String productName;
    private String productLogo;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductLogo() {
        return productLogo;
    }
}
