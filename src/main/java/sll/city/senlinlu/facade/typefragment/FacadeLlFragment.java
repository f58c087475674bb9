/*
 * Fragment whose content is the frag_facde_ll layout, with its rv_container RecyclerView injected
 * through ButterKnife's @BindView. It also holds an adapter field and a BuildingItemBean list that
 * starts empty.
 */
package sll.city.senlinlu.facade.typefragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.BuildingItemBean;

public class FacadeLlFragment extends BaseFragment {
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;

    FacadeLlAdapter facadeLlAdapter;
    List<BuildingItemBean> data = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_facde_ll;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }
}
