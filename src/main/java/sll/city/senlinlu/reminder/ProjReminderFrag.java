/*
 * A fragment that shows one project reminder row from frag_projreminder; tapping the row opens
 * DetailActivity, and showEdit shows or hides both delete views together.
 */
package sll.city.senlinlu.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.detail.DetailActivity;

public class ProjReminderFrag extends BaseFragment {
    @BindView(R.id.ll_delete)
    TextView ll_delete;
    @Override
    public int getLayoutId() {
        return R.layout.frag_projreminder;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.ll_item)
    void detail(){
        // No extra is put on this intent, unlike the list screen, which passes the product id.
        startActivity(new Intent(getActivity(), DetailActivity.class));
    }

    /**
     * Expects a View visibility constant; both views must already be bound, or this throws on a
     * null field.
     */
    public void showEdit(int visibility){
        ll_delete.setVisibility(visibility);
        ll_delete1.setVisibility(visibility);
    }

    @BindView(R.id.ll_delete1)
    TextView ll_delete1;


}
