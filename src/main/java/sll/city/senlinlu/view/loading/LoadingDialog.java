/*
 * Shows one app-wide loading spinner dialog over a light dim, kept in static fields so any caller
 * can show or hide it without holding a reference. show dismisses a previous dialog only if it is
 * visible, then builds a new dialog from the given context, starts the indicator animation and
 * displays it. Unlike hideLoadingDialog, show does not call smoothToHide on the earlier indicator;
 * it only replaces the reference. hideLoadingDialog stops the animation, dismisses if showing, and
 * clears both statics.
 */
package sll.city.senlinlu.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;

import sll.city.senlinlu.R;

public class LoadingDialog extends Dialog {

    private TextView message_loading;
    public static LoadingDialog dialog;

    static AVLoadingIndicatorView mAvi;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 正在加载中的Dialog
     * 初始化一个带有默认样式的等待框
     */
    public static void show(Context context) {
        if (context != null) {
            WeakReference<Context> reference = new WeakReference<>(context);
            // An earlier dialog that is no longer showing, such as one cancelled with back, is
            // simply replaced without a dismiss.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new LoadingDialog(reference.get(), R.style.LoadingDialog);
            //设置其他属性
            dialog.setCanceledOnTouchOutside(false);
            View loadingView = LayoutInflater.from(reference.get()).inflate(R.layout.dialog_loading, null);
            dialog.setContentView(loadingView);
            mAvi = loadingView.findViewById(R.id.avi);
            mAvi.smoothToShow();
            dialog.setCancelable(true);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // dimAmount runs from 0 (no dim) to 1 (black); 0.2 darkens the screen behind the
            // spinner slightly.
            params.dimAmount = 0.2f;
            dialog.getWindow().setAttributes(params);
            dialog.show();
        }
    }

    /**
     * 关闭等待框
     */
    public static void hideLoadingDialog() {
        // The indicator's animation is stopped before the dialog goes away, and the reference is
        // dropped so a later hide call skips this step.
        if (mAvi != null) {
            mAvi.smoothToHide();
            mAvi=null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Reset unconditionally, so the next show starts from a clean state.
        dialog = null;
    }
}
