/*
 * Activity with two tabs, building favorites and project favorites, that share one container.
 * showFragment hides the fragment shown last and then shows or adds the chosen one in the same
 * transaction; the tab handlers turn the chosen label green and the other grey. The edit label
 * toggles between "编辑" and "取消编辑" and tells both fragments to show or hide their delete controls,
 * and any tab switch turns edit mode off. After recreation the fragments are found again by their
 * tags, and the project tab is always the one shown first.
 */
package sll.city.senlinlu.collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.util.DeviceUtil;

public class CollectionAct extends BaseActivity
{
    @BindView(R.id.fl_container)
    FrameLayout fl_container; // 显示fragment 的 容器
    @BindView(R.id.tv_house_coll)
    TextView   tv_house_coll; // 楼栋收藏
    @BindView(R.id.tv_proj_coll)
    TextView   tv_proj_coll;  // 楼盘收藏
    @BindView(R.id.tv_edit)
    TextView   tv_edit;       // 编辑

    /**
     * The fragment currently on screen; showFragment hides it before showing the next one, and it
     * is null until the first tab is shown.
     */
    Fragment            mLastFragment;
    HouseCollFrag       mHouseCollFrag;    // 楼栋收藏
    ProjCollFrag        mProjCollFrag;     // 楼盘收藏
    FragmentManager     mFragmentManager;
    /**
     * A new transaction is opened in each showFragment call and shared with hideLast, so hideLast
     * must run only between beginTransaction and commit.
     */
    FragmentTransaction mTransaction;

    @Override
    public int getLayoutId()
    {
        return R.layout.layout_collection;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState)
    {
        mFragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null)
        {
            // Reuse the fragments the manager restored instead of stacking new ones on top.
            mProjCollFrag = (ProjCollFrag) mFragmentManager.findFragmentByTag("proj_coll");
            mHouseCollFrag = (HouseCollFrag) mFragmentManager.findFragmentByTag("house_coll");
            // Treating the building fragment as the last one shown makes the next showFragment
            // hide it, so the restored building list does not sit on top of the project list.
            mLastFragment = mHouseCollFrag;
        }
        showFragment(R.id.tv_proj_coll);
        tv_proj_coll.setTextColor(getResources().getColor(R.color.main_green));
        tv_house_coll.setTextColor(getResources().getColor(R.color.text_3));
        // 设置状态栏
        DeviceUtil.setStatusBarActivity(this);
    }

    @OnClick(R.id.tv_proj_coll)
    void tv_proj_coll()
    {
        showFragment(R.id.tv_proj_coll);
        tv_proj_coll.setTextColor(getResources().getColor(R.color.main_green));
        tv_house_coll.setTextColor(getResources().getColor(R.color.text_3));
    }

    @OnClick(R.id.tv_house_coll)
    void tv_house_coll()
    {
        showFragment(R.id.tv_house_coll);
        tv_proj_coll.setTextColor(getResources().getColor(R.color.text_3));
        tv_house_coll.setTextColor(getResources().getColor(R.color.main_green));
    }

    @OnClick(R.id.tv_edit)
    void edit(){
        // The label text itself is the edit state, with "编辑" meaning off. Example: the label reads
        // "编辑", it becomes "取消编辑", and both fragments then receive View.VISIBLE and show their
        // delete controls.
        tv_edit.setText(tv_edit.getText().toString().equals("编辑") ? "取消编辑" : "编辑");
        if (mProjCollFrag != null)
            mProjCollFrag.showEdit(tv_edit.getText().toString().equals("编辑") ? View.GONE : View.VISIBLE);
        if(mHouseCollFrag != null)
            mHouseCollFrag.showEdit(tv_edit.getText().toString().equals("编辑") ? View.GONE : View.VISIBLE);
    }

    private void showFragment(int viewId)
    {
        // Both fragments are told to hide their delete controls, so the label is reset to match.
        tv_edit.setText("编辑");
        // A fragment restored after the screen turned has no list until its view is made.
        if(mProjCollFrag != null && mProjCollFrag.getView() != null)
            mProjCollFrag.showEdit(View.GONE);
        if(mHouseCollFrag != null && mHouseCollFrag.getView() != null)
            mHouseCollFrag.showEdit(View.GONE);
        // The hide and the show or add go into one transaction, so the two lists never appear
        // together.
        mTransaction = mFragmentManager.beginTransaction();
        hideLast();
        switch (viewId)
        {
            case R.id.tv_proj_coll:
                if (mProjCollFrag == null)
                {
                    mProjCollFrag = new ProjCollFrag();
                    // The tag must match the findFragmentByTag lookups in onCreateView, or a
                    // recreated activity would add a second copy.
                    mTransaction.add(R.id.fl_container, mProjCollFrag, "proj_coll");
                }
                else
                {
                    mTransaction.show(mProjCollFrag);
                }
                mLastFragment = mProjCollFrag;
                break;
            case R.id.tv_house_coll:
                if (mHouseCollFrag == null)
                {
                    mHouseCollFrag = new HouseCollFrag();
                    // First visit to this tab creates the fragment; later visits only show it, so
                    // its list and page number are kept.
                    mTransaction.add(R.id.fl_container, mHouseCollFrag, "house_coll");
                }
                else
                {
                    mTransaction.show(mHouseCollFrag);
                }
                mLastFragment = mHouseCollFrag;
                break;
        }
        mTransaction.commit();
    }

    private void hideLast()
    {
        if (mLastFragment != null)
        {
            mTransaction.hide(mLastFragment);
        }
    }
}
