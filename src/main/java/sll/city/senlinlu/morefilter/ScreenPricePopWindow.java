/*
 * Full-width drop-down that lists price ranges for a filter. A tap on a row dismisses the window,
 * marks that row in the adapter and passes the matching price bean to the listener. The
 * constructor inflates the layout and creates the adapter, but the adapter and click handlers are
 * attached only in build, so build must run before the window is shown. A tap on the empty area
 * below the list also dismisses it.
 */
package sll.city.senlinlu.morefilter;

import android.app.Activity;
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

public class ScreenPricePopWindow extends PopupWindow {

    private final Activity context;
    private final List<MoreFilterBean.PriceListBean> dictList;

    private PriceAdapter adapter;
    private View nullView;
    private CustomHeightListView mListView;
    private AppCompatTextView popupTitle;
    /**
     * ARGB color with alpha 0x1a over black, a faint translucent tint used as the window
     * background.
     */
    private int alpha = 0x1a000000;
    private OnConfirmClickListener onConfirmClickListener;
    private TextView tvReset, tvConfirm;


    public ScreenPricePopWindow(Activity context, List<MoreFilterBean.PriceListBean> dictList) {
        this.context = context;
        this.dictList = dictList;
        // Only views are set up here; no adapter or listeners exist until build.
        initView();
    }

    public void build() {
        initPop();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.flow_pop_price_listview, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        adapter = new PriceAdapter(context, dictList);
        mListView = (CustomHeightListView) view.findViewById(R.id.listview);
        // A transparent selector hides the default press highlight on list rows.
        mListView.setSelector(new ColorDrawable(0));
        popupTitle = (AppCompatTextView) view.findViewById(R.id.popupTitle);
        tvReset = (TextView) view.findViewById(R.id.tv_reset);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        nullView = view.findViewById(R.id.view_null);
    }

    private void initPop() {
        setBackgroundDrawable(new ColorDrawable(alpha));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap does nothing: the window stays open and the adapter
                // selection is not updated.
                if (onConfirmClickListener != null) {
                    dismiss();
                    adapter.setSelectPosition(position);
                    // position indexes dictList directly, so the adapter must show that same list
                    // in the same order.
                    onConfirmClickListener.onConfirmClick(dictList.get(position));
                }
            }
        });
        nullView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setSelectPosition(int position) {

    }

    /**
     * Receives the price bean of the row the user tapped.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(MoreFilterBean.PriceListBean dictBean);
    }
}
