/*
 * Shows a screen with two tabs, ll_dp and ll_yp, each swapping a fragment into fl_container and
 * highlighting its own label and underline. onCreateView reuses any fragments the FragmentManager
 * already holds under their tags, then opens the ll_dp tab. Tab clicks call showFragment, and the
 * fl_rule click opens PjRuleAct. showFragment and hideLast share mTransaction and the last-tab
 * fields: hideLast must run on the fresh transaction to hide and un-highlight the previous tab
 * before the new one is added or shown, and the commit comes last.
 */
package sll.city.senlinlu.pj;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;

/**
 * 个人中心 评价
 */
public class PjPersonAct extends BaseActivity {

    /**
     * Bound by PjPersonAct$$ViewBinder during setup and nulled again on unbind.
     */
    @BindView(R.id.ll_yp)
    LinearLayout ll_yp;
    @BindView(R.id.tv_yp)
    TextView tv_yp;
    @BindView(R.id.v_yp)
    View v_yp;
    @BindView(R.id.ll_dp)
    LinearLayout ll_dp;
    @BindView(R.id.tv_dp)
    TextView tv_dp;
    @BindView(R.id.v_dp)
    View v_dp;

    FragmentManager mFragmentManager;
    /**
     * Replaced by every showFragment call and used only until that call commits.
     */
    FragmentTransaction mTransaction;
    /**
     * Each fragment is created at most once per activity instance, or reused from the
     * FragmentManager by tag, and is then hidden and shown rather than replaced.
     */
    PjFinishedFrag pjFinishedFrag;
    PjPenddingFrag pjPenddingFrag;
    /**
     * mLastFragment, lastTvView and lastLineView describe the tab currently shown, which hideLast
     * reverts on the next switch.
     */
    Fragment mLastFragment;

    View lastLineView;
    TextView lastTvView;


    @Override
    public int getLayoutId() {
        return R.layout.pj_person_act;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        mFragmentManager= getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager may already hold these fragments
        // under their tags. Reusing them avoids adding a second copy to the container.
        pjPenddingFrag = (PjPenddingFrag) mFragmentManager.findFragmentByTag("pj_pending");
        pjFinishedFrag = (PjFinishedFrag) mFragmentManager.findFragmentByTag("pj_finished");
        // A restored "pj_finished" fragment is recorded as last, so the hideLast run by the
        // showFragment below hides it when the ll_dp tab opens.
        if (pjFinishedFrag != null) {
            mLastFragment = pjFinishedFrag;
        }
        showFragment(R.id.ll_dp);
    }

    @OnClick(R.id.fl_rule)
    void rule() {
        startActivity(new Intent(this, PjRuleAct.class));
    }

    /**
     * Must run after showFragment has begun mTransaction, because the hide is recorded in that
     * transaction. On the first call all three fields are null, so nothing is hidden or recolored.
     */
    private void hideLast() {
        if (mLastFragment != null) {
            mTransaction.hide(mLastFragment);
        }
        if (lastTvView != null) {
            lastTvView.setTextColor(getResources().getColor(R.color.text_9));
        }
        if (lastLineView != null) {
            lastLineView.setBackgroundColor(getResources().getColor(R.color.tran));
        }
    }

    /**
     * Example: tapping ll_yp after startup hides the ll_dp fragment and resets tv_dp and v_dp. It
     * then adds PjFinishedFrag under "pj_finished" the first time, or shows it on later taps.
     * Finally it colors tv_yp text_3 and v_yp main_red and commits.
     */
    public void showFragment(int id) {
        mTransaction = mFragmentManager.beginTransaction();
        //隐藏最后一个fragment
        hideLast();

        switch (id) {
            case R.id.ll_dp:
                if (pjPenddingFrag == null) {
                    pjPenddingFrag = new PjPenddingFrag();
                    mTransaction.add(R.id.fl_container, pjPenddingFrag, "pj_pending");
                } else {
                    //如果pjPenddingFrag已经被创建，则将其显示出来
                    mTransaction.show(pjPenddingFrag);
                }
                // Recorded so the next switch hides and un-highlights this tab.
                mLastFragment = pjPenddingFrag;
                lastTvView = tv_dp;
                lastLineView = v_dp;
                break;
            case R.id.ll_yp:
                if (pjFinishedFrag == null) {
                    pjFinishedFrag = new PjFinishedFrag();
                    mTransaction.add(R.id.fl_container, pjFinishedFrag, "pj_finished");
                } else {
                    //如果pjFinishedFrag已经被创建，则将其显示出来
                    mTransaction.show(pjFinishedFrag);
                }
                mLastFragment = pjFinishedFrag;
                lastTvView = tv_yp;
                lastLineView = v_yp;
                break;
        }
        // The last-tab fields now point at the newly selected tab. When the same tab is tapped
        // again, these lines undo the reset hideLast just applied, and the fragment is shown again
        // in the same transaction.
        lastTvView.setTextColor(getResources().getColor(R.color.text_3));
        lastLineView.setBackgroundColor(getResources().getColor(R.color.main_red));
        // The hide, add and show steps take effect only once this commit runs.
        mTransaction.commit();
    }

    @OnClick(R.id.ll_dp)
    void dp() {
        showFragment(R.id.ll_dp);
    }

    @OnClick(R.id.ll_yp)
    void yp() {
        showFragment(R.id.ll_yp);
    }
}
