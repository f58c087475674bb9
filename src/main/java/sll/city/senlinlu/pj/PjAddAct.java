/*
 * Screen for writing, or appending to, a review of a house viewing. It shows the item passed in
 * the launch intent and takes three star ratings, a required experience text and up to nine
 * gallery images. Picked images live in mData, a list shared by reference with PjAddImgAdp. MAXPIC
 * counts how many more may be picked, so onActivityResult and the delete handler must keep the
 * list and the count in step. Submitting runs fl_go and then uploadimgs, which uploads any images
 * first and hands the returned URLs to addEvaluate. addEvaluate posts the review, broadcasts two
 * events and finishes with the text and URLs as the result.
 */
package sll.city.senlinlu.pj;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.EvaluateItemBean;
import sll.city.senlinlu.bean.MultiImgBean;
import sll.city.senlinlu.event.PjFinishEvent;
import sll.city.senlinlu.event.PjPendingEvent;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.util.ImgUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * 新增评价
 */
public class PjAddAct extends BaseActivity {
    @BindView(R.id.ll_imgbox)
    LinearLayout ll_imgbox;
    @BindView(R.id.ll_upload)
    LinearLayout ll_upload;
    @BindView(R.id.rv_up_imgs)
    RecyclerView rv_up_imgs;
    @BindView(R.id.tv_tip_text)
    TextView tv_tip_text;
    @BindView(R.id.bar_t)
    SimpleRatingBar bar_t;
    @BindView(R.id.bar_m)
    SimpleRatingBar bar_m;
    @BindView(R.id.bar_b)
    SimpleRatingBar bar_b;
    @BindView(R.id.et_productDesc)
    EditText et_productDesc;

    @BindView(R.id.rv_icon)
    RoundedImageView rv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_ypj)
    TextView tv_ypj;
    @BindView(R.id.tv_subname)
    TextView tv_subname;
    @BindView(R.id.ll_holder)
    LinearLayout ll_holder;
    /**
     * Renders mData; because it holds the same list instance, updating the strip means mutating
     * mData and then calling notifyDataSetChanged.
     */
    PjAddImgAdp pjAddImgAdp;

    /**
     * The reviewed item, read from the launch intent's "data" extra; onCreateView and addEvaluate
     * dereference it, so the extra is required.
     */
    EvaluateItemBean.ListBean mItemData;

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        DeviceUtil.setStatusBarActivityW(this);
        mItemData = (EvaluateItemBean.ListBean) getIntent().getSerializableExtra("data");
        // mData is already set here: field initialisers run at construction, before onCreateView,
        // even though the field is declared further down.
        pjAddImgAdp = new PjAddImgAdp(mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PjAddAct.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_up_imgs.setLayoutManager(layoutManager);
        rv_up_imgs.setAdapter(pjAddImgAdp);

        pjAddImgAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is handled; taps on the thumbnail itself open a preview
                // inside the adapter.
                if (view.getId() == R.id.iv_del) {
                    mData.remove(position);
                    pjAddImgAdp.notifyDataSetChanged();

                    // With no images left, the upload button goes back to centred gravity and
                    // weight 1, reversing the CENTER_VERTICAL and weight 0 set after a selection.
                    if (mData.size() == 0) {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_upload.getLayoutParams(); //取上传按钮当前的布局参数
                        linearParams.gravity = Gravity.CENTER;
                        linearParams.weight = 1;
                    }
                    // Each deleted image frees one picker slot. For example, after picking nine
                    // MAXPIC is 0; one delete makes it 1 and shows the upload button again.
                    MAXPIC++;
                    ll_upload.setVisibility(View.VISIBLE);
                }
            }
        });
        et_productDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ll_holder acts as a placeholder over the empty text field: it hides as soon as
                // any character exists and shows again when the text is cleared.
                if (s.length() > 0) {
                    ll_holder.setVisibility(View.GONE);
                } else {
                    ll_holder.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ImgUtil.setImage(rv_icon, mItemData.getHxImg());
        tv_name.setText(mItemData.getProductsSq() + "/" + FormatUtils.formatXc(mItemData.getXcInfo()));
        tv_subname.setText(FormatUtils.formatXcSubinfo(mItemData.getXcInfo()));
        // getIsEvaluate() == 1 marks an item that already has a review; it shows the tv_ypj badge
        // and switches the tip text and title to the append wording.
        tv_ypj.setVisibility(mItemData.getIsEvaluate() == 1 ? View.VISIBLE : View.GONE);


        if (mItemData.getIsEvaluate() == 1) {
            tv_tip_text.setText("追加一下你的看房体验吧~");
            title("追加评价");
        } else {
            tv_tip_text.setText("添加一下你的看房体验吧~");
            title("评价");
        }
    }

    @OnClick(R.id.ll_upload)
    void ll_upload() {
        // maxSelectNum is the remaining quota, so picks made across several gallery visits never
        // exceed nine in total.
        PictureSelector.create(PjAddAct.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(MAXPIC)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Selected images in display order, shared by reference with pjAddImgAdp and read by
     * uploadimgs.
     */
    List<LocalMedia> mData = new ArrayList<>();
    /**
     * Remaining picks, not the cap: starts at 9, drops by the size of each selection and rises by
     * one per delete.
     */
    int MAXPIC = 9;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any other request code leave the list and the quota untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Appends rather than replaces, so earlier picks are kept across gallery
                    // visits.
                    mData.addAll(selectList);
                    pjAddImgAdp.notifyDataSetChanged();


                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_upload.getLayoutParams(); //取上传按钮当前的布局参数
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) ll_imgbox.getLayoutParams(); //取图片区域当前的布局参数
                    // Once images exist, the upload button sits beside them instead of being
                    // centred in the box.
                    linearParams.gravity = Gravity.CENTER_VERTICAL;
                    linearParams.weight = 0;


                    // Example: with a quota of 9, picking 4 leaves 5; a later pick of 5 brings it
                    // to 0 and hides the button below.
                    MAXPIC -= selectList.size();

                    if (MAXPIC == 0) {
                        ll_upload.setVisibility(View.GONE);
                    }

                    break;
            }
        }
    }

    @OnClick(R.id.fl_go)
    void fl_go() {
        // Only the text is required; the ratings and images may be left at their defaults.
        if (TextUtils.isEmpty(et_productDesc.getText().toString())) {
            t("请填写看房体验");
            return;
        }
        uploadimgs();
    }

    void uploadimgs() {
        if (mData.size() > 0) {
            // The local path of each picked item becomes a File for the multipart upload.
            List<File> fileList = new ArrayList<>();
            for (LocalMedia localMedia : mData) {
                fileList.add(new File(localMedia.getPath()));
            }
            // Skips the request and the dialog if the activity is already closing.
            if (isFinishing()) {
                return;
            }
            LoadingDialog.show(PjAddAct.this);
            // The loading dialog shown here stays up through addEvaluate. That is why the success
            // path passes false, and why the submit callback is what hides the dialog.
            OkGo.<BaseBean<MultiImgBean>>post(Api.uploadImages).tag(this)
                    .isMultipart(true)
                    .params("uId", SPUtils.getInstance().getString("key_uid"))
                    .params("folder", "xcpj")
                    .addFileParams("images", fileList)
                    .execute(new GsonCallBack<BaseBean<MultiImgBean>>() {
                        @Override
                        public void onSuccess(Response<BaseBean<MultiImgBean>> response) {
                            MultiImgBean bean = response.body().data;
                            addEvaluate(false, bean.getImgUrls());
                        }

                        @Override
                        public void onError(Response<BaseBean<MultiImgBean>> response) {
                            super.onError(response);
                            LoadingDialog.hideLoadingDialog();
                        }
                    });
        } else {
            // With no images, the review is submitted directly with an empty URL string, and
            // addEvaluate shows the dialog itself.
            addEvaluate(true, "");
        }
    }

    /**
     * isshowDialog is false only when uploadimgs has already shown the dialog; imgs is the URL
     * string returned by the upload, or empty.
     */
    void addEvaluate(boolean isshowDialog, String imgs) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", mItemData.getProductId() + "");
        params.put("xcId", mItemData.getId() + "");
        params.put("visitId", mItemData.getVisitId() + "");
        // Each rating bar is sent as its float rating in text form, for example "4.0".
        params.put("productDesc", bar_t.getRating() + "");
        params.put("productActive", bar_m.getRating() + "");
        params.put("productQuality", bar_b.getRating() + "");
        params.put("experience", et_productDesc.getEditableText().toString());
        params.put("evaluateImageUrl", imgs);
        // existImg is "1" exactly when imgs is non-empty.
        params.put("existImg", !TextUtils.isEmpty(imgs) ? "1" : "0");
        // review is "1" only when getWEvaluates() is non-null and holds exactly one entry; a null,
        // empty or longer list sends "0".
        params.put("review", (mItemData.getWEvaluates() != null&&mItemData.getWEvaluates().size() == 1) ? "1" : "0");


        if (isFinishing()) {
            return;
        }
        if (isshowDialog)
            LoadingDialog.show(PjAddAct.this);
        OkGoHttpUtils.postRequest(Api.addEvaluate,
                params, new GsonCallBack<BaseBean<EvaluateItemBean.ListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<EvaluateItemBean.ListBean>> response) {
                        // The dialog is hidden on both outcomes, which also covers the one shown
                        // by uploadimgs.
                        LoadingDialog.hideLoadingDialog();
                        //评价成功，发送评价完成事件
                        EventBus.getDefault().post(new PjFinishEvent());
                        //发送评价事件
                        EventBus.getDefault().post(new PjPendingEvent());
                        t("评价成功");
                        // The caller receives the submitted text and the image URL string as
                        // result extras.
                        Intent i = new Intent();
                        i.putExtra("experience", et_productDesc.getEditableText().toString());
                        i.putExtra("evaluateImageUrl", imgs);
                        setResult(RESULT_OK, i);
                        finish();
                    }

                    @Override
                    public void onError(Response<BaseBean<EvaluateItemBean.ListBean>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pj_add;
    }
}
