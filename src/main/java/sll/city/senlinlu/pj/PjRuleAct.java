/*
 * Opens a screen showing the pj_rule layout and sets its title through the base activity's title
 * call. It has no other behavior.
 */
package sll.city.senlinlu.pj;

import android.os.Bundle;
import android.support.annotation.Nullable;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;

/**
 * 评价规则
 */
public class PjRuleAct extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pj_rule;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("评价规则");
    }
}
