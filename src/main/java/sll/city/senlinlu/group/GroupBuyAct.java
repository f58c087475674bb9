/*
 * Switches between three group-buy tabs, each a lazily created fragment in one container, and
 * highlights the chosen tab's label. Every tab click and the initial setup go through
 * showFragment. It opens a transaction, hides the previous fragment and greys its label, then adds
 * or shows the chosen fragment and commits. mLastFragment and lastTvView carry the current tab
 * between calls, and the click methods then tint the new label green.
 */
package sll.city.senlinlu.group;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.group.failure.FailureFrag;
import sll.city.senlinlu.group.ing.IngFrag;
import sll.city.senlinlu.group.success.SuccessFrag;
import sll.city.senlinlu.util.DeviceUtil;

/**
 * 团购
 */

public class GroupBuyAct extends BaseActivity {
    @BindView(R.id.tv_ing)
    TextView tv_ing;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_failure)
    TextView tv_failure;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    FragmentManager mFragmentManager;

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        title("我的团购");
        mFragmentManager = getSupportFragmentManager();
        DeviceUtil.setStatusBarActivity(this);
        // After a restore the fragment manager has already re-added the tagged fragments, and
        // looking them up by tag keeps showFragment from adding second copies on top.
        if (savedInstanceState != null) {
            // Reuse the tab fragments the system restored and hide them; the first tab is shown below.
            mIngFrag = (IngFrag) mFragmentManager.findFragmentByTag("ing");
            mSuccessFrag = (SuccessFrag) mFragmentManager.findFragmentByTag("success");
            mFailureFrag = (FailureFrag) mFragmentManager.findFragmentByTag("failure");
            FragmentTransaction restored = mFragmentManager.beginTransaction();
            if (mIngFrag != null) restored.hide(mIngFrag);
            if (mSuccessFrag != null) restored.hide(mSuccessFrag);
            if (mFailureFrag != null) restored.hide(mFailureFrag);
            restored.commit();
        }
        // On first launch mLastFragment and lastTvView are still null, so hideLast does nothing.
        showFragment(R.id.tv_ing, "");
        tv_ing.setTextColor(getResources().getColor(R.color.main_green));
        lastTvView = tv_ing;
    }

    /**
     * showFragment opens this transaction and hideLast uses it, so hideLast must only run after
     * beginTransaction.
     */
    FragmentTransaction mTransaction;
    IngFrag mIngFrag;
    SuccessFrag mSuccessFrag;
    FailureFrag mFailureFrag;
    Fragment mLastFragment;

    private void hideLast() {
        if (mLastFragment != null) mTransaction.hide(mLastFragment);
        if (lastTvView != null) {
            lastTvView.setTextColor(getResources().getColor(R.color.text_6));
        }
    }

    @OnClick(R.id.tv_failure)
    void tv_failure() {
        showFragment(R.id.tv_failure, "");
        // Runs after showFragment and overrides the text_3 color it set, so the chosen label ends
        // up main_green.
        tv_failure.setTextColor(getResources().getColor(R.color.main_green));
        lastTvView = tv_failure;

    }

    @OnClick(R.id.tv_success)
    void tv_success() {
        showFragment(R.id.tv_success, "");
        tv_success.setTextColor(getResources().getColor(R.color.main_green));
        lastTvView = tv_success;

    }

    @OnClick(R.id.tv_ing)
    void tv_ing() {
        showFragment(R.id.tv_ing, "");
        tv_ing.setTextColor(getResources().getColor(R.color.main_green));
        lastTvView = tv_ing;
    }

    TextView lastTvView;

    private void showFragment(int anchor, String title) {
        mTransaction = mFragmentManager.beginTransaction();
        // Must run before the switch, while mLastFragment and lastTvView still point at the
        // previous tab.
        hideLast();
        switch (anchor) {
            case R.id.tv_ing:
                if (mIngFrag == null) {
                    mIngFrag = new IngFrag();
                    // The tag lets a restored activity find this fragment again.
                    mTransaction.add(R.id.fl_container, mIngFrag, "ing");
                } else {
                    // Re-tapping the current tab hides and shows the same fragment in one
                    // transaction, so it stays visible.
                    mTransaction.show(mIngFrag);
                }
                mLastFragment = mIngFrag;
                lastTvView = tv_ing;
                break;
            case R.id.tv_success:
                if (mSuccessFrag == null) {
                    mSuccessFrag = new SuccessFrag();
                    mTransaction.add(R.id.fl_container, mSuccessFrag, "success");
                } else {
                    mTransaction.show(mSuccessFrag);
                }
                mLastFragment = mSuccessFrag;
                lastTvView = tv_success;
                break;
            case R.id.tv_failure:
                if (mFailureFrag == null) {
                    mFailureFrag = new FailureFrag();
                    mTransaction.add(R.id.fl_container, mFailureFrag, "failure");
                } else {
                    mTransaction.show(mFailureFrag);
                }
                mLastFragment = mFailureFrag;
                lastTvView = tv_failure;
                break;
        }
        lastTvView.setTextColor(getResources().getColor(R.color.text_3));
        mTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_groupby;
    }
}
