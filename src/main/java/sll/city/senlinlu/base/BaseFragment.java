/*
 * Base for fragments. onCreateView inflates getLayoutId into v without attaching it, binds
 * ButterKnife fields against that view and then calls initView, so subclasses can use bound views
 * there.
 */
package sll.city.senlinlu.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import sll.city.senlinlu.ui.prt_aspine.SwipeToLoadLayout;

public abstract class BaseFragment extends Fragment {
    public View v;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        v = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, v);
        initView(savedInstanceState);
        return v;
    }

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle bundle);
    public void t(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }
    public void stopAnim(SwipeToLoadLayout swipeToLoadLayout) {
        // A null layout is ignored; otherwise only the animations still running are stopped.
        if(swipeToLoadLayout == null)
            return;
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

}
