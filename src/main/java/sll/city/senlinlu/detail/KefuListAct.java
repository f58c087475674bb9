/*
 * Shows the customer-service contacts of one building as a list. onCreateView wires rv_box to an
 * adapter backed by customersBeanList, then posts the "id" extra to the building detail endpoint.
 * When the response arrives, the list is refilled from the detail's customers and the adapter is
 * told to redraw. Tapping a row's ll_phone child dials that contact's telephone. The adapter and
 * the callback share one list object, so it is cleared and refilled rather than replaced.
 */
package sll.city.senlinlu.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.adapter.RecyItemDecoGray;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class KefuListAct extends BaseActivity{

    @BindView(R.id.rv_box)
    RecyclerView rv_box;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    List<DetailBean.CustomersBean> customersBeanList = new ArrayList<>();
    CustomerApptAdapter customerAdapter;

    int id;

    @Override
    public int getLayoutId() {
        return R.layout.act_kefu_list;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("客服列表");
        customerAdapter = new CustomerApptAdapter(customersBeanList);
        // ll_root is the parent for the empty layout, which shows while the list has no rows,
        // including before the response arrives.
        customerAdapter.setEmptyView(R.layout.emptyview, ll_root);
        rv_box.setLayoutManager(new LinearLayoutManager(this));
        rv_box.setAdapter(customerAdapter);
        rv_box.addItemDecoration(new RecyItemDecoGray());

        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_phone:
                        // position indexes customersBeanList directly, so the rows must stay in
                        // the same order as the list.
                        DeviceUtil.dialPhone(customersBeanList.get(position).getCustomerTelephone());
                        break;
                }
            }
        });


        // A missing extra defaults to 0, which is sent as the string "0".
        initBuilding(getIntent().getIntExtra("id", 0) + "");

    }

    //楼盘详情
    private void initBuilding(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");

        // Returns before showing the loading dialog if the activity is already closing.
        if(isFinishing())
            return;
        LoadingDialog.show(this);

        OkGoHttpUtils.postRequest(Api.getBuildingBrandHxDetailById, params, new GsonCallBack<BaseBean<DetailBean>>() {
            @Override
            public void onSuccess(Response<BaseBean<DetailBean>> response) {
                LoadingDialog.hideLoadingDialog();
                //进行网络请求后的数据解析
                DetailBean readingCityTypeBean = response.body().data;
                // Clearing first stops rows from an earlier response from piling up behind the new
                // ones.
                customersBeanList.clear();
                customersBeanList.addAll(readingCityTypeBean.getCustomers());

                //客服列表
                customerAdapter.notifyDataSetChanged();
            }

        });
    }
}
