/*
 * Fills one row of a building's review list with the reviewer, time, subtitle, review text, like
 * state and like count. It also fills an optional grid of review photos and an optional first
 * follow-up review with its own photo grid. Photo URLs arrive as one comma-separated string. Each
 * grid gets a new PjBuildingImgAdp and a four-column GridLayoutManager, and its height is fixed
 * from the photo count so the nested list does not scroll. Clicks on the like area are reported
 * through the adapter's child-click mechanism, and setStateByIndex then updates the stored like
 * state and count and redraws the list.
 */
package sll.city.senlinlu.pj;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.PjBuildingItemBean;
import sll.city.senlinlu.view.CustomViewHolder;

public class BuildingPjItemAdp extends BaseQuickAdapter<PjBuildingItemBean.ListBean, CustomViewHolder> {


    public BuildingPjItemAdp(@Nullable List<PjBuildingItemBean.ListBean> data) {
        super(R.layout.building_pj_item, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, PjBuildingItemBean.ListBean item) {

        // When the URL string is null or empty the grid is hidden, so a reused row view does not
        // keep showing another item's photos.
        RecyclerView rv_pj_imgs = helper.getView(R.id.rv_pj_imgs);
        if (!TextUtils.isEmpty(item.getEvaluate_image_url())) {
            rv_pj_imgs.setVisibility(View.VISIBLE);
            List<String> imgs = Arrays.asList(item.getEvaluate_image_url().split(","));
            PjBuildingImgAdp pjBuildingImgAdp = new PjBuildingImgAdp(imgs);
            // The height is a multiple of a quarter of the screen width less 38dp: up to 4 photos
            // get one such cell, 5 to 8 get two, and 9 or more get three, each with a small extra.
            // For example, on a 1080px screen at 3x density, 1080 − 114 = 966 and 966/4 = 241, so
            // the heights are 241, 485 or 727px.
            if (imgs.size() <= 4) {
                rv_pj_imgs.setLayoutParams(new RelativeLayout.LayoutParams(-1, (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38)) / 4));
            } else if (imgs.size() < 9) {
                rv_pj_imgs.setLayoutParams(new RelativeLayout.LayoutParams(-1, (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38)) / 2 + 2));
            } else {
                rv_pj_imgs.setLayoutParams(new RelativeLayout.LayoutParams(-1, (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38)) / 4 * 3 + 4));
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            gridLayoutManager.setAutoMeasureEnabled(true);
            rv_pj_imgs.setLayoutManager(gridLayoutManager);
            rv_pj_imgs.setAdapter(pjBuildingImgAdp);
            rv_pj_imgs.setNestedScrollingEnabled(false);
        } else {
            rv_pj_imgs.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, item.getProductName()); //楼盘
        helper.setText(R.id.tv_name, item.getUserName()); //用户名
        helper.setText(R.id.tv_time, item.getCreateTime()); //时间
        helper.setText(R.id.tv_subtitle, item.getClassName() + "  " + item.getGjName() + "  " + item.getDecoName());
        helper.setText(R.id.tv_content, item.getExperience()); //点评
        // Only the exact string "1" counts as liked; null or any other value shows the not-liked
        // text, colour and icon.
        helper.setText(R.id.tv_status, "1".equals(item.getLikeState()) ? "已点赞" : "有用"); //状态
        if ("1".equals(item.getLikeState())) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_like));
            helper.setImageResource(R.id.iv_like, R.drawable.like_h);
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_3));
            helper.setImageResource(R.id.iv_like, R.drawable.like);
        }

        // Only the first follow-up is shown, even when the list holds more; a null or empty list
        // hides the follow-up box.
        if (item.getSecond() != null && item.getSecond().size() > 0) {
            helper.setGone(R.id.ll_zp_box, true);
            helper.setText(R.id.tv_zp_content, item.getSecond().get(0).getExperience()); //点评
            // An AddDay of 0 shows the same-day text; otherwise the day count is placed inside the
            // "visited N days later" message.
            helper.setText(R.id.tv_zp_day, item.getSecond().get(0).getAddDay() == 0 ? "当天追加评价" : ("到访" + item.getSecond().get(0).getAddDay() + "天后追加评价")); //点评

            RecyclerView rv_pj_zp_imgs = helper.getView(R.id.rv_pj_zp_imgs);
            if (!TextUtils.isEmpty(item.getSecond().get(0).getEvaluate_image_url())) {
                rv_pj_zp_imgs.setVisibility(View.VISIBLE);
                List<String> imgs2 = Arrays.asList(item.getSecond().get(0).getEvaluate_image_url().split(","));
                PjBuildingImgAdp pjBuildingImgAdp2 = new PjBuildingImgAdp(imgs2);
                if (imgs2.size() <= 4) {
                    rv_pj_zp_imgs.setLayoutParams(new RelativeLayout.LayoutParams(-1, (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38)) / 4));
                } else if (imgs2.size() < 9) {
                    rv_pj_zp_imgs.setLayoutParams(new RelativeLayout.LayoutParams(-1, (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38)) / 2 + 2));
                } else {
                    rv_pj_zp_imgs.setLayoutParams(new RelativeLayout.LayoutParams(-1, (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(38)) / 4 * 3 + 4));
                }
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 4);
                gridLayoutManager2.setAutoMeasureEnabled(true);
                rv_pj_zp_imgs.setLayoutManager(gridLayoutManager2);
                rv_pj_zp_imgs.setAdapter(pjBuildingImgAdp2);
                rv_pj_zp_imgs.setNestedScrollingEnabled(false);
            } else {
                rv_pj_zp_imgs.setVisibility(View.GONE);
            }

        } else {
            helper.setGone(R.id.ll_zp_box, false);
        }


        helper.setText(R.id.tv_num, item.getLikeNum() + "人点赞"); //点赞

        helper.addOnClickListener(R.id.ll_like);
    }


    /**
     * pos must be a valid index into mData. A state of "1" adds one like and anything else takes
     * one away, so 5 likes become 6 or 4.
     */
    public void setStateByIndex(String stateStr, int pos) {
        mData.get(pos).setLikeState(stateStr);
        int change = "1".equals(stateStr) ? 1 : -1;
        mData.get(pos).setLikeNum(mData.get(pos).getLikeNum() + change);
        // Redraws every row, not just the one at pos.
        notifyDataSetChanged();
    }
}
