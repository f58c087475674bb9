/*
 * Supplies the act_limit_detail layout to the base activity, and its creation step adds nothing
 * beyond what the base activity does.
 */
package sll.city.senlinlu.limite.limitdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;

public class LimitDetail extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_limit_detail;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {

    }
}
