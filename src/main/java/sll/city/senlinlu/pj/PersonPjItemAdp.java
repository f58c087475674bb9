/*
 * Fills one row of a user's own review list with the project title, a floor-plan image, formatted
 * plan text and the review state. When the item is marked evaluated and has at least one review,
 * the first review's text is shown and the action label reads as follow-up or already followed up;
 * otherwise the label invites a first review. Taps on the action label, title and floor-plan area
 * are reported through the adapter's child-click mechanism.
 */
package sll.city.senlinlu.pj;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.EvaluateItemBean;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.view.CustomViewHolder;

public class PersonPjItemAdp extends BaseQuickAdapter<EvaluateItemBean.ListBean, CustomViewHolder> {


    public PersonPjItemAdp(@Nullable List<EvaluateItemBean.ListBean> data) {
        super(R.layout.person_pj_item, data);
    }


    @Override
    protected void convert(CustomViewHolder helper, EvaluateItemBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getProjname());
        helper.setImage(R.id.rv_img, item.getHxImg());
        helper.setText(R.id.tv_name, item.getProductsSq() + "/" + FormatUtils.formatXc(item.getXcInfo()));
        helper.setText(R.id.tv_subname, FormatUtils.formatXcSubinfo(item.getXcInfo()));
        //判断是否已点评
        helper.setGone(R.id.tv_content, item.getWEvaluates() != null && item.getWEvaluates().size() != 0 && 1 == item.getIsEvaluate());
        if (item.getWEvaluates() != null && item.getWEvaluates().size() > 0 && 1 == item.getIsEvaluate()) {
            helper.setText(R.id.tv_content, item.getWEvaluates().get(0).getExperience());
            // One review means a follow-up can still be added; two or more mean it already has
            // one.
            if (item.getWEvaluates().size() == 1) {
                helper.setText(R.id.tv_add_pj, "追评");
            } else {
                helper.setText(R.id.tv_add_pj, "已追评");
            }
        } else {
            helper.setText(R.id.tv_add_pj, "评价");
        }
        helper.addOnClickListener(R.id.tv_add_pj);
        helper.addOnClickListener(R.id.tv_title);
        helper.addOnClickListener(R.id.rl_pj_hx);
    }
}
