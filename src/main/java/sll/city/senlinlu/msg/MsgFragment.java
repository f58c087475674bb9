/*
 * Fragment that shows f_msg_layout and, when msg_holder is tapped, calls DeviceUtil.dialPhone
 * through the click binding.
 */
package sll.city.senlinlu.msg;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.util.DeviceUtil;

public class MsgFragment extends BaseFragment {

    @OnClick(R.id.msg_holder)
    void msg() {
        DeviceUtil.dialPhone();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_msg_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

}
