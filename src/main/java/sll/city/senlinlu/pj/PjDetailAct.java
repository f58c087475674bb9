/*
 * Shows one evaluation of a floor plan that arrives as the serializable "data" extra. onCreateView
 * fills the header and the first evaluation from mData, and shows a follow-up evaluation when a
 * second entry exists. It then asks the server whether the evaluation is liked. The like control
 * calls one of two endpoints, chosen by the label toggleDzState last wrote. The follow-up button
 * opens PjAddAct for a result, and onActivityResult adds the returned text and images to the page.
 * The image URLs of both evaluations gather in allImgs, so the image viewer can page through all
 * of them.
 */
package sll.city.senlinlu.pj;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zrq.divider.Divider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.EvaluateItemBean;
import sll.city.senlinlu.bean.PjDzBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.DeviceUtil;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.util.ImgUtil;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

/**
 * The view fields are filled by PjDetailAct$$ViewBinder before onCreateView runs, and getLayoutId
 * supplies the layout they come from.
 */
public class PjDetailAct extends BaseActivity {

    @BindView(R.id.rv_icon)
    RoundedImageView rv_icon; // 户型图片

    @BindView(R.id.tv_name)
    TextView tv_name; // 户型名称

    @BindView(R.id.tv_ypj)
    TextView tv_ypj; // 已评价

    @BindView(R.id.tv_subname)
    TextView tv_subname;

    @BindView(R.id.iv_like)
    ImageView iv_like; // 点赞图标

    @BindView(R.id.pj_user_avatar)
    CircleImageView pj_user_avatar; // 评价人头像

    @BindView(R.id.pj_user_name)
    TextView pj_user_name; // 评价人昵称

    @BindView(R.id.pj_time)
    TextView pj_time; // 评价时间

    @BindView(R.id.tv_pj_hxinfo)
    TextView tv_pj_hxinfo; // 评价户型信息

    @BindView(R.id.tv_pj_content)
    TextView tv_pj_content; // 评价内容

    @BindView(R.id.rv_pj_imgs)
    RecyclerView rv_pj_imgs; // 评价图片

    @BindView(R.id.rv_zjpj_imgs)
    RecyclerView rv_zjpj_imgs; // 追加评价图片

    @BindView(R.id.ll_zj)
    LinearLayout ll_zj; // 追评区域

    @BindView(R.id.v_divi)
    View v_divi;

    @BindView(R.id.tv_pj)
    TextView tv_pj; // 点击追加评价

    @BindView(R.id.tv_yytext)
    TextView tv_yytext; // 点赞文本

    @BindView(R.id.tv_zjpj_content)
    TextView tv_zjpj_content; // 追评内容

    @BindView(R.id.tv_zj)
    TextView tv_zj; // 追加评价文本

    /**
     * The first adapter lists the first evaluation's images, the second the follow-up's. Either
     * stays null when its evaluation has no images.
     */
    SingleImgAdp singleImgAdp, zjSingleImgAdp;

    /**
     * Read by every handler. Each request takes its evaluateId from getWEvaluates().get(0), so the
     * list must hold at least one entry.
     */
    EvaluateItemBean.ListBean mData;

    /**
     * Request code for PjAddAct, checked again in onActivityResult.
     */
    final int TAG_ZP = 1;
    /**
     * Images of the first evaluation, then of the follow-up, in display order. Example: first
     * "a,b" and follow-up "c" give [a,b,c], and tapping follow-up position 0 opens the viewer on
     * "c" with all three pageable.
     */
    List<String> allImgs = new ArrayList<>();

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {

        DeviceUtil.setStatusBarActivityW(this);

        title("评价详情");

        // Without the "data" extra this stays null and the lines below throw.
        mData = (EvaluateItemBean.ListBean) getIntent().getSerializableExtra("data");

        // 加载相关数据
        ImgUtil.setImage(rv_icon, mData.getHxImg());
        tv_name.setText(mData.getProductsSq() + "/" + FormatUtils.formatXc(mData.getXcInfo()));
        tv_subname.setText(FormatUtils.formatXcSubinfo(mData.getXcInfo()));
        // isEvaluate == 1 shows the badge. Its text becomes "已追评" below only when a follow-up
        // exists.
        tv_ypj.setVisibility(mData.getIsEvaluate() == 1 ? View.VISIBLE : View.GONE);
        pj_user_name.setText(mData.getXcName());
        pj_time.setText(mData.getCreatetime());
        tv_pj_hxinfo.setText(mData.getClassName() + "  " + mData.getGjName() + "  " + mData.getDecoName());

        // Entry 0 is always read as the first evaluation, so an empty getWEvaluates() throws here.
        tv_pj_content.setText(mData.getWEvaluates().get(0).getExperience());
        if (!TextUtils.isEmpty(mData.getWEvaluates().get(0).getEvaluateImageUrl())) {
            // The comma-separated URL string is split into one item per image. "u1,u2" gives two
            // rows.
            final List<String> imgData = Arrays.asList(mData.getWEvaluates().get(0).getEvaluateImageUrl().split(","));
            allImgs.addAll(imgData);
            singleImgAdp = new SingleImgAdp(imgData);
            rv_pj_imgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // A 6dp transparent divider only adds space between image rows.
            rv_pj_imgs.addItemDecoration(Divider.builder()
                    .height(ConvertUtils.dp2px(6))
                    .color(Color.TRANSPARENT)
                    .build());
            rv_pj_imgs.setAdapter(singleImgAdp);
            // With nested scrolling off, the list scrolls along with the surrounding page.
            rv_pj_imgs.setNestedScrollingEnabled(false);

            singleImgAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The viewer gets every image but opens on the tapped one, looked up in this
                    // evaluation's own list by position.
                    ImgUtil.browseImgs(allImgs.toArray(new String[allImgs.size()]), imgData.get(position));
                }
            });
        }

        // A follow-up is shown only when isEvaluate is 1 and there are exactly two entries. Entry
        // 1 is the follow-up.
        if (mData.getIsEvaluate() == 1 && mData.getWEvaluates().size() == 2) { // 有追评
            ll_zj.setVisibility(View.VISIBLE);
            tv_ypj.setText("已追评");
            // addDay 0 gives "当天追加评价". addDay 3 gives "到访3天后追加评价".
            tv_zj.setText(mData.getWEvaluates().get(1).getAddDay() == 0 ? "当天追加评价" : "到访" + mData.getWEvaluates().get(1).getAddDay() + "天后追加评价");
            tv_zjpj_content.setText(mData.getWEvaluates().get(1).getExperience());

            if (!TextUtils.isEmpty(mData.getWEvaluates().get(1).getEvaluateImageUrl())) {
                final List<String> imgDataZj = Arrays.asList(mData.getWEvaluates().get(1).getEvaluateImageUrl().split(","));
                allImgs.addAll(imgDataZj);
                zjSingleImgAdp = new SingleImgAdp(imgDataZj);
                zjSingleImgAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ImgUtil.browseImgs(allImgs.toArray(new String[allImgs.size()]), imgDataZj.get(position));
                    }
                });
                rv_zjpj_imgs.setNestedScrollingEnabled(false);
            }

            // Runs even when the follow-up has no images. zjSingleImgAdp is then still null, and
            // the list shows no rows.
            rv_zjpj_imgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rv_zjpj_imgs.addItemDecoration(Divider.builder()
                    .height(ConvertUtils.dp2px(6))
                    .color(Color.TRANSPARENT)
                    .build());
            rv_zjpj_imgs.setAdapter(zjSingleImgAdp);

            // The add-follow-up button and its divider go away once a follow-up exists.
            v_divi.setVisibility(View.GONE);
            tv_pj.setVisibility(View.GONE);
        }

        // Starts the like-state query. The like label stays as laid out until the reply arrives.
        getLikeListByUserId();
    }

    /**
     * 判断是否已点赞
     */
    private void getLikeListByUserId() {
        // Each of the three like requests builds its parameters the same way, keyed on the first
        // evaluation's id.
        Map<String, String> params = new HashMap<>();
        params.put("userId", "");
        params.put("evaluateId", mData.getWEvaluates().get(0).getId() + "");
        // Stops before showing the loading dialog if the activity is already closing.
        if (isFinishing()) {
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.getLikeListByUserId, params, new GsonCallBack<BaseBean<PjDzBean>>() {

            @Override
            public void onSuccess(Response<BaseBean<PjDzBean>> response) {

                LoadingDialog.hideLoadingDialog();

                // Any non-null response is shown as liked, and the body is not inspected.
                toggleDzState(response != null);
            }

            @Override
            public void onError(Response<BaseBean<PjDzBean>> response) {
                super.onError(response);

                LoadingDialog.hideLoadingDialog();

                // A failed query shows the not-liked state.
                toggleDzState(false);
            }

        });
    }

    /**
     * 点赞
     */
    private void likeListByUserId() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "");
        params.put("evaluateId", mData.getWEvaluates().get(0).getId() + "");
        if (isFinishing()) {
            return;
        }
        LoadingDialog.show(this);
        // Posts to likeEvaluate. Success switches the label to "已点赞", so the next tap cancels.
        OkGoHttpUtils.postRequest(Api.likeEvaluate, params, new GsonCallBack<BaseBean<PjDzBean>>() {

            @Override
            public void onSuccess(Response<BaseBean<PjDzBean>> response) {

                LoadingDialog.hideLoadingDialog();

                toggleDzState(true);
            }

            @Override
            public void onError(Response<BaseBean<PjDzBean>> response) {
                super.onError(response);

                // A failed like leaves the label unchanged, so the next tap tries to like again.
                LoadingDialog.hideLoadingDialog();
            }

        });
    }

    /**
     * 取消点赞
     */
    private void cancellikeEvaluate() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "");
        params.put("evaluateId", mData.getWEvaluates().get(0).getId() + "");
        if (isFinishing()) {
            return;
        }
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest(Api.cancellikeEvaluate, params, new GsonCallBack<BaseBean<PjDzBean>>() {

            @Override
            public void onSuccess(Response<BaseBean<PjDzBean>> response) {

                LoadingDialog.hideLoadingDialog();

                // A successful cancel restores "点赞", so the next tap likes again.
                toggleDzState(false);
            }

            @Override
            public void onError(Response<BaseBean<PjDzBean>> response) {
                super.onError(response);

                LoadingDialog.hideLoadingDialog();
            }
        });
    }

    @OnClick(R.id.tv_pj)
    void tv_pj(){
        // mData is passed along so PjAddAct can refer to the same evaluation. The result comes
        // back under TAG_ZP.
        Intent intent = new Intent(this, PjAddAct.class);
        intent.putExtra("data", mData);
        startActivityForResult(intent, TAG_ZP);
    }

    @OnClick(R.id.ll_good)
    void ll_good(){
        // The displayed label is the only like state. toggleDzState writes "已点赞" for liked, and
        // any other text leads to a like request.
        if(tv_yytext.getText().equals("已点赞")){
            cancellikeEvaluate();
        } else {
            likeListByUserId();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Other request codes and cancelled results are ignored. On success the add button is
        // hidden even if nothing else is returned.
        if (resultCode == Activity.RESULT_OK && requestCode == TAG_ZP) {
            tv_pj.setVisibility(View.GONE);
            v_divi.setVisibility(View.GONE);
            // The follow-up section is revealed only when text came back under "experience".
            if (!TextUtils.isEmpty(data.getStringExtra("experience"))) {
                ll_zj.setVisibility(View.VISIBLE);
                tv_zjpj_content.setText(data.getStringExtra("experience"));
            }
            // The "已追评" badge is set only when image URLs came back under "evaluateImageUrl".
            if (!TextUtils.isEmpty(data.getStringExtra("evaluateImageUrl"))) {
                tv_ypj.setVisibility(View.VISIBLE);
                tv_ypj.setText("已追评");
                final List<String> imgDataZj = Arrays.asList(data.getStringExtra("evaluateImageUrl").split(","));
                // Appended after any first-evaluation images, so the viewer's full list keeps
                // display order.
                allImgs.addAll(imgDataZj);
                zjSingleImgAdp = new SingleImgAdp(imgDataZj);
                rv_zjpj_imgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rv_zjpj_imgs.addItemDecoration(Divider.builder()
                        .height(ConvertUtils.dp2px(6))
                        .color(Color.TRANSPARENT)
                        .build());
                rv_zjpj_imgs.setAdapter(zjSingleImgAdp);

                zjSingleImgAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ImgUtil.browseImgs(allImgs.toArray(new String[allImgs.size()]), imgDataZj.get(position));
                    }
                });

            }
        }
    }

    @OnClick(R.id.ll_hx_detail)
    void ll_hx_detail() {
        // Opens the detail screen for this evaluation's product and floor plan, passed as "id" and
        // "hxid".
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("id", mData.getProductId());
        intent.putExtra("hxid", mData.getHxId());
        startActivity(intent);
    }

    @OnClick(R.id.rv_icon)
    void rv_icon(){
        // Opens the viewer on the single floor-plan image.
        ImgUtil.browseImgs(new String[]{mData.getHxImg()}, mData.getHxImg());
    }

    /**
     * 切换点赞状态
     */
    void toggleDzState(boolean state) {
        // The only place the like icon, label and colour change. ll_good later reads the label
        // back to decide the next request.
        if (state) {
            iv_like.setImageResource(R.drawable.like_h);
            tv_yytext.setText("已点赞");
            tv_yytext.setTextColor(getResources().getColor(R.color.text_like));
        } else {
            iv_like.setImageResource(R.drawable.like);
            tv_yytext.setText("点赞");
            tv_yytext.setTextColor(getResources().getColor(R.color.text_3));
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids PjDetailAct$$ViewBinder looks up. Each bound id must exist in it.
        return R.layout.pj_detail;
    }

}
