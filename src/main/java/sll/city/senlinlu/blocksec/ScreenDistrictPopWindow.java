/*
 * A full-width drop-down that lists category beans and hands the tapped one to a listener. The
 * constructor inflates the layout and creates the adapter, but the list gets its adapter, its
 * click handling and the window background only in build(), so build() must run before the window
 * is shown. Tapping a row closes the window, passes the index to the adapter and reports the bean
 * at that index. Tapping the blank view only closes the window.
 */
package sll.city.senlinlu.blocksec;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.popupwindowlibrary.view.CustomHeightListView;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.MoreFilterBean;

/**
 * description：自定义重置确定的Popupwindow
 */
public class ScreenDistrictPopWindow extends PopupWindow {
    private final List<MoreFilterBean.CategoriesBean> dictList;
    private final Activity context;
    private DistrictAdapter adapter;
    private CustomHeightListView mListView;
    private AppCompatTextView popupTitle;
    private TextView tvReset;
    private  TextView tvConfirm;
    private View nullView;
    /**
     * Used as the popup background in initPop; the high byte 0x1A is the alpha of an otherwise
     * black colour, so the backdrop is only lightly tinted.
     */
    private int alpha = 0x1A000000;   // 透明背景

    private OnConfirmClickListener onConfirmClickListener;

    public ScreenDistrictPopWindow(Activity context, List<MoreFilterBean.CategoriesBean> dictList) {
        this.context = context;
        this.dictList = dictList;
        initView();
    }

    /**
     * 建造模式
     */
    public void build() {
        initPop();
    }

    /**
     * 初始化view
     */
    private void initView() {
        View view = View.inflate(context, R.layout.flow_pop_price_listview,null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable PopupWindow receives key events, so the back key dismisses it.
        setFocusable(true);
        adapter = new DistrictAdapter(context,dictList);
        mListView = view.findViewById(R.id.listview);
        // A transparent selector removes the pressed highlight from list rows.
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        popupTitle = view.findViewById(R.id.popupTitle);

        tvReset = view.findViewById(R.id.tv_reset);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        nullView = view.findViewById(R.id.view_null);
    }

    /**
     * 配置
     */
    private void initPop() {
        setBackgroundDrawable(new ColorDrawable(alpha));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap does nothing, not even dismiss, so the listener has
                // to be set before the user can pick a row.
                if (onConfirmClickListener != null) {
                    dismiss();
                    adapter.setSelectPosition(position);
                    // The adapter was built from the same dictList, so the tapped position indexes
                    // the bean shown in that row.
                    onConfirmClickListener.onConfirmClick(dictList.get(position));
                }
            }
        });


        // 空白区域点击消失
        nullView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    /**
     * 确定按钮回调
     */
    public interface OnConfirmClickListener{
       public void onConfirmClick(MoreFilterBean.CategoriesBean bean);
    }


    /**
     * Can be set before or after build(), because the click handler reads the field at tap time.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }


    public void setSelectPosition(int position){
    }


}
