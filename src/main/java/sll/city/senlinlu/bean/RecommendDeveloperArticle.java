/*
 * Wraps a list of developer articles. Each ListBean is a read-only record of the developer, the
 * article's text and image, and a create time. As a MultiItemEntity, it gives a multi-type adapter
 * its row type.
 */
package sll.city.senlinlu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecommendDeveloperArticle {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A developer's article. article_type is the item type: 1 plain text, 2 text with images,
     * 3 rich HTML.
     */
    public static class ListBean implements MultiItemEntity {
        private int developer_id;
        private String developer_images;
        private String developer_name;
        /**
         * article_type has no getter of its own, so getItemType is the only way it is read.
         */
        private int article_type;
        private String article_title;
        private String article_content;
        private String article_image_url;
        private String createTime;

        public int getDeveloper_id() {
            return developer_id;
        }

        public String getDeveloper_images() {
            return developer_images;
        }

        public String getDeveloper_name() {
            return developer_name;
        }

        public String getArticle_title() {
            return article_title;
        }

        public String getArticle_content() {
            return article_content;
        }

        public String getArticle_image_url() {
            return article_image_url;
        }

        public String getCreateTime() {
            return createTime;
        }

        @Override
        public int getItemType() {
            // Passed through unchanged, so a row with no article_type reports the int default 0.
            return article_type;
        }
    }
}
