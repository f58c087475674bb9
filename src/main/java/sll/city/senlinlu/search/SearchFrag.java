/*
 * A search screen fragment with a header text and a row of filter buttons. Five of the buttons
 * open the same full-width filter popup listing the entries built in initData, and the sixth
 * starts DetailActivity. getInstance stores a string argument, and initView appends it to the
 * header text, then builds the list and its adapter before any popup can open. pop_discount closes
 * any popup still showing, sizes a new one to fill the screen below the search bar, drops it under
 * v_anchor and attaches the shared adapter to its list. mPopupWindow holds the popup being shown,
 * or null once it is cancelled.
 */
package sll.city.senlinlu.search;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseFragment;
import sll.city.senlinlu.bean.FacadeFilterBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.facade.FacadeFilterListAdapter;
import sll.city.senlinlu.util.DeviceUtil;

public class SearchFrag extends BaseFragment {

    PopupWindow mPopupWindow;
    RecyclerView mFilterRecyclerView;
    List<FacadeFilterBean> data = new ArrayList<>();
    FacadeFilterListAdapter mFacadeFilterListAdapter;
    /**
     * Copied from the fragment arguments in initView.
     */
    String args ;
    @BindView(R.id.rl_root)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.v_anchor)
    View v_anchor;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.tv_search_content)
    TextView tv_search_content;
    /**
     * The string travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static SearchFrag getInstance(String args){
        SearchFrag searchFrag = new SearchFrag();
        Bundle bundle = new Bundle();
        bundle.putString("args",args);
        searchFrag.setArguments(bundle);
        return searchFrag;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Expects the fragment to be made by getInstance; otherwise getArguments() returns null.
        args = (String) getArguments().get("args");
        // Appends to the text the layout already holds, so a second call would append args again.
        tv_search_content.setText(tv_search_content.getText()+args);
        initData();
    }

    public void setStatusText(String status){
        // Looks the view up again, replacing the bound reference, and overwrites the header text
        // instead of appending to it.
        tv_search_content  = (TextView) v.findViewById(R.id.tv_search_content);
        tv_search_content.setText("全部信息 "+status);
    }

    /**
     * data is cleared first, so each call rebuilds the same single set of entries. The adapter
     * built here is reused by every popup.
     */
    public void initData() {
        data.clear();
        data.add(new FacadeFilterBean("石家庄市"));
        data.add(new FacadeFilterBean("长安区"));
        data.add(new FacadeFilterBean("裕华区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        data.add(new FacadeFilterBean("开发区"));
        // The adapter wraps the data list itself, so a later initData changes the entries it
        // shows.
        mFacadeFilterListAdapter = new FacadeFilterListAdapter(data);
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_search;
    }


    /**
     * The zone, price, type, brand and status handlers all open the same popup; which button was
     * tapped is not passed on.
     */
    @OnClick(R.id.ll_zone)
    void zone(){
        pop_discount();
    }

    @OnClick(R.id.ll_price)
    void price(){
        pop_discount();
    }

    @OnClick(R.id.ll_type)
    void type(){
        pop_discount();
    }

    @OnClick(R.id.ll_brand)
    void brand(){
        pop_discount();
    }
    @OnClick(R.id.ll_status)
    void status(){
        pop_discount();
    }

    @OnClick(R.id.ll_detail)
    void detail(){
        startActivity(new Intent(getActivity(), DetailActivity.class));
    }


    public void showPop() {

        pop_discount();
    }

    /**
     * Builds a fresh popup and list view on every call; only the adapter is shared between them.
     */
    void pop_discount() {
        // Closing a popup that is still showing keeps two filter popups from stacking when another
        // button is tapped.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int screenWidth = outSize.x;
        int screenHeight = outSize.y;
        View view = getLayoutInflater().inflate(R.layout.facade_filter_popup, mRelativeLayout, false);
        mPopupWindow = new PopupWindow(view);
        // A non-null background is set so that, on older Android versions, the outside-touch
        // setting below can dismiss the popup.
        Drawable mDraw = new BitmapDrawable();
        mPopupWindow.setBackgroundDrawable(mDraw);

        mPopupWindow.setWidth(screenWidth);
        // For example, with a screen height of 1920, dp2px(50) giving 150, a bar height of 72 and
        // a search bar measured at 144, the height is 1920 - 150 - 72 - 144 = 1554; an unmeasured
        // search bar counts as 0.
        mPopupWindow.setHeight(screenHeight - DeviceUtil.dp2px(50) - DeviceUtil.getBarHeight()-rl_search.getMeasuredHeight());
        // Focusable lets the popup take the back key and touches, so the screen behind it gets
        // neither while it is open.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // Shown first; the list is filled in afterwards on the same inflated view.
        mPopupWindow.showAsDropDown(v_anchor, 0, 0);
        mFilterRecyclerView = (RecyclerView) view.findViewById(R.id.rv_container);
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFilterRecyclerView.setAdapter(mFacadeFilterListAdapter);
        DividerItemDecoration did = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider);
        did.setDrawable(drawable);
        // Each popup has a new RecyclerView, so the divider is added once for each list.
        mFilterRecyclerView.addItemDecoration(did);
        View tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field after dismissing lets the next pop_discount call skip the
                // close step.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });

    }

}
