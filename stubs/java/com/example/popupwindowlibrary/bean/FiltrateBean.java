// Stand-in for popupwindowlibrary's FiltrateBean: one filter group (its name and its options) shown by ScreenPopWindow.
package com.example.popupwindowlibrary.bean;

import java.util.List;

public class FiltrateBean {

    private String typeName;
    private List<Children> children;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /**
     * One option. isEnableInt 0 is a free option, 1 an option fixed as chosen and -1 an option
     * that cannot be chosen.
     */
    public static class Children {
        private String id;
        private String value;
        private String type;
        private boolean isSelected;
        private boolean isEnable = true;
        private int isEnableInt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        public int getIsEnableInt() {
            return isEnableInt;
        }

        public void setIsEnableInt(int isEnableInt) {
            this.isEnableInt = isEnableInt;
        }
    }
}
