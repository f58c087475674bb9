/*
 * Holds a column's type, title and info as three strings, readable only through getters; nothing
 * in this class sets them.
 */
package sll.city.senlinlu.bean;

public class ArticleBean {
    private String columnType;
    private String columnTitle;
    private String columnInfo;

    public String getColumnType() {
        return columnType;
    }

    public String getColumnTitle() {
        return columnTitle;
    }

    public String getColumnInfo() {
        return columnInfo;
    }
}
