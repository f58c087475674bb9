/*
 * Builds every backend URL as a string constant from a single host root. PICROOT is read once from
 * a system property, with a fallback. ROOT and ADMINROOT append a path segment to it, and each
 * endpoint appends its route to ROOT. Callers such as ProjCollFrag import these statically and
 * post form parameters to them.
 */
package sll.city.senlinlu.cons;

public class Api {
    /**
     * PICROOT is the same host without the /api/ path and without a trailing slash. The system
     * property api.root points the app at another host (the stand-in backend).
     */
    public static final String PICROOT=System.getProperty("api.root", "https://www.app-server.example");
    /**
     * These fields are not compile-time constants, because PICROOT comes from a method call. They
     * are therefore computed when Api is first initialized, and changing api.root after that has
     * no effect on them.
     */
    public static final String ROOT=PICROOT+"/api/";
    /**
     * A sibling root under "/admin/". No endpoint in this class is built on it.
     */
    public static final String ADMINROOT=PICROOT+"/admin/";
    /**
     * Routes carry no leading slash because ROOT already ends in one. With the default host, this
     * becomes the host followed by /api/login/applogin.
     */
    public static final String applogin=ROOT+"login/applogin";//app登陆
    public static final String appsendsms=ROOT+"login/appsendsms";//获取验证码
    public static final String appreg=ROOT+"login/appreg";//注册
    public static final String checkVCode=ROOT+"login/checkVCode";//验证验证码
    /**
     * Building queries, search filters and the label-based lists follow. Each route is a module
     * segment and then a method name.
     */
    public static final String getRecommendListByType=ROOT+"building/getRecommendListByType";//首页/获取推荐楼盘信息
    public static final String getDynamicSearch=ROOT+"facade/getDynamicSearch";//动态搜索
    public static final String getFilterList=ROOT+"facade/getFilterList";//点击搜索框，加载搜索选项
    public static final String getBuildingByFilter=ROOT+"building/getBuildingByFilter";//快速搜索按钮
    public static final String getBuildingDetailByName=ROOT+"building/getBuildingDetailByName";//楼盘详情接口
    public static final String getBuildingLabels=ROOT+"facade/getBuildingLabels";//获取tab标签列表
    public static final String getBuildingByLabelId=ROOT+"facade/getBuildingByLabelId";//根据标签id查询楼盘
    public static final String getBuildingByLabelId1=ROOT+"facade/getBuildingByLabelId1";//根据标签id查询楼盘
    public static final String getMiniHxsByPage=ROOT+"building/getMiniHxsByPage";//小户型
    public static final String getGoodHxsByPage=ROOT+"building/getGoodHxsByPage";//改善户型
    public static final String getRecommendHxsByPage=ROOT+"building/getRecommendHxsByPage";//推荐户型
    /**
     * One detail route serves the three floor-plan lists above.
     */
    public static final String getBuildingBrandHxDetailById=ROOT+"building/getBuildingBrandHxDetailById";//推荐户型、改善户型、小户型 大厅点击查看详情
    public static final String getBuildingListByProductsIdByPage=ROOT+"building/getBuildingListByProductsIdByPage";
    public static final String getBanners=ROOT+"banner/getBanners";//轮播图
    public static final String addSignIn=ROOT+"signin/addSignIn";//签到
    public static final String getXcByUserIdAndProId=ROOT+"signin/getXcByUserIdAndProId";//是否签到
    public static final String addXc=ROOT+"xc/addXc";//新增足迹接口
    public static final String getXcListByUserId=ROOT+"xc/getXcListByUserId";//根据用户id查询足迹列表
    public static final String updateXcDetailById=ROOT+"xc/updateXcDetailById";//修改足迹
    public static final String addEvaluate=ROOT+"evaluate/addEvaluate";//收藏用户对房源评价
    public static final String getEvaluateListByPId=ROOT+"evaluate/getEvaluateListByPId";//根据房源id查询评价，收藏，都行
    public static final String getEvaluateListByUserId=ROOT+"evaluate/getEvaluateListByUserId";//获取我的房源评价
    public static final String getLikeListByUserId=ROOT+"evaluate/getLikeListByUserId";//点赞列表
    public static final String likeEvaluate=ROOT+"evaluate/likeEvaluate";//点赞
    public static final String cancellikeEvaluate=ROOT+"evaluate/cancellikeEvaluate";//取消点赞
    public static final String getHolderBuildings=ROOT+"building/getHolderBuildings";//在售楼盘，待售楼盘
    public static final String getOnsaleBuildings=ROOT+"building/getOnsaleBuildings";//在售楼盘
    /**
     * The collection ("sc") routes check, add, list and delete saved items. Projects and floor
     * plans have separate check and list routes.
     */
    public static final String exsitScProjByUserId=ROOT+"sc/exsitScProjByUserId";//是否收藏楼盘
    public static final String exsitScByUserId=ROOT+"sc/exsitScByUserId";//是否收藏户型
    public static final String scBuilding=ROOT+"sc/scBuilding";//楼盘收藏
    public static final String editPwdById=ROOT+"user/editPwdById";//记住密码，登陆后修改
    public static final String editPwdByPhoneAndVerifycode=ROOT+"user/editPwdByPhoneAndVerifycode";//忘记密码，登陆前修改
    public static final String changePhoneById=ROOT+"user/changePhoneById";//修改手机号
    public static final String editUserById=ROOT+"user/editUserById";//修改用户信息接口
    public static final String getGroupBuyList=ROOT+"groupbuy/getGroupBuyList";//团购列表
    public static final String registeredGroupBuy=ROOT+"groupbuy/registeredGroupBuy";//团购登记
    public static final String addAttention=ROOT+"attention/addAttention";//开通项目开发商消息推送
    public static final String noAttention=ROOT+"attention/noAttention";//取消项目开发商消息推送
    public static final String getArticles=ROOT+"attention/getArticles";//项目文章消息接口
    public static final String getArticlesByDeveloperId=ROOT+"attention/getArticlesByDeveloperId";//开发商文章消息接口
    public static final String getArticlesByProductId=ROOT+"attention/getArticlesByProductId";//根据产品id查询文章
    public static final String getRecommendDeveloperArticles=ROOT+"attention/getRecommendDeveloperArticles";
    /**
     * Deletes by building id. The route below deletes by the saved record's own id instead.
     */
    public static final String delScBuilding=ROOT+"sc/delScBuilding";//根据幢Id删除收藏收藏
    /**
     * Used by ProjCollFrag.deleteColl with the single parameter "id".
     */
    public static final String delScBuildingById=ROOT+"sc/delScBuildingById";//根据收藏id删除收藏
    public static final String existUserAttenttion=ROOT+"attention/existUserAttenttion";//判断用户关注属性
    public static final String selectAttentionDevelopers=ROOT+"attention/selectAttentionDevelopers";//开发商下拉项
    public static final String selectAttentionProducts=ROOT+"attention/selectAttentionProducts";//产品下拉项
    public static final String selectAttentionDeveloperList=ROOT+"attention/selectAttentionDeveloperList";//开发商下拉项
    public static final String selectAttentionProductList=ROOT+"attention/selectAttentionProductList";//产品下拉项
    public static final String cancelRegisteredMsg=ROOT+"groupbuy/cancelRegisteredMsg";//取消登记活动
    public static final String getRemindMsgList=ROOT+"reminder/getRemindMsgList";//查询用户的楼盘预约信息
    /**
     * Paged like getScProjByPage, which ProjCollFrag calls with "userId" and "page".
     */
    public static final String getScHxByPage=ROOT+"sc/getScHxByPage";//收藏户型分页查询
    public static final String getScProjByPage=ROOT+"sc/getScProjByPage";//收藏楼盘分页查询
    public static final String insertReminderMsg=ROOT+"reminder/insertReminderMsg";//登记楼盘预约时间
    public static final String selectReminderMsg=ROOT+"reminder/selectReminderMsg";//判断预约消息
    public static final String cancelReminderMsg=ROOT+"reminder/cancelReminderMsg";//取消预约消息
    /**
     * The path keeps mixed case, and the string is sent exactly as written.
     */
    public static final String BROWSINGHISTORY=ROOT+"reminder/BrowsingHistoryList";//查看浏览足迹
    /**
     * The constant name starts with a capital letter, unlike most fields here. It takes an id,
     * where getBuildingDetailByName above takes a name.
     */
    public static final String GetBuildingDetailById=ROOT+"building/getBuildingDetailById";//新的楼盘详情接口
    public static final String getFilterOptions=ROOT+"morefilter/getFilterOptions";//快速搜索更多筛选
    public static final String ADDDEAL=ROOT+"deal/addDeal";//选房成交
    public static final String GETALLARTICLES=ROOT+"article/getAllAriticles";//获取文章列表接口


    public static final String uploadImages=ROOT+"upload/uploadImages";//上传图片接口
    /**
     * The constant's name differs from its route, which is version/appUpgrade.
     */
    public static final String checkUpdate=ROOT+"version/appUpgrade";//更新
}
