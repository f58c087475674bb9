/*
 * Wraps a list of articles. Each ListBean joins the article's title, content, image, time and
 * developer to the product id, name and logo it inherits. As a MultiItemEntity, it hands
 * articleType to a multi-type adapter as its row type.
 */
package sll.city.senlinlu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AttProdArticleBean {
    private List<ListBean> list;

    /**
     * Returns the field itself, which is null when it was never filled.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * An article of a followed building (productId, productName, productLogo). articleType is the
     * item type: 1 plain text, 2 text with images, 3 rich HTML.
     */
    public static class ListBean extends SelectAttentionProductItem implements MultiItemEntity {
        private int articleType;
        private String articleTitle;
        private String articleContent;
        private String articleImageUrl;
        private String createTime;
        private int developerId;
        private String developerName;

        public int getArticleType() {
            return articleType;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public String getArticleImageUrl() {
            return articleImageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDeveloperId() {
            return developerId;
        }

        public String getDeveloperName() {
            return developerName;
        }

        @Override
        public int getItemType() {
            // articleType is returned unchanged, so a row whose articleType was never set reports
            // the int default 0.
            return articleType;
        }
    }
}
