/*
 * Drives an outer list with exactly two rows: position 0 is a header holding a district strip, a
 * label-map grid, a filter-label grid, a banner and an advert image, and position 1 is a category
 * row bound from the first data item. The header is rebuilt from the adapter's fields on every
 * bind, so each setter swaps a field and calls notifyDataSetChanged. District taps go to a
 * ToggleListener with the strip's summed horizontal scroll, other taps start activities (some
 * through LoginAct when SpUtils reports no login), and the newest category holder is kept for the
 * child-list, tab and destroy calls.
 */
package sll.city.senlinlu.facade.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import sll.city.senlinlu.R;
import sll.city.senlinlu.bean.BannerBean;
import sll.city.senlinlu.bean.FilterLabelBean;
import sll.city.senlinlu.bean.FilterListItemBean;
import sll.city.senlinlu.blocksec.BlockSecAct;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.eightblocksec.EightblocksecAct;
import sll.city.senlinlu.facade.FilterLabelAdapter;
import sll.city.senlinlu.facade.LabelMapAdapter;
import sll.city.senlinlu.facade.districtheader.DistrictHeaderAdapter;
import sll.city.senlinlu.facade.view.view.ChildRecyclerView;
import sll.city.senlinlu.facade.view.viewholder.SimpleCategoryViewHolder;
import sll.city.senlinlu.facade.view.viewholder.SimpleTextViewHolder;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.morefilter.MorefilterAct;
import sll.city.senlinlu.util.RoundedGlideImageLoader;
import sll.city.senlinlu.util.SpUtils;

/**
 * 外层多布局适配器
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //区域标题列表
    ArrayList<FilterListItemBean.DistrictListBean> districtListBeanList = new ArrayList<>();
    List<FilterLabelBean> filterLabelBeans;

    List<FilterListItemBean.LabelMapListBean> mLabelMapListBeans;

    /**
     * Filtered copy of mLabelMapListBeans holding only the entries whose list is non-empty; tap
     * positions in the label grid index into this list, not into the source list.
     */
    List<FilterListItemBean.LabelMapListBean> mLocalLabelMapListBeans= new ArrayList<>();

    LabelMapAdapter labelMapAdapter;

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CATEGORY = 1;

    /**
     * Only element 0 is ever read, to bind the category row.
     */
    private ArrayList<Object> mDataList;
    Context mContext;

    ToggleListener mToggleListener;
    DistrictHeaderAdapter mDistrictAdapter;

    /**
     * Replaced each time a category holder is created; the accessors below act on this newest
     * holder and do nothing, or return null, before one exists.
     */
    SimpleCategoryViewHolder mCategoryViewHolder;
    FilterLabelAdapter mFilterLabelAdapter;
    List<String> bannerBeansUrls = new ArrayList<>();
    List<BannerBean> bannerBeansEntieis = new ArrayList<>();
    FilterListItemBean.FirstLowPayProductsBean mFLowPay;
String adUrl,adUrlLink;
    /**
     * The lists are stored by reference, so later changes the caller makes to them show up on the
     * next bind; fLowPay is passed on to the label grid adapter.
     */
    public MultiTypeAdapter(ArrayList<Object> dataList, ArrayList<FilterListItemBean.DistrictListBean> districtList, List<FilterLabelBean> filterLabelBeans,
                            List<FilterListItemBean.LabelMapListBean> labelMapListBeans, Context context, FilterListItemBean.FirstLowPayProductsBean fLowPay) {
        mDataList = dataList;
        mContext = context;
        districtListBeanList = districtList;
        this.filterLabelBeans = filterLabelBeans;
        this.mLabelMapListBeans = labelMapListBeans;
        this.mFLowPay = fLowPay;
    }

    public void setToggleListener(ToggleListener toggleListener) {
        mToggleListener = toggleListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every other position is a category; the position 1 branch
        // picks the same default.
        int type = TYPE_CATEGORY;
        if (position == 0) {
            type = TYPE_HEADER;
        } else if (position == 1) {
            type = TYPE_CATEGORY;
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            SimpleTextViewHolder holder = new SimpleTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .act_facade_rv_header, parent, false));
            return holder;
        }
        // Any view type other than TYPE_HEADER gets a category holder, which also becomes
        // mCategoryViewHolder.
        mCategoryViewHolder = new SimpleCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .layout_item_category_default, parent, false));
        return mCategoryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleTextViewHolder) {
            SimpleTextViewHolder simpleTextViewHolder = (SimpleTextViewHolder) holder;
            //处理区域标题
            final int []distX = {0};

            // distX is a one-element array so the anonymous scroll and click listeners can both
            // update and read it. It restarts at 0 on each bind and sums dx: scrolls of 40 then
            // -15 px give 25.
            final LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            simpleTextViewHolder.rv_district.setLayoutManager(manager);
            // A new district adapter with selection "-1" replaces the old one on every header
            // bind, so a selection set on the previous adapter is lost when the header is rebound.
            mDistrictAdapter = new DistrictHeaderAdapter(districtListBeanList,"-1");
            simpleTextViewHolder.rv_district.setAdapter(mDistrictAdapter);
            // Kept for scrollHeaderToStart, which therefore needs the header to have been bound
            // first.
            mRvDistrict= simpleTextViewHolder.rv_district;
            // The previous listener is removed before the new one is added, so repeated binds
            // don't stack listeners that each add into an older distX array.
            if (mDistrictScrollListener != null) {
                simpleTextViewHolder.rv_district.removeOnScrollListener(mDistrictScrollListener);
            }
            mDistrictScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //累加上次滑动的偏移量
                    distX[0] += dx;
                }
            };
            simpleTextViewHolder.rv_district.addOnScrollListener(mDistrictScrollListener);
            mDistrictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(mToggleListener!=null){
                        // Reads the live districtListBeanList field, so after setHeaderDistrict
                        // the position maps into the new list; nothing happens when no listener is
                        // set.
                        FilterListItemBean.DistrictListBean bean = districtListBeanList.get(position);
                        mToggleListener.toggle(bean.getId(),bean.getClassName(),districtListBeanList,distX[0],position);
                    }
                }
            });
            // Opens MorefilterAct with no extras.
            simpleTextViewHolder.ll_more_district.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MorefilterAct.class);
                    mContext.startActivity(intent);
                }
            });

            //处理楼盘分类

            //只保留列表不为空的分类
            mLocalLabelMapListBeans.clear();
            // Refilled from mLabelMapListBeans on each bind. A bean whose getList() is empty is
            // dropped, so beans with list sizes 3, 0, 2 yield a grid of two cells at positions 0
            // and 1.
            for (FilterListItemBean.LabelMapListBean bean : mLabelMapListBeans
            ) {
                if(bean.getList().size()!=0){
                    mLocalLabelMapListBeans.add(bean);
                }
            }
            labelMapAdapter = new LabelMapAdapter(mLocalLabelMapListBeans,mFLowPay);
            simpleTextViewHolder.rv_label_map.setLayoutManager(new GridLayoutManager(mContext, 2));

            simpleTextViewHolder.rv_label_map.setAdapter(labelMapAdapter);

            labelMapAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Label id 3 needs a login: without one, the tap opens LoginAct. Any other
                    // label, or label 3 once logged in, opens EightblocksecAct with the filtered
                    // position as "index" and the label name as "title".
                    if(mLocalLabelMapListBeans.get(position).getLabel().getLabelId()==3&&!SpUtils.isLogin()){
                        Intent intent = new Intent(mContext,LoginAct.class);
                        mContext.startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext,EightblocksecAct.class);
                        intent.putExtra("index",position);
                        intent.putExtra("title",mLocalLabelMapListBeans.get(position).getLabel().getName());
                        mContext.startActivity(intent);
                    }
                }
            });

            //处理标签列表
            mFilterLabelAdapter = new FilterLabelAdapter(filterLabelBeans);
            // Five-column grid; a tap passes only its position as "index" to BlockSecAct.
            simpleTextViewHolder.rv_filter_labels.setLayoutManager(new GridLayoutManager(mContext, 5));
            simpleTextViewHolder.rv_filter_labels.setAdapter(mFilterLabelAdapter);
            mFilterLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, BlockSecAct.class);
                    intent.putExtra("index",position);
                    mContext.startActivity(intent);
                }
            });


            // The banner's images come from bannerBeansUrls and its clicks index into
            // bannerBeansEntieis, so the two lists given to setBannerBeansUrls must line up
            // position by position.
            simpleTextViewHolder.img_banner.setBannerStyle(1);
            simpleTextViewHolder.img_banner.setImageLoader(new RoundedGlideImageLoader());
            //设置图片地址
            simpleTextViewHolder.img_banner.setImages(bannerBeansUrls);
            simpleTextViewHolder.img_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                        // Logged-out users go to LoginAct; otherwise the banner's jump product id
                        // is parsed as a decimal int and passed as "id" to DetailActivity.
                        if(!SpUtils.isLogin()){
                            Intent intent = new Intent(mContext,LoginAct.class);
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, DetailActivity.class);
                            intent.putExtra("id", Integer.parseInt(bannerBeansEntieis.get(position).getJumpProductId()));
                            mContext.startActivity(intent);

                        }
                }
            });
            // start runs last, after the style, loader, images and click listener are set.
            simpleTextViewHolder.img_banner.start();

            //处理广告
            Picasso.with(mContext).load(adUrl).into(simpleTextViewHolder.riv_ad);
            // Unlike the banner, the advert click checks no login state.
            simpleTextViewHolder.riv_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    // adUrlLink is set by setAdUrl to a decimal integer string; until then the
                    // click does nothing.
                    if (adUrlLink == null) {
                        return;
                    }
                    intent.putExtra("id", Integer.parseInt(adUrlLink));
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof SimpleCategoryViewHolder) {
            SimpleCategoryViewHolder simpleCategoryViewHolder = (SimpleCategoryViewHolder) holder;
            // The category row always receives element 0 of mDataList, whatever its position.
            simpleCategoryViewHolder.bindData(mDataList.get(0));
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows to match getItemViewType: the header, then the category.
        return 2;
    }

    /**
     * Returns null until a category holder has been created.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mCategoryViewHolder != null) {
            return mCategoryViewHolder.getCurrentChildRecyclerView();
        } else {
            return null;
        }
    }

    public void destroy() {
        if (mCategoryViewHolder != null) {
            mCategoryViewHolder.destroy();
        }
    }

    /**
     * Receives the tapped district's id and class name, the whole district list, the strip's
     * summed horizontal scroll and the tapped position.
     */
    public interface ToggleListener {
        void toggle(int id, String className, ArrayList<FilterListItemBean.DistrictListBean> districtListBeanList, int x, int p);
    }

    /**
     * This setter and the ones below it swap a field and redraw both rows, which also rebuilds
     * every header adapter from scratch.
     */
    public void setFilterLabelBeans(List<FilterLabelBean> list){
        filterLabelBeans = list;
        notifyDataSetChanged();
    }

    public void setBannerBeansUrls(List<String> urls, List<BannerBean> bannerBeans){
        bannerBeansUrls = urls;
        bannerBeansEntieis = bannerBeans;
        notifyDataSetChanged();
    }

    /**
     * Stores the advert image and its jump id; the click handler later parses that id with
     * Integer.parseInt.
     */
    public void setAdUrl(BannerBean bean){
        adUrl = bean.getBannerImages();
        adUrlLink = bean.getJumpProductId();
        notifyDataSetChanged();
    }

    public void setHeaderDistrict(ArrayList<FilterListItemBean.DistrictListBean> list){
        districtListBeanList=list;
        notifyDataSetChanged();
    }

    RecyclerView mRvDistrict;
    RecyclerView.OnScrollListener mDistrictScrollListener;
    /**
     * Jumps the district strip back to its first item without animation; mRvDistrict is set only
     * when the header is bound.
     */
    public void scrollHeaderToStart(){
        mRvDistrict.scrollToPosition(0);
    }
    /**
     * Forwards the stick state to the current category holder, if there is one.
     */
    public void toggleTabsView(boolean isStick) {
        if (mCategoryViewHolder != null) {
            mCategoryViewHolder.toggleTabs(isStick);
        }
    }

}
