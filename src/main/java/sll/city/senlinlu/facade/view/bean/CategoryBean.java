package sll.city.senlinlu.facade.view.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed's category row: one title and one subtitle per tab, in tab order.
 */
public class CategoryBean {
    private List<String> tabTitleList = new ArrayList<>();
    private List<String> tabSubTitleList = new ArrayList<>();

    public List<String> getTabTitleList() {
        return tabTitleList;
    }

    public List<String> getTabSubTitleList() {
        return tabSubTitleList;
    }
}
