package sll.city.senlinlu.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.okgo.model.Response;
import com.squareup.picasso.Picasso;
import com.zhy.view.flowlayout.TagAdapter;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.appl.Appl;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.DetailBean;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.FormatUtils;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.TimeUtil;
import sll.city.senlinlu.view.ObservableScrollView;
import sll.city.senlinlu.view.loading.LoadingDialog;

/**
 * 楼盘详情
 */

public class DetailActivity extends BaseActivity implements OnDateSetListener, ObservableScrollView.ScrollViewListener {
    private String[] imgsId = {};
    DetailBean mDetailBean = new DetailBean();
    List<DetailBean.HxsBean> mHxsBeanList = new ArrayList<>();
    List<String> mHxsBeanImgList = new ArrayList<>();
    List<DetailBean.HxgjsBean> mHxgjsBean = new ArrayList<>();
    List<DetailBean.BuildingTypesBean> mBuildingTypesBean = new ArrayList<>();
    List<String> mHxgjsBeanStr = new ArrayList<>();
    List<String> mBuildingTypesBeanStr = new ArrayList<>();
    /** 当前展示的户型 右上角展示 */
    DetailBean.HxsBean currHxsBean;
    DetailBean.HxgjsBean currHxgjsBean;
    DetailBean.BuildingTypesBean currBuildingTypesBean;
    /** 户型列表中的第一个 */
    DetailBean.HxsBean fHxsBean;
    /**
     * Position of currHxsBean within mHxsBeanList.
     */
    int currHxsBeanIndex = 0;
    /**
     * Unit type id matched against the getHxs() ids to choose the initial current unit type.
     */
    int hxid;
    int mDId = 0;
    List<DetailBean.CustomersBean> customerBeanList = new ArrayList<>();
    @BindView(R.id.tv_p_huxing)
    TextView tv_p_huxing;
    @BindView(R.id.tv_reg)
    TextView tv_reg;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_p_fuwu)
    TextView tv_p_fuwu;
    /** 价格 */
    @BindView(R.id.tv_p_price)
    TextView tv_p_price;
    @BindView(R.id.tv_p_name)
    TextView tv_p_name;
    @BindView(R.id.tv_p_productsSf)
    TextView tv_p_productsSf;
    TagAdapter<DetailBean.HxgjsBean> _gjTagAdp;
    TagAdapter<DetailBean.BuildingTypesBean> _lbTagAdp;
    TagAdapter<DetailBean.HxsBean> _tagAdp;
    /** 开发商logo */
    @BindView(R.id.iv_p_dlogo)
    ImageView iv_p_dlogo;
    /** 开发商名称 */
    @BindView(R.id.tv_p_dname)
    TextView tv_p_dname;
    @BindView(R.id.tv_projectDesc)
    TextView tv_projectDesc;
    @BindView(R.id.tv_projectNature)
    TextView tv_projectNature;
    @BindView(R.id.tv_serviceLevel)
    TextView tv_serviceLevel;

    @BindView(R.id.tv_p_youhui)
    TextView tv_p_youhui;
    @BindView(R.id.tv_p_address)
    TextView tv_p_address;
    @BindView(R.id.tv_p_city)
    TextView tv_p_city;
    /** 预售证号 小标题 */
    @BindView(R.id.tv_yszh_holder)
    TextView tv_yszh_holder;
    /** 预售证号 内容 */
    @BindView(R.id.tv_p_yszh)
    TextView tv_p_yszh;
    @BindView(R.id.tv_pj_num)
    TextView tv_pj_num;
    @BindView(R.id.pj_avatar)
    CircleImageView pj_avatar;
    @BindView(R.id.pj_nickname)
    TextView pj_nickname;
    @BindView(R.id.pj_time)
    TextView pj_time;
    @BindView(R.id.pj_content)
    TextView pj_content;
    PjImgAdp pjImgAdp;
    @BindView(R.id.rl_rv_img_box)
    RelativeLayout rl_rv_img_box;
    @BindView(R.id.rv_pj_imgs)
    RecyclerView rv_pj_imgs;
    @BindView(R.id.rl_groupbuy)
    LinearLayout rl_groupbuy;
    @BindView(R.id.rl_onsale)
    RelativeLayout rl_onsale;
    @BindView(R.id.v_groupbuy)
    View v_groupbuy;
    @BindView(R.id.bg_left)
    View bg_left;
    @BindView(R.id.bg_right)
    View bg_right;
    @BindView(R.id.gb_name)
    TextView gb_name;
    @BindView(R.id.gb_no)
    TextView gb_no;
    @BindView(R.id.tv_gb_already)
    TextView tv_gb_already;
    @BindView(R.id.tv_gb_state)
    TextView tv_gb_state;
    @BindView(R.id.v_comming)
    View v_comming;
    @BindView(R.id.tv_coming_time)
    TextView tv_coming_time;
    @BindView(R.id.v_pj_divi)
    View v_pj_divi;
    @BindView(R.id.ll_pj_content)
    LinearLayout ll_pj_content;
    @BindView(R.id.ll_coming_box)
    LinearLayout ll_coming_box;
    @BindView(R.id.web_view)
    WebView x5web_view;

    // 楼盘详情
    private void initBuilding(int id) {
        // No request or dialog is started for an activity that is already closing.
        if (isFinishing()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        LoadingDialog.show(this);
        OkGoHttpUtils.postRequest("https://www.house-portal.example/api/building/getBuildingBrandHxDetailById",
                map, new GsonCallBack<BaseBean<DetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<DetailBean>> response) {
                        LoadingDialog.hideLoadingDialog();
                        // The dialog is hidden first, so every early return below still dismisses
                        // it.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        mDetailBean = response.body().data;
                        if (mDetailBean.getProducts() == null) {
                            return;
                        }

                        // Any isStop other than 1 switches the two buttons to the light
                        // backgrounds.
                        if (1 != mDetailBean.getProducts().getIsStop()) {
                            tv_reg.setBackgroundResource(R.drawable.shape_corner_left_light);
                            tv_phone.setBackgroundResource(R.drawable.shape_corner_right_light);
                        }
                        if (1 == mDetailBean.getProducts().getIsOnsale()) {
                            rl_onsale.setVisibility(View.VISIBLE);
                            rl_onsale.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popOnsaleContainer();
                                }
                            });
                        }

                        // The list is cleared before the null check. A response without unit types
                        // leaves it empty and returns before any product text, developer info or
                        // group-buy block is shown.
                        mHxsBeanList.clear();
                        if (response.body().data.getHxs() == null) {
                            return;
                        }
                        List<DetailBean.HxsBean> hxs = response.body().data.getHxs();
                        mHxsBeanList.addAll(hxs);
                        mHxsBeanImgList.clear();
                        for (DetailBean.HxsBean itemHxsBean : hxs) {
                            mHxsBeanImgList.add(itemHxsBean.getHxImages());
                        }
                        mHxgjsBeanStr.clear();
                        // Collect each distinct hxGj once, in order of first appearance, compared
                        // as strings.
                        for (DetailBean.HxsBean itemHxsBean : hxs) {
                            if (!mHxgjsBeanStr.contains(itemHxsBean.getHxGj() + "")) {
                                mHxgjsBeanStr.add(itemHxsBean.getHxGj() + "");
                            }
                        }
                        mHxgjsBean.clear();
                        // Keep only the getHxgjs entries whose typeId occurs among the unit types,
                        // ordered by that first appearance. Ids with no entry in getHxgjs are
                        // dropped, and an entry repeated by the server is added again.
                        for (String itemTypeIdStr : mHxgjsBeanStr) {
                            for (DetailBean.HxgjsBean itemHxgjsBeanTotal : mDetailBean.getHxgjs()) {
                                if (itemTypeIdStr.equals(itemHxgjsBeanTotal.getTypeId() + "")) {
                                    mHxgjsBean.add(itemHxgjsBeanTotal);
                                }
                            }
                        }

                        mBuildingTypesBeanStr.clear();
                        // Same distinct-then-filter pass, for hxLb against getBuildingTypes.
                        for (DetailBean.HxsBean itemHxsBean : hxs) {
                            if (!mBuildingTypesBeanStr.contains(itemHxsBean.getHxLb() + "")) {
                                mBuildingTypesBeanStr.add(itemHxsBean.getHxLb() + "");
                            }
                        }
                        mBuildingTypesBean.clear();
                        for (String itemTypeIdStr : mBuildingTypesBeanStr) {
                            for (DetailBean.BuildingTypesBean itemBuildingTypesBeanTotal : mDetailBean.getBuildingTypes()) {
                                if (itemTypeIdStr.equals(itemBuildingTypesBeanTotal.getTypeId() + "")) {
                                    mBuildingTypesBean.add(itemBuildingTypesBeanTotal);
                                }
                            }
                        }

                        DetailBean.ProductsBean productsBean = response.body().data.getProducts();
                        tv_p_fuwu.setText(productsBean.getProductsFw());
                        tv_p_price.setText(FormatUtils.getPrice(Double.valueOf(productsBean.getMinPrice()),
                                Double.valueOf(productsBean.getMaxPrice()), productsBean.getPriceUnit()));
                        tv_p_name.setText(productsBean.getProductsTitle());
                        tv_p_productsSf.setText(productsBean.getProductsSf());
                        tv_p_youhui.setText(productsBean.getProductsBy());
                        tv_p_address.setText(productsBean.getProductsMaps1());
                        tv_p_city.setText(productsBean.getProductsAdd2());

                        tv_yszh_holder.setText(Html.fromHtml("预售<br><br>证号"));
                        String ysz = productsBean.getProductsYsz();
                        if (!TextUtils.isEmpty(ysz)) {
                            // Each "<br>" in the permit number becomes "<br><br>", so "A<br>B"
                            // renders as two lines with a blank line between. This matches the
                            // spacing of the two-line heading set above. An empty value leaves the
                            // previous text in place.
                            String[] split = ysz.split("<br>");
                            String htmlStr = "";
                            for (int i = 0; i < split.length; i++) {
                                htmlStr = htmlStr + split[i];
                                if (i != split.length - 1) {
                                    htmlStr = htmlStr + "<br><br>";
                                }
                            }
                            tv_p_yszh.setText(Html.fromHtml(htmlStr));
                        }

                        DetailBean.BrandinfoBean brandinfoBean = response.body().data.getBrandinfo();
                        // mDId must be set before existUserAttenttion is called.
                        mDId = brandinfoBean.getId();
                        existUserAttenttion();
                        setImgByUrl(brandinfoBean.getDeveloperImages(), iv_p_dlogo);
                        tv_p_dname.setText(brandinfoBean.getDeveloperName());
                        tv_projectDesc.setText(brandinfoBean.getProjectDesc());
                        tv_projectNature.setText(brandinfoBean.getProjectNature());
                        tv_serviceLevel.setText(brandinfoBean.getServiceLevel());

                        if (!TextUtils.isEmpty(productsBean.getProductsInfo7())) {
                            x5web_view.loadDataWithBaseURL("https://www.house-portal.example",
                                    getNewData(productsBean.getProductsInfo7()), "text/html", "utf-8", null);
                        }
                        // Cover URLs are separated by ";". "a.jpg;b.jpg;" gives two entries, since
                        // String.split drops trailing empty strings.
                        imgsId = productsBean.getProductsCover().split(";");
                        initBanner(productsBean.getProductsCover().split(";"));

                        List<DetailBean.HxgjsBean> hxgjsBean1 = response.body().data.getHxgjs();
                        Gson gson = new Gson();
                        String json1 = gson.toJson(hxgjsBean1);
                        // The full server lists are cached as JSON, not the filtered mHxgjsBean
                        // and mBuildingTypesBean.
                        CacheDiskUtils.getInstance().put("hxgjmap", json1);

                        List<DetailBean.BuildingTypesBean> typelb = response.body().data.getBuildingTypes();
                        Gson gson1 = new Gson();
                        String json11 = gson1.toJson(typelb);
                        CacheDiskUtils.getInstance().put("typelb", json11);
                        /** 是否团购 */
                        if (mDetailBean.getProducts().getBuildingFeatureIds() != null
                                && mDetailBean.getProducts().getBuildingFeatureIds().contains("3")
                                && mDetailBean.getGroupBuyMsg() != null
                                && mDetailBean.getGroupBuyMsg() != null) {
                            rl_groupbuy.setVisibility(View.VISIBLE);
                            v_groupbuy.setVisibility(View.VISIBLE);
                            gb_name.setText(mDetailBean.getGroupBuyMsg().getDiscountMsg());
                            gb_no.setText(mDetailBean.getGroupBuyMsg().getDiscountAddress());
                            // With nobody registered, the bar keeps its layout and only gets the
                            // light background. Otherwise the two halves share the row by weight:
                            // 30 registered of 100 allowed gives weights 30 and 70, so the left
                            // part fills 30% of the width.
                            if (mDetailBean.getGroupBuyMsg().getAlreadyPeople() <= 0) {
                                bg_left.setBackgroundResource(R.drawable.bg_gb_leftcorner_light);
                            } else {
                                bg_left.setBackgroundResource(R.drawable.bg_gb_leftcorner);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                params.weight = mDetailBean.getGroupBuyMsg().getAlreadyPeople();
                                bg_left.setLayoutParams(params);
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                                params1.weight = mDetailBean.getGroupBuyMsg().getAllowPeople() - mDetailBean.getGroupBuyMsg().getAlreadyPeople();
                                bg_right.setLayoutParams(params1);
                            }
                            tv_gb_already.setText(mDetailBean.getGroupBuyMsg().getAlreadyPeople() + "人已报名" + "  截止日期 "
                                    + TimeUtil.formatRegularTime(mDetailBean.getGroupBuyMsg().getEndTime()));
                            // Status 0 means not yet registered, so the button sends a
                            // registration. Any other value only shows a toast.
                            if (mDetailBean.getGroupBuyMsg().getRegisteredStatus() == 0) {
                                tv_gb_state.setText("立即报名");
                                tv_gb_state.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        registerGb(mDetailBean.getProducts(), mDetailBean.getGroupBuyMsg());
                                    }
                                });
                            } else {
                                tv_gb_state.setText("已报名");
                                tv_gb_state.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtils.showShort("已报名");
                                    }
                                });
                            }
                        }

                        if (mDetailBean.getHxs() == null) {
                            return;
                        }
                        int i = 0;
                        // fHxsBean is always the first unit type. The unit type whose id equals
                        // hxid becomes current. The break keeps i at its position, which matches
                        // mHxsBeanList because both come from the same getHxs() list in the same
                        // order. With no match, currHxsBean and the title stay as they were.
                        for (DetailBean.HxsBean bean : mDetailBean.getHxs()) {
                            if (i == 0) {
                                fHxsBean = bean;
                            }
                            if (hxid == bean.getId()) {
                                currHxsBean = bean;
                                currHxsBeanIndex = i;
                                // The name map is looked up with hxGj plus one, so an hxGj of 0
                                // reads key 1 and an hxGj of 2 reads key 3. The label is the area
                                // with "㎡;" followed by that name.
                                tv_p_huxing.setText(currHxsBean.getHxMj() + "㎡;" +
                                        FormatUtils.getHxGjNameMap().get(currHxsBean.getHxGj() + 1));
                                break;
                            }
                            i++;
                        }

                        customerBeanList.clear();
                        customerBeanList.addAll(mDetailBean.getCustomers());

                        // Products type 0 shows the coming-soon box with its time and sets up the
                        // reminder.
                        if (mDetailBean.getProducts().getProductsType() == 0) {
                            ll_coming_box.setVisibility(View.VISIBLE);
                            v_comming.setVisibility(View.VISIBLE);
                            tv_coming_time.setText(mDetailBean.getProducts().getProductsTypetime());
                            initComingReminder();
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<DetailBean>> response) {
                        super.onError(response);
                        LoadingDialog.hideLoadingDialog();
                        // Only this exact server message closes the screen. Any other error just
                        // hides the dialog and leaves the page open.
                        if (response.getException().getMessage() != null) {
                            if ("没有查到记录".equals(response.getException().getMessage())) {
                                t("楼盘过期不存在");
                                finish();
                            }
                        }
                    }
                });
    }

    private void initPjContent(DetailBean data) {
        // The evaluation block is shown only when the count is positive and an evaluation is
        // present. Otherwise it and its divider are hidden.
        if (data.getEvaluateCount() > 0 && data.getEvaluate() != null) {
            v_pj_divi.setVisibility(View.VISIBLE);
            DetailBean.EvaluateBean evaluateBean = data.getEvaluate();
            tv_pj_num.setText("楼盘评价" + data.getEvaluateCount());
            Picasso.with(Appl.INSTANCE).load("http").error(R.drawable.ic_logo).into(pj_avatar);
            pj_nickname.setText(evaluateBean.getUserName());
            pj_time.setText(evaluateBean.getCreateTime());
            pj_content.setText(evaluateBean.getExperience());
            if (!TextUtils.isEmpty(evaluateBean.getEvaluate_image_url())) {
                // imgs keeps every URL. stringList holds at most the first four, which are what
                // the grid shows.
                List<String> imgs = Arrays.asList(evaluateBean.getEvaluate_image_url().split(","));
                List<String> strings = Arrays.asList(evaluateBean.getEvaluate_image_url().split(","));
                List<String> stringList = strings.size() > 4 ? strings.subList(0, 4) : strings;
                pjImgAdp = new PjImgAdp(stringList, imgs);
                LinearLayout.LayoutParams pIlp = (LinearLayout.LayoutParams) rl_rv_img_box.getLayoutParams();
                pIlp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                // Each cell is a quarter of the screen width less 46dp. On a 1080px screen at 3x
                // density that is (1080 - 138) / 4 = 235px, so the box is one row high.
                pIlp.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(46)) / 4;
                rl_rv_img_box.setLayoutParams(pIlp);
                RelativeLayout.LayoutParams ilp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(46)) / 4);
                rv_pj_imgs.setLayoutParams(ilp);
                rv_pj_imgs.setLayoutManager(new GridLayoutManager(this, 4));
                rv_pj_imgs.setAdapter(pjImgAdp);
            }
        } else {
            ll_pj_content.setVisibility(View.GONE);
            v_pj_divi.setVisibility(View.GONE);
        }
    }

    /** 切换【贵及】后同步对应的【户型】【类别】 */
    private void reHxlbAdpsView() {
        // Selects the first unit type whose hxGj equals the chosen entry's typeId. If none
        // matches, the unit type and its tag stay unchanged. currHxgjsBean and the tag adapters
        // must be set before this runs.
        for (int i = 0; i < mHxsBeanList.size(); i++) {
            DetailBean.HxsBean itemHxsBean = mHxsBeanList.get(i);
            if (itemHxsBean.getHxGj() == currHxgjsBean.getTypeId()) {
                _tagAdp.setSelectedList(i);
                currHxsBean = mHxsBeanList.get(i);
                currHxsBeanIndex = i;
                break;
            }
        }
        _tagAdp.notifyDataChanged();
        // The hxLb tag is taken from the current unit type, which may have just changed, so this
        // loop must follow the one above.
        for (int i = 0; i < mBuildingTypesBean.size(); i++) {
            DetailBean.BuildingTypesBean tearmsDictBean = mBuildingTypesBean.get(i);
            if (tearmsDictBean.getTypeId() == currHxsBean.getHxLb()) {
                _lbTagAdp.setSelectedList(i);
                currBuildingTypesBean = mBuildingTypesBean.get(i);
                break;
            }
        }
        _lbTagAdp.notifyDataChanged();
        // Dependent views are refreshed only after all current selections are updated.
        reByHxChange();
    }

    /** 切换【户型】后同步对应的【类别】【贵及】 */
    private void reGjLbAdpsView() {
        // Needs currHxsBean already set to the newly picked unit type, since both the hxLb and
        // hxGj tags are derived from it.
        for (int i = 0; i < mBuildingTypesBean.size(); i++) {
            DetailBean.BuildingTypesBean tearmsDictBean = mBuildingTypesBean.get(i);
            if (tearmsDictBean.getTypeId() == currHxsBean.getHxLb()) {
                _lbTagAdp.setSelectedList(i);
                currBuildingTypesBean = mBuildingTypesBean.get(i);
                break;
            }
        }
        _lbTagAdp.notifyDataChanged();
        for (int i = 0; i < mHxgjsBean.size(); i++) {
            DetailBean.HxgjsBean tearmsDictBean = mHxgjsBean.get(i);
            if (tearmsDictBean.getTypeId() == currHxsBean.getHxGj()) {
                _gjTagAdp.setSelectedList(i);
                currHxgjsBean = mHxgjsBean.get(i);
                break;
            }
        }
        _gjTagAdp.notifyDataChanged();
        reByHxChange();
    }

    /** 切换【类别】后同步对应的【户型】【贵及】 */
    private void reHxGjAdpsView() {
        // Picks the first unit type in the chosen hxLb. With no match, the previous unit type
        // stays current and the hxGj tag below follows it.
        for (int i = 0; i < mHxsBeanList.size(); i++) {
            DetailBean.HxsBean itemHxsBean = mHxsBeanList.get(i);
            if (itemHxsBean.getHxLb() == currBuildingTypesBean.getTypeId()) {
                _tagAdp.setSelectedList(i);
                currHxsBean = mHxsBeanList.get(i);
                currHxsBeanIndex = i;
                break;
            }
        }
        _tagAdp.notifyDataChanged();
        for (int i = 0; i < mHxgjsBean.size(); i++) {
            DetailBean.HxgjsBean tearmsDictBean = mHxgjsBean.get(i);
            if (tearmsDictBean.getTypeId() == currHxsBean.getHxGj()) {
                _gjTagAdp.setSelectedList(i);
                currHxgjsBean = mHxgjsBean.get(i);
                break;
            }
        }
        _gjTagAdp.notifyDataChanged();
        reByHxChange();
    }

}
