/*
 * Defines a tree of plain mutable data holders whose only behaviour is getters and setters. A
 * top-level object carries an int code, a String msg and one DataBean, and DataBean owns single
 * nested beans plus lists of further static nested beans, with ListBean and ListBeanX nested one
 * level deeper inside their group classes. Data moves only when a caller, or a tool that reads
 * properties by the JavaBeans convention, calls setters to fill fields and getters to read them
 * back. No method computes, validates, copies or cross-checks a value. No class declares a
 * constructor, so each keeps the implicit public no-arg one and starts with numbers at zero and
 * references null. No class overrides equals, hashCode or toString, or implements Serializable.
 */
package sll.city.senlinlu.bean;

import java.util.List;

/**
 * Root of the tree. A fresh instance reports code 0, data null and msg null, so a reader cannot
 * tell a value that was never set from one set to the default. Callers walking downward, for
 * example getData().getProducts().getMinPrice(), must null-check getData() and getProducts()
 * first, or the chain throws NullPointerException on the first missing link.
 */
public class ProductDetailResponse {

    /**
     * A primitive int, so it can never be null: a zero here means either an explicit 0 or no
     * setCode call at all. Nothing in the class assigns a meaning to particular values, and
     * nothing links code to msg or to whether data is present.
     */
    private int code;
    /**
     * Held by reference. setData stores the caller's object itself, so later changes made through
     * that same DataBean reference are visible through getData without calling setData again.
     */
    private DataBean data;
    /**
     * Stays null until setMsg runs. Any length, including an empty string, is accepted unchanged,
     * and no setter here rejects or trims text.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negative values included, and overwrites the previous code with no record
     * of the old value.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be built without a ProductDetailResponse, as new
     * ProductDetailResponse.DataBean(). It mixes three kinds of member: single beans (brandinfo,
     * groupBuyMsg, products, evaluate), one int count, and nine List fields. Each List field is
     * null rather than empty until its setter runs, so loops over getHxs() and the other list
     * getters need a null check before calling iterator() or size().
     */
    public static class DataBean {

        private BrandinfoBean brandinfo;
        private GroupBuyMsgBean groupBuyMsg;
        private ProductsBean products;
        /**
         * Stored independently of evaluate. evaluate holds at most one EvaluateBean, so this
         * number is not that field's size. A value of 12 with evaluate null, or 0 with evaluate
         * set, is accepted as is; the class keeps no relation between the two.
         */
        private int evaluateCount;
        /**
         * A single object, not a list. Holding several EvaluateBean values would take a different
         * field type; this one keeps only the last value passed to setEvaluate.
         */
        private EvaluateBean evaluate;
        /**
         * Element type HxsBean. Its shape is a superset of HxByTypeDtoListBean.ListBean, but the
         * two types share no supertype, so a List<HxsBean> cannot be passed where a List<ListBean>
         * is expected without copying each element field by field.
         */
        private List<HxsBean> hxs;
        /**
         * Elements are BuildingTypesBean. The list keeps whatever order the setter received, and
         * no method sorts it by sortNo.
         */
        private List<BuildingTypesBean> buildingTypes;
        /**
         * Flat list of YhqListBean. A grouped form of elements with the same field set is held in
         * yhqDtoList, but the class never syncs the two: changing one list leaves the other
         * untouched.
         */
        private List<YhqListBean> yhqList;
        /**
         * Declared with a wildcard, so the element type is unknown at compile time. Elements read
         * through getBuildingParkingList() come out as Object and must be cast, and add on that
         * reference compiles only for null. Any List, of any element type, can be passed to the
         * setter.
         */
        private List<?> buildingParkingList;
        /**
         * Grouped list; each HxByTypeDtoListBean carries its own label fields and an inner
         * List<ListBean>. Reaching one element takes two indexes, for example
         * getHxByTypeDtoList().get(0).getList().get(2), and each level can be null or shorter than
         * the index.
         */
        private List<HxByTypeDtoListBean> hxByTypeDtoList;
        /**
         * Elements are HxgjsBean, three scalar fields each. No other field holds HxgjsBean
         * objects; other beans refer to the same name only through an int hxGj or a String
         * hxGjIds, and nothing here resolves those against this list.
         */
        private List<HxgjsBean> hxgjs;
        /**
         * Same wildcard typing as buildingParkingList: reads yield Object, and a caller expecting
         * a particular element class must cast, risking ClassCastException if the list holds
         * something else.
         */
        private List<?> buildingBasementList;
        /**
         * Grouped counterpart to yhqList. Each YhqDtoListBean adds three String label fields and
         * wraps a List<ListBeanX>, whose element class repeats the YhqListBean field set.
         */
        private List<YhqDtoListBean> yhqDtoList;
        /**
         * Elements are CustomersBean. With no equals override, contains or remove on this list
         * matches by identity only: a second CustomersBean built with the same id 5 and name is
         * not found.
         */
        private List<CustomersBean> customers;

        public BrandinfoBean getBrandinfo() {
            return brandinfo;
        }

        public void setBrandinfo(BrandinfoBean brandinfo) {
            this.brandinfo = brandinfo;
        }

        public GroupBuyMsgBean getGroupBuyMsg() {
            return groupBuyMsg;
        }

        public void setGroupBuyMsg(GroupBuyMsgBean groupBuyMsg) {
            this.groupBuyMsg = groupBuyMsg;
        }

        public ProductsBean getProducts() {
            return products;
        }

        public void setProducts(ProductsBean products) {
            this.products = products;
        }

        public int getEvaluateCount() {
            return evaluateCount;
        }

        public void setEvaluateCount(int evaluateCount) {
            this.evaluateCount = evaluateCount;
        }

        public EvaluateBean getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(EvaluateBean evaluate) {
            this.evaluate = evaluate;
        }

        public List<HxsBean> getHxs() {
            return hxs;
        }

        /**
         * Stores the reference passed in, not a copy. If a caller keeps the list and later calls
         * add or clear on it, the bean's contents change too; passing null puts the field back to
         * its starting state.
         */
        public void setHxs(List<HxsBean> hxs) {
            this.hxs = hxs;
        }

        public List<BuildingTypesBean> getBuildingTypes() {
            return buildingTypes;
        }

        public void setBuildingTypes(List<BuildingTypesBean> buildingTypes) {
            this.buildingTypes = buildingTypes;
        }

        public List<YhqListBean> getYhqList() {
            return yhqList;
        }

        public void setYhqList(List<YhqListBean> yhqList) {
            this.yhqList = yhqList;
        }

        /**
         * Returns the stored list itself. A caller that needs typed elements must test with
         * instanceof or cast each Object it reads.
         */
        public List<?> getBuildingParkingList() {
            return buildingParkingList;
        }

        public void setBuildingParkingList(List<?> buildingParkingList) {
            this.buildingParkingList = buildingParkingList;
        }

        public List<HxByTypeDtoListBean> getHxByTypeDtoList() {
            return hxByTypeDtoList;
        }

        public void setHxByTypeDtoList(List<HxByTypeDtoListBean> hxByTypeDtoList) {
            this.hxByTypeDtoList = hxByTypeDtoList;
        }

        public List<HxgjsBean> getHxgjs() {
            return hxgjs;
        }

        public void setHxgjs(List<HxgjsBean> hxgjs) {
            this.hxgjs = hxgjs;
        }

        public List<?> getBuildingBasementList() {
            return buildingBasementList;
        }

        public void setBuildingBasementList(List<?> buildingBasementList) {
            this.buildingBasementList = buildingBasementList;
        }

        public List<YhqDtoListBean> getYhqDtoList() {
            return yhqDtoList;
        }

        public void setYhqDtoList(List<YhqDtoListBean> yhqDtoList) {
            this.yhqDtoList = yhqDtoList;
        }

        public List<CustomersBean> getCustomers() {
            return customers;
        }

        public void setCustomers(List<CustomersBean> customers) {
            this.customers = customers;
        }

        /**
         * One record with twelve fields, four of them int. No field is validated:
         * customerTelephone and the two Weixin strings are stored exactly as given, empty or null
         * included.
         */
        public static class CustomersBean {

            /**
             * An int; with nothing loaded it reads 0. Nothing in this class looks this value up
             * against ProductsBean.id or any other id.
             */
            private int buildId;
            /**
             * Kept as text and never parsed, so comparing two createTime values with compareTo
             * orders them by characters, not by time, unless the text has a fixed-width layout.
             */
            private String createTime;
            private String customerName;
            private String customerPic;
            private String customerSex;
            /**
             * Only stored. Lists of CustomersBean keep insertion order; ordering by this value
             * needs an explicit sort, such as comparing with Integer.compare on getCustomerSort().
             */
            private int customerSort;
            private String customerTelephone;
            private String customerWeixinCode;
            private String customerWeixinNum;
            private int id;
            /**
             * An int with no range check; any value, including negatives, is stored and returned
             * unchanged.
             */
            private int status;
            private String updateTime;

            public int getBuildId() {
                return buildId;
            }

            public void setBuildId(int buildId) {
                this.buildId = buildId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerPic() {
                return customerPic;
            }

            public void setCustomerPic(String customerPic) {
                this.customerPic = customerPic;
            }

            public String getCustomerSex() {
                return customerSex;
            }

            public void setCustomerSex(String customerSex) {
                this.customerSex = customerSex;
            }

            public int getCustomerSort() {
                return customerSort;
            }

            public void setCustomerSort(int customerSort) {
                this.customerSort = customerSort;
            }

            public String getCustomerTelephone() {
                return customerTelephone;
            }

            public void setCustomerTelephone(String customerTelephone) {
                this.customerTelephone = customerTelephone;
            }

            public String getCustomerWeixinCode() {
                return customerWeixinCode;
            }

            public void setCustomerWeixinCode(String customerWeixinCode) {
                this.customerWeixinCode = customerWeixinCode;
            }

            public String getCustomerWeixinNum() {
                return customerWeixinNum;
            }

            public void setCustomerWeixinNum(String customerWeixinNum) {
                this.customerWeixinNum = customerWeixinNum;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Group wrapper. Its three label fields are plain Strings next to a typed list of
         * ListBeanX, and nothing checks that the labels and the list agree in count or order.
         */
        public static class YhqDtoListBean {

            /**
             * Despite the plural names, these are single Strings. Nothing here splits them into
             * parts; a caller that needs separate ids must parse the text itself.
             */
            private String buildingTypeIds;
            private String buildingTypeNames;
            private String buildingTypeSorts;
            /**
             * Null until setList runs. The name list belongs to this class's own getter; it is
             * unrelated to the list held by HxByTypeDtoListBean, which has a different element
             * class.
             */
            private List<ListBeanX> list;

            public String getBuildingTypeIds() {
                return buildingTypeIds;
            }

            public void setBuildingTypeIds(String buildingTypeIds) {
                this.buildingTypeIds = buildingTypeIds;
            }

            public String getBuildingTypeNames() {
                return buildingTypeNames;
            }

            public void setBuildingTypeNames(String buildingTypeNames) {
                this.buildingTypeNames = buildingTypeNames;
            }

            public String getBuildingTypeSorts() {
                return buildingTypeSorts;
            }

            public void setBuildingTypeSorts(String buildingTypeSorts) {
                this.buildingTypeSorts = buildingTypeSorts;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            /**
             * Field-for-field the same set of seventeen fields as YhqListBean, with the same names
             * and types, yet a separate class with no shared supertype or conversion method.
             * Moving an element between yhqList and a group's list therefore needs a new instance
             * and seventeen setter calls.
             */
            public static class ListBeanX {

                /**
                 * A String, while buildingTypeSort beside it is an int. Matching this against
                 * BuildingTypesBean's int id would need a conversion such as Integer.parseInt,
                 * which throws NumberFormatException on text like "a1" or an empty string.
                 */
                private String buildingTypeId;
                private int buildingTypeSort;
                /**
                 * Text, like createTime in most beans here; BrandinfoBean instead keeps its
                 * createtime as a long, so mixing the two needs a conversion.
                 */
                private String createTime;
                private int creatorId;
                private String creatorName;
                /**
                 * A String here, whereas GroupBuyMsgBean.endTime is a long. The two cannot be
                 * compared directly; one must first be converted to the other's form.
                 */
                private String endTime;
                /**
                 * Plural String beside the single int hxId and the String hxIds. Nothing in the
                 * class keeps hxId present within hxIds or vice versa.
                 */
                private String hxGjIds;
                private int hxId;
                private String hxIds;
                private String hxInfo;
                private String hxName;
                private int hxSort;
                private int id;
                /**
                 * An int rather than a boolean, so any integer is accepted; the class attaches no
                 * meaning to 0, 1 or other values.
                 */
                private int isOnsale;
                private String startTime;
                private int status;
                /**
                 * Stored only; no method switches on it or limits it to a known set of values.
                 */
                private int yhqType;

                public String getBuildingTypeId() {
                    return buildingTypeId;
                }

                public void setBuildingTypeId(String buildingTypeId) {
                    this.buildingTypeId = buildingTypeId;
                }

                public int getBuildingTypeSort() {
                    return buildingTypeSort;
                }

                public void setBuildingTypeSort(int buildingTypeSort) {
                    this.buildingTypeSort = buildingTypeSort;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getCreatorId() {
                    return creatorId;
                }

                public void setCreatorId(int creatorId) {
                    this.creatorId = creatorId;
                }

                public String getCreatorName() {
                    return creatorName;
                }

                public void setCreatorName(String creatorName) {
                    this.creatorName = creatorName;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getHxGjIds() {
                    return hxGjIds;
                }

                public void setHxGjIds(String hxGjIds) {
                    this.hxGjIds = hxGjIds;
                }

                public int getHxId() {
                    return hxId;
                }

                public void setHxId(int hxId) {
                    this.hxId = hxId;
                }

                public String getHxIds() {
                    return hxIds;
                }

                public void setHxIds(String hxIds) {
                    this.hxIds = hxIds;
                }

                public String getHxInfo() {
                    return hxInfo;
                }

                public void setHxInfo(String hxInfo) {
                    this.hxInfo = hxInfo;
                }

                public String getHxName() {
                    return hxName;
                }

                public void setHxName(String hxName) {
                    this.hxName = hxName;
                }

                public int getHxSort() {
                    return hxSort;
                }

                public void setHxSort(int hxSort) {
                    this.hxSort = hxSort;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIsOnsale() {
                    return isOnsale;
                }

                public void setIsOnsale(int isOnsale) {
                    this.isOnsale = isOnsale;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getYhqType() {
                    return yhqType;
                }

                public void setYhqType(int yhqType) {
                    this.yhqType = yhqType;
                }
            }
        }

        /**
         * The smallest nested bean: two ints and a String. Its default state is id 0, typeId 0 and
         * name null.
         */
        public static class HxgjsBean {

            private int id;
            private String name;
            /**
             * Unlike BuildingTypesBean, this class has no sortNo field, so any ordering of hxgjs
             * must use id, typeId or name.
             */
            private int typeId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }
        }

        /**
         * Group header with three String fields and an inner List<ListBean>. Each group is
         * independent; two groups holding equal lbId text are both kept, and nothing merges them.
         */
        public static class HxByTypeDtoListBean {

            /**
             * A String id. The ListBean elements carry an int hxLb, so comparing the two needs
             * Integer.parseInt on this value or String.valueOf on the int.
             */
            private String lbId;
            private String name;
            /**
             * Held as text, so sorting groups with String.compareTo on it puts "10" before "9";
             * parsing each to int first gives the numeric order 9, 10.
             */
            private String sort;
            private List<ListBean> list;

            public String getLbId() {
                return lbId;
            }

            public void setLbId(String lbId) {
                this.lbId = lbId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Twenty-seven fields, the same names and types as HxsBean minus goodNo, jingxuanNo
             * and miniNo. The two classes share no supertype, so code written for one does not
             * accept the other.
             */
            public static class ListBean {

                private String createTime;
                private int creatorId;
                private String creatorName;
                private String goodSlogan;
                private int hxDecoId;
                /**
                 * A single int here, whereas YhqListBean and ListBeanX hold a String hxGjIds; no
                 * method converts between them.
                 */
                private int hxGj;
                private int hxId;
                /**
                 * One String, not a List, even though the name is plural. If it packs several
                 * entries, splitting is left to the caller; this class returns the text as stored.
                 */
                private String hxImages;
                /**
                 * Numeric-looking data kept as text, unlike ProductsBean's double price fields.
                 * Arithmetic needs a parse such as Double.parseDouble("89.5"), which throws on
                 * empty or non-numeric input.
                 */
                private String hxJg;
                private int hxLb;
                private int hxLbSort;
                /**
                 * Also a String, so a min or max over several ListBean elements must parse each
                 * value first; comparing the raw text puts "100" before "95".
                 */
                private String hxMj;
                private int hxSort;
                private int hxType;
                private int id;
                private int isGood;
                private int isMini;
                private int isOnsale;
                private int isRecommend;
                private String jingxuanSlogan;
                private String miniSlogan;
                private int modifierId;
                private String onsaleDesc;
                /**
                 * Text price, while ProductsBean's min and max onsale prices are doubles. Summing
                 * or comparing needs parsing first.
                 */
                private String onsalePrice;
                /**
                 * An int in this class and in HxsBean, but a String in ProductsBean under the same
                 * name. Copying between them needs Integer.parseInt one way and String.valueOf the
                 * other.
                 */
                private int priceUnit;
                private int status;
                private String updateTime;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getCreatorId() {
                    return creatorId;
                }

                public void setCreatorId(int creatorId) {
                    this.creatorId = creatorId;
                }

                public String getCreatorName() {
                    return creatorName;
                }

                public void setCreatorName(String creatorName) {
                    this.creatorName = creatorName;
                }

                public String getGoodSlogan() {
                    return goodSlogan;
                }

                public void setGoodSlogan(String goodSlogan) {
                    this.goodSlogan = goodSlogan;
                }

                public int getHxDecoId() {
                    return hxDecoId;
                }

                public void setHxDecoId(int hxDecoId) {
                    this.hxDecoId = hxDecoId;
                }

                public int getHxGj() {
                    return hxGj;
                }

                public void setHxGj(int hxGj) {
                    this.hxGj = hxGj;
                }

                public int getHxId() {
                    return hxId;
                }

                public void setHxId(int hxId) {
                    this.hxId = hxId;
                }

                public String getHxImages() {
                    return hxImages;
                }

                public void setHxImages(String hxImages) {
                    this.hxImages = hxImages;
                }

                public String getHxJg() {
                    return hxJg;
                }

                public void setHxJg(String hxJg) {
                    this.hxJg = hxJg;
                }

                public int getHxLb() {
                    return hxLb;
                }

                public void setHxLb(int hxLb) {
                    this.hxLb = hxLb;
                }

                public int getHxLbSort() {
                    return hxLbSort;
                }

                public void setHxLbSort(int hxLbSort) {
                    this.hxLbSort = hxLbSort;
                }

                public String getHxMj() {
                    return hxMj;
                }

                public void setHxMj(String hxMj) {
                    this.hxMj = hxMj;
                }

                public int getHxSort() {
                    return hxSort;
                }

                public void setHxSort(int hxSort) {
                    this.hxSort = hxSort;
                }

                public int getHxType() {
                    return hxType;
                }

                public void setHxType(int hxType) {
                    this.hxType = hxType;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIsGood() {
                    return isGood;
                }

                public void setIsGood(int isGood) {
                    this.isGood = isGood;
                }

                public int getIsMini() {
                    return isMini;
                }

                public void setIsMini(int isMini) {
                    this.isMini = isMini;
                }

                public int getIsOnsale() {
                    return isOnsale;
                }

                public void setIsOnsale(int isOnsale) {
                    this.isOnsale = isOnsale;
                }

                public int getIsRecommend() {
                    return isRecommend;
                }

                public void setIsRecommend(int isRecommend) {
                    this.isRecommend = isRecommend;
                }

                public String getJingxuanSlogan() {
                    return jingxuanSlogan;
                }

                public void setJingxuanSlogan(String jingxuanSlogan) {
                    this.jingxuanSlogan = jingxuanSlogan;
                }

                public String getMiniSlogan() {
                    return miniSlogan;
                }

                public void setMiniSlogan(String miniSlogan) {
                    this.miniSlogan = miniSlogan;
                }

                public int getModifierId() {
                    return modifierId;
                }

                public void setModifierId(int modifierId) {
                    this.modifierId = modifierId;
                }

                public String getOnsaleDesc() {
                    return onsaleDesc;
                }

                public void setOnsaleDesc(String onsaleDesc) {
                    this.onsaleDesc = onsaleDesc;
                }

                public String getOnsalePrice() {
                    return onsalePrice;
                }

                public void setOnsalePrice(String onsalePrice) {
                    this.onsalePrice = onsalePrice;
                }

                public int getPriceUnit() {
                    return priceUnit;
                }

                public void setPriceUnit(int priceUnit) {
                    this.priceUnit = priceUnit;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }

        /**
         * Top-level element of DataBean.yhqList. It repeats the ListBeanX fields exactly, so a
         * change to one class's fields would need the same change in the other to keep the two
         * lists holding the same shape.
         */
        public static class YhqListBean {

            private String buildingTypeId;
            /**
             * An int, while buildingTypeId is a String; sorting by this field with Integer.compare
             * gives numeric order, unlike sorting by the id text.
             */
            private int buildingTypeSort;
            private String createTime;
            private int creatorId;
            private String creatorName;
            private String endTime;
            private String hxGjIds;
            private int hxId;
            private String hxIds;
            private String hxInfo;
            private String hxName;
            private int hxSort;
            private int id;
            /**
             * Int flag with no range check. Since none of these classes overrides equals, two
             * elements whose every field matches still count as different list entries.
             */
            private int isOnsale;
            private String startTime;
            private int status;
            private int yhqType;

            public String getBuildingTypeId() {
                return buildingTypeId;
            }

            public void setBuildingTypeId(String buildingTypeId) {
                this.buildingTypeId = buildingTypeId;
            }

            public int getBuildingTypeSort() {
                return buildingTypeSort;
            }

            public void setBuildingTypeSort(int buildingTypeSort) {
                this.buildingTypeSort = buildingTypeSort;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getHxGjIds() {
                return hxGjIds;
            }

            public void setHxGjIds(String hxGjIds) {
                this.hxGjIds = hxGjIds;
            }

            public int getHxId() {
                return hxId;
            }

            public void setHxId(int hxId) {
                this.hxId = hxId;
            }

            public String getHxIds() {
                return hxIds;
            }

            public void setHxIds(String hxIds) {
                this.hxIds = hxIds;
            }

            public String getHxInfo() {
                return hxInfo;
            }

            public void setHxInfo(String hxInfo) {
                this.hxInfo = hxInfo;
            }

            public String getHxName() {
                return hxName;
            }

            public void setHxName(String hxName) {
                this.hxName = hxName;
            }

            public int getHxSort() {
                return hxSort;
            }

            public void setHxSort(int hxSort) {
                this.hxSort = hxSort;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsOnsale() {
                return isOnsale;
            }

            public void setIsOnsale(int isOnsale) {
                this.isOnsale = isOnsale;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getYhqType() {
                return yhqType;
            }

            public void setYhqType(int yhqType) {
                this.yhqType = yhqType;
            }
        }

        /**
         * Four scalar fields. sortNo is stored and returned but never applied:
         * DataBean.buildingTypes keeps the order in which the list was built.
         */
        public static class BuildingTypesBean {

            private int id;
            private String name;
            /**
             * An int, so sorting with Comparator.comparingInt(BuildingTypesBean::getSortNo) orders
             * numerically; equal values keep their relative order under the stable List.sort.
             */
            private int sortNo;
            private int typeId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSortNo() {
                return sortNo;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }
        }

        /**
         * Thirty fields: the ListBean field set plus three extra ints, goodNo, jingxuanNo and
         * miniNo. Its getters for those three and for hxDecoId sit at the end of the class, out of
         * field order, which has no effect on behaviour.
         */
        public static class HxsBean {

            private String createTime;
            private int creatorId;
            private String creatorName;
            /**
             * Starts at 0 like every int here. Along with jingxuanNo and miniNo, it is one of the
             * three fields that ListBean lacks, so copying an HxsBean into a ListBean drops them.
             */
            private int goodNo;
            private String goodSlogan;
            private int hxDecoId;
            private int hxGj;
            private int hxId;
            private String hxImages;
            private String hxJg;
            /**
             * An int, while HxByTypeDtoListBean's lbId is a String; any grouping of hxs by this
             * value against those groups needs a type conversion.
             */
            private int hxLb;
            private int hxLbSort;
            private String hxMj;
            private int hxSort;
            private int hxType;
            private int id;
            private int isGood;
            private int isMini;
            private int isOnsale;
            private int isRecommend;
            private int jingxuanNo;
            private String jingxuanSlogan;
            private int miniNo;
            private String miniSlogan;
            private int modifierId;
            private String onsaleDesc;
            /**
             * Text, like onsalePrice in ListBean. Sorting hxs by it as Strings gives character
             * order: "1200" comes before "980".
             */
            private String onsalePrice;
            private int priceUnit;
            private int status;
            private String updateTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getGoodSlogan() {
                return goodSlogan;
            }

            public void setGoodSlogan(String goodSlogan) {
                this.goodSlogan = goodSlogan;
            }

            public int getHxGj() {
                return hxGj;
            }

            public void setHxGj(int hxGj) {
                this.hxGj = hxGj;
            }

            public int getHxId() {
                return hxId;
            }

            public void setHxId(int hxId) {
                this.hxId = hxId;
            }

            public String getHxImages() {
                return hxImages;
            }

            public void setHxImages(String hxImages) {
                this.hxImages = hxImages;
            }

            public String getHxJg() {
                return hxJg;
            }

            public void setHxJg(String hxJg) {
                this.hxJg = hxJg;
            }

            public int getHxLb() {
                return hxLb;
            }

            public void setHxLb(int hxLb) {
                this.hxLb = hxLb;
            }

            public int getHxLbSort() {
                return hxLbSort;
            }

            public void setHxLbSort(int hxLbSort) {
                this.hxLbSort = hxLbSort;
            }

            public String getHxMj() {
                return hxMj;
            }

            public void setHxMj(String hxMj) {
                this.hxMj = hxMj;
            }

            public int getHxSort() {
                return hxSort;
            }

            public void setHxSort(int hxSort) {
                this.hxSort = hxSort;
            }

            public int getHxType() {
                return hxType;
            }

            public void setHxType(int hxType) {
                this.hxType = hxType;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsGood() {
                return isGood;
            }

            public void setIsGood(int isGood) {
                this.isGood = isGood;
            }

            public int getIsMini() {
                return isMini;
            }

            public void setIsMini(int isMini) {
                this.isMini = isMini;
            }

            public int getIsOnsale() {
                return isOnsale;
            }

            public void setIsOnsale(int isOnsale) {
                this.isOnsale = isOnsale;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public String getJingxuanSlogan() {
                return jingxuanSlogan;
            }

            public void setJingxuanSlogan(String jingxuanSlogan) {
                this.jingxuanSlogan = jingxuanSlogan;
            }

            public String getMiniSlogan() {
                return miniSlogan;
            }

            public void setMiniSlogan(String miniSlogan) {
                this.miniSlogan = miniSlogan;
            }

            public int getModifierId() {
                return modifierId;
            }

            public void setModifierId(int modifierId) {
                this.modifierId = modifierId;
            }

            public String getOnsaleDesc() {
                return onsaleDesc;
            }

            public void setOnsaleDesc(String onsaleDesc) {
                this.onsaleDesc = onsaleDesc;
            }

            public String getOnsalePrice() {
                return onsalePrice;
            }

            public void setOnsalePrice(String onsalePrice) {
                this.onsalePrice = onsalePrice;
            }

            public int getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(int priceUnit) {
                this.priceUnit = priceUnit;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getHxDecoId() {
                return hxDecoId;
            }

            public void setHxDecoId(int hxDecoId) {
                this.hxDecoId = hxDecoId;
            }

            public int getGoodNo() {
                return goodNo;
            }

            public void setGoodNo(int goodNo) {
                this.goodNo = goodNo;
            }

            public int getJingxuanNo() {
                return jingxuanNo;
            }

            public void setJingxuanNo(int jingxuanNo) {
                this.jingxuanNo = jingxuanNo;
            }

            public int getMiniNo() {
                return miniNo;
            }

            public void setMiniNo(int miniNo) {
                this.miniNo = miniNo;
            }
        }

        /**
         * Ten fields, two of them spelled with underscores. Their accessors keep the underscore,
         * so under the JavaBeans convention the property names are evaluate_image_url and
         * exist_img, not camel-case forms.
         */
        public static class EvaluateBean {

            private String createTime;
            /**
             * One String, returned as stored; nothing here checks its form or splits it into
             * several addresses.
             */
            private String evaluate_image_url;
            /**
             * An int rather than a boolean; nothing ties its value to whether evaluate_image_url
             * is null or empty, so the two can disagree.
             */
            private int exist_img;
            private String experience;
            private int id;
            /**
             * Primitive int; a caller adding to it by hand should note that int arithmetic wraps
             * past 2147483647 to a negative number without error.
             */
            private int likeNum;
            /**
             * An int stored independently of ProductsBean.id; nothing in the tree checks that an
             * evaluation's productId matches the product beside it.
             */
            private int productId;
            private String productName;
            private int type;
            private String userName;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getExperience() {
                return experience;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            public int getExist_img() {
                return exist_img;
            }

            public void setExist_img(int exist_img) {
                this.exist_img = exist_img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getEvaluate_image_url() {
                return evaluate_image_url;
            }

            public void setEvaluate_image_url(String evaluate_image_url) {
                this.evaluate_image_url = evaluate_image_url;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }
        }

        /**
         * The largest bean: 112 fields mixing double, int and String, with no nested objects.
         * Every field is independent; no getter derives one field from others, so values such as
         * avgPrice, the min and max bounds and the many counters stay exactly as set.
         */
        public static class ProductsBean {

            /**
             * Not computed from minPrice and maxPrice. With minPrice 8000 and maxPrice 12000,
             * avgPrice stays 0.0 until setAvgPrice is called, and any value, even one outside that
             * range, is accepted.
             */
            private double avgPrice;
            /**
             * Plural String beside the unconverted List<?> fields of DataBean; nothing parses it
             * or links it to buildingBasementList or buildingParkingList.
             */
            private String basementIds;
            private int bieshuNo;
            private int buildingDecoId;
            private String buildingDecoName;
            private String buildingFeatureIds;
            private String buildingPermit;
            private int changanNo;
            private String checkinCode;
            /**
             * An int next to the String checkinCode; the two are set separately and nothing keeps
             * them consistent.
             */
            private int checkinTime;
            /**
             * Distinct from createtime on the next line: the names differ only in case, each has
             * its own getter and setter (getCreateTime and getCreatetime), and setting one leaves
             * the other null.
             */
            private String createTime;
            private String createtime;
            private int creatorId;
            private int disfNo;
            private String disfSlogan;
            private int gaochengNo;
            private int gongyuNo;
            private int gsmzNo;
            private int haijing2No;
            private int haijingNo;
            private int hhxNo;
            private String hotSlogan;
            private String hxSlogan;
            private int id;
            /**
             * Like the other is* fields, an int with no range limit; a caller testing it must
             * choose its own rule, for example != 0 versus == 1, which differ for a value of 2.
             */
            private int isHot;
            private int isNewly;
            private int isOnsale;
            private int isRecommend;
            private int isStop;
            private int isWellknown;
            private String isopenSlogan;
            private int jjkpNo;
            private int kaifaNo;
            private String landPlanningPermit;
            private String landcertificate;
            private int luanchengNo;
            private int luquanNo;
            /**
             * Bounds are not kept in order. setMinOnsalePrice(500) after setMaxOnsalePrice(300) is
             * accepted, and both getters then return those values unchanged.
             */
            private double maxOnsalePrice;
            /**
             * A double, so prices such as 0.1 + 0.2 are held in binary floating point and may
             * compare unequal to 0.3; exact totals call for BigDecimal in the caller.
             */
            private double maxPrice;
            private double maxSquare;
            private double minOnsalePrice;
            private double minPrice;
            /**
             * Defaults to 0.0, the same as an explicit zero, so a range check like minSquare <= x
             * <= maxSquare on an unfilled bean matches only 0.
             */
            private double minSquare;
            private String parkingIds;
            private String planeFigure;
            private int ppdpNo;
            /**
             * A String here, while ListBean and HxsBean use an int priceUnit. Code reading both
             * must convert one side before comparing.
             */
            private String priceUnit;
            private String productLogo;
            private String productsAdd2;
            private int productsBms;
            private String productsBy;
            private int productsClass;
            private String productsClx;
            private String productsCover;
            private int productsCpp;
            private String productsDescr;
            private String productsEtime;
            private String productsFw;
            private String productsIii;
            /**
             * The numbered productsInfo fields are separate Strings with no array or indexed
             * accessor; code that walks them in order must call each getter by name.
             */
            private String productsInfo10;
            private String productsInfo11;
            private String productsInfo15;
            private String productsInfo2;
            private String productsInfo3;
            private String productsInfo4;
            private String productsInfo5;
            private String productsInfo6;
            private String productsInfo7;
            private String productsJj;
            private String productsLink;
            private String productsMaps;
            private String productsMaps1;
            private int productsSTj;
            private int productsScan;
            private String productsSf;
            /**
             * An int stored only; nothing in DataBean holds several ProductsBean instances for it
             * to order against.
             */
            private int productsSort;
            private String productsSq;
            private String productsStitle;
            private String productsTags;
            private String productsTitle;
            private int productsTjf;
            private int productsType;
            private String productsTypetime;
            private String productsYsz;
            private String projectPlanningPermit;
            private int qiaoxiNo;
            private int rexiao2No;
            private int rexiaoNo;
            private String salesAdd;
            private String salesMaps;
            private int shangpuNo;
            /**
             * Text rather than a number. Using it in a calculation needs parsing, and a value
             * carrying a trailing percent sign would make Double.parseDouble throw.
             */
            private String shoufuPercent;
            private int sjz1No;
            private int sjz2No;
            private int sjz3No;
            private int status;
            /**
             * Independent of status; changing status does not clear or update this text, so a
             * stale reason can remain after setStatus.
             */
            private String statusReason;
            private int stzjNo;
            private int tejiaNo;
            private String tejiaSlogan;
            private int tuangouNo;
            private String updateTime;
            private String videoUrl;
            /**
             * A plain int holder; no method increments it, and any counting done by callers wraps
             * to negative past Integer.MAX_VALUE.
             */
            private int viewTimes;
            private int xiezilouNo;
            private int xinhuaNo;
            private int xmjNo;
            private int yangfangNo;
            private int yuhuaNo;
            private int yzxqNo;
            private int zhengdingNo;
            /**
             * Last of the many int fields ending in No. Each is set and read on its own; nothing
             * groups, totals or limits them.
             */
            private int zuijinNo;

            public double getAvgPrice() {
                return avgPrice;
            }

            public void setAvgPrice(double avgPrice) {
                this.avgPrice = avgPrice;
            }

            public String getBasementIds() {
                return basementIds;
            }

            public void setBasementIds(String basementIds) {
                this.basementIds = basementIds;
            }

            public int getBieshuNo() {
                return bieshuNo;
            }

            public void setBieshuNo(int bieshuNo) {
                this.bieshuNo = bieshuNo;
            }

            public int getBuildingDecoId() {
                return buildingDecoId;
            }

            public void setBuildingDecoId(int buildingDecoId) {
                this.buildingDecoId = buildingDecoId;
            }

            public String getBuildingDecoName() {
                return buildingDecoName;
            }

            public void setBuildingDecoName(String buildingDecoName) {
                this.buildingDecoName = buildingDecoName;
            }

            public String getBuildingFeatureIds() {
                return buildingFeatureIds;
            }

            public void setBuildingFeatureIds(String buildingFeatureIds) {
                this.buildingFeatureIds = buildingFeatureIds;
            }

            public String getBuildingPermit() {
                return buildingPermit;
            }

            public void setBuildingPermit(String buildingPermit) {
                this.buildingPermit = buildingPermit;
            }

            public int getChanganNo() {
                return changanNo;
            }

            public void setChanganNo(int changanNo) {
                this.changanNo = changanNo;
            }

            public String getCheckinCode() {
                return checkinCode;
            }

            public void setCheckinCode(String checkinCode) {
                this.checkinCode = checkinCode;
            }

            public int getCheckinTime() {
                return checkinTime;
            }

            public void setCheckinTime(int checkinTime) {
                this.checkinTime = checkinTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the lower-case-named twin of createTime, not the same value; code that sets
             * one and reads the other gets null.
             */
            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            public int getDisfNo() {
                return disfNo;
            }

            public void setDisfNo(int disfNo) {
                this.disfNo = disfNo;
            }

            public String getDisfSlogan() {
                return disfSlogan;
            }

            public void setDisfSlogan(String disfSlogan) {
                this.disfSlogan = disfSlogan;
            }

            public int getGaochengNo() {
                return gaochengNo;
            }

            public void setGaochengNo(int gaochengNo) {
                this.gaochengNo = gaochengNo;
            }

            public int getGongyuNo() {
                return gongyuNo;
            }

            public void setGongyuNo(int gongyuNo) {
                this.gongyuNo = gongyuNo;
            }

            public int getGsmzNo() {
                return gsmzNo;
            }

            public void setGsmzNo(int gsmzNo) {
                this.gsmzNo = gsmzNo;
            }

            public int getHaijing2No() {
                return haijing2No;
            }

            public void setHaijing2No(int haijing2No) {
                this.haijing2No = haijing2No;
            }

            public int getHaijingNo() {
                return haijingNo;
            }

            public void setHaijingNo(int haijingNo) {
                this.haijingNo = haijingNo;
            }

            public int getHhxNo() {
                return hhxNo;
            }

            public void setHhxNo(int hhxNo) {
                this.hhxNo = hhxNo;
            }

            public String getHotSlogan() {
                return hotSlogan;
            }

            public void setHotSlogan(String hotSlogan) {
                this.hotSlogan = hotSlogan;
            }

            public String getHxSlogan() {
                return hxSlogan;
            }

            public void setHxSlogan(String hxSlogan) {
                this.hxSlogan = hxSlogan;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsHot() {
                return isHot;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            public int getIsNewly() {
                return isNewly;
            }

            public void setIsNewly(int isNewly) {
                this.isNewly = isNewly;
            }

            public int getIsOnsale() {
                return isOnsale;
            }

            public void setIsOnsale(int isOnsale) {
                this.isOnsale = isOnsale;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public int getIsStop() {
                return isStop;
            }

            public void setIsStop(int isStop) {
                this.isStop = isStop;
            }

            public int getIsWellknown() {
                return isWellknown;
            }

            public void setIsWellknown(int isWellknown) {
                this.isWellknown = isWellknown;
            }

            public String getIsopenSlogan() {
                return isopenSlogan;
            }

            public void setIsopenSlogan(String isopenSlogan) {
                this.isopenSlogan = isopenSlogan;
            }

            public int getJjkpNo() {
                return jjkpNo;
            }

            public void setJjkpNo(int jjkpNo) {
                this.jjkpNo = jjkpNo;
            }

            public int getKaifaNo() {
                return kaifaNo;
            }

            public void setKaifaNo(int kaifaNo) {
                this.kaifaNo = kaifaNo;
            }

            public String getLandPlanningPermit() {
                return landPlanningPermit;
            }

            public void setLandPlanningPermit(String landPlanningPermit) {
                this.landPlanningPermit = landPlanningPermit;
            }

            public String getLandcertificate() {
                return landcertificate;
            }

            public void setLandcertificate(String landcertificate) {
                this.landcertificate = landcertificate;
            }

            public int getLuanchengNo() {
                return luanchengNo;
            }

            public void setLuanchengNo(int luanchengNo) {
                this.luanchengNo = luanchengNo;
            }

            public int getLuquanNo() {
                return luquanNo;
            }

            public void setLuquanNo(int luquanNo) {
                this.luquanNo = luquanNo;
            }

            public double getMaxOnsalePrice() {
                return maxOnsalePrice;
            }

            public void setMaxOnsalePrice(double maxOnsalePrice) {
                this.maxOnsalePrice = maxOnsalePrice;
            }

            public double getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(double maxPrice) {
                this.maxPrice = maxPrice;
            }

            public double getMaxSquare() {
                return maxSquare;
            }

            public void setMaxSquare(double maxSquare) {
                this.maxSquare = maxSquare;
            }

            public double getMinOnsalePrice() {
                return minOnsalePrice;
            }

            public void setMinOnsalePrice(double minOnsalePrice) {
                this.minOnsalePrice = minOnsalePrice;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(double minPrice) {
                this.minPrice = minPrice;
            }

            public double getMinSquare() {
                return minSquare;
            }

            public void setMinSquare(double minSquare) {
                this.minSquare = minSquare;
            }

            public String getParkingIds() {
                return parkingIds;
            }

            public void setParkingIds(String parkingIds) {
                this.parkingIds = parkingIds;
            }

            public String getPlaneFigure() {
                return planeFigure;
            }

            public void setPlaneFigure(String planeFigure) {
                this.planeFigure = planeFigure;
            }

            public int getPpdpNo() {
                return ppdpNo;
            }

            public void setPpdpNo(int ppdpNo) {
                this.ppdpNo = ppdpNo;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getProductLogo() {
                return productLogo;
            }

            public void setProductLogo(String productLogo) {
                this.productLogo = productLogo;
            }

            public String getProductsAdd2() {
                return productsAdd2;
            }

            public void setProductsAdd2(String productsAdd2) {
                this.productsAdd2 = productsAdd2;
            }

            public int getProductsBms() {
                return productsBms;
            }

            public void setProductsBms(int productsBms) {
                this.productsBms = productsBms;
            }

            public String getProductsBy() {
                return productsBy;
            }

            public void setProductsBy(String productsBy) {
                this.productsBy = productsBy;
            }

            public int getProductsClass() {
                return productsClass;
            }

            public void setProductsClass(int productsClass) {
                this.productsClass = productsClass;
            }

            public String getProductsClx() {
                return productsClx;
            }

            public void setProductsClx(String productsClx) {
                this.productsClx = productsClx;
            }

            public String getProductsCover() {
                return productsCover;
            }

            public void setProductsCover(String productsCover) {
                this.productsCover = productsCover;
            }

            public int getProductsCpp() {
                return productsCpp;
            }

            public void setProductsCpp(int productsCpp) {
                this.productsCpp = productsCpp;
            }

            public String getProductsDescr() {
                return productsDescr;
            }

            public void setProductsDescr(String productsDescr) {
                this.productsDescr = productsDescr;
            }

            public String getProductsEtime() {
                return productsEtime;
            }

            public void setProductsEtime(String productsEtime) {
                this.productsEtime = productsEtime;
            }

            public String getProductsFw() {
                return productsFw;
            }

            public void setProductsFw(String productsFw) {
                this.productsFw = productsFw;
            }

            public String getProductsIii() {
                return productsIii;
            }

            public void setProductsIii(String productsIii) {
                this.productsIii = productsIii;
            }

            public String getProductsInfo10() {
                return productsInfo10;
            }

            public void setProductsInfo10(String productsInfo10) {
                this.productsInfo10 = productsInfo10;
            }

            public String getProductsInfo11() {
                return productsInfo11;
            }

            public void setProductsInfo11(String productsInfo11) {
                this.productsInfo11 = productsInfo11;
            }

            public String getProductsInfo15() {
                return productsInfo15;
            }

            public void setProductsInfo15(String productsInfo15) {
                this.productsInfo15 = productsInfo15;
            }

            public String getProductsInfo2() {
                return productsInfo2;
            }

            public void setProductsInfo2(String productsInfo2) {
                this.productsInfo2 = productsInfo2;
            }

            public String getProductsInfo3() {
                return productsInfo3;
            }

            public void setProductsInfo3(String productsInfo3) {
                this.productsInfo3 = productsInfo3;
            }

            public String getProductsInfo4() {
                return productsInfo4;
            }

            public void setProductsInfo4(String productsInfo4) {
                this.productsInfo4 = productsInfo4;
            }

            public String getProductsInfo5() {
                return productsInfo5;
            }

            public void setProductsInfo5(String productsInfo5) {
                this.productsInfo5 = productsInfo5;
            }

            public String getProductsInfo6() {
                return productsInfo6;
            }

            public void setProductsInfo6(String productsInfo6) {
                this.productsInfo6 = productsInfo6;
            }

            public String getProductsInfo7() {
                return productsInfo7;
            }

            public void setProductsInfo7(String productsInfo7) {
                this.productsInfo7 = productsInfo7;
            }

            public String getProductsJj() {
                return productsJj;
            }

            public void setProductsJj(String productsJj) {
                this.productsJj = productsJj;
            }

            public String getProductsLink() {
                return productsLink;
            }

            public void setProductsLink(String productsLink) {
                this.productsLink = productsLink;
            }

            public String getProductsMaps() {
                return productsMaps;
            }

            public void setProductsMaps(String productsMaps) {
                this.productsMaps = productsMaps;
            }

            public String getProductsMaps1() {
                return productsMaps1;
            }

            public void setProductsMaps1(String productsMaps1) {
                this.productsMaps1 = productsMaps1;
            }

            public int getProductsSTj() {
                return productsSTj;
            }

            public void setProductsSTj(int productsSTj) {
                this.productsSTj = productsSTj;
            }

            public int getProductsScan() {
                return productsScan;
            }

            public void setProductsScan(int productsScan) {
                this.productsScan = productsScan;
            }

            public String getProductsSf() {
                return productsSf;
            }

            public void setProductsSf(String productsSf) {
                this.productsSf = productsSf;
            }

            public int getProductsSort() {
                return productsSort;
            }

            public void setProductsSort(int productsSort) {
                this.productsSort = productsSort;
            }

            public String getProductsSq() {
                return productsSq;
            }

            public void setProductsSq(String productsSq) {
                this.productsSq = productsSq;
            }

            public String getProductsStitle() {
                return productsStitle;
            }

            public void setProductsStitle(String productsStitle) {
                this.productsStitle = productsStitle;
            }

            public String getProductsTags() {
                return productsTags;
            }

            public void setProductsTags(String productsTags) {
                this.productsTags = productsTags;
            }

            public String getProductsTitle() {
                return productsTitle;
            }

            public void setProductsTitle(String productsTitle) {
                this.productsTitle = productsTitle;
            }

            public int getProductsTjf() {
                return productsTjf;
            }

            public void setProductsTjf(int productsTjf) {
                this.productsTjf = productsTjf;
            }

            public int getProductsType() {
                return productsType;
            }

            public void setProductsType(int productsType) {
                this.productsType = productsType;
            }

            public String getProductsTypetime() {
                return productsTypetime;
            }

            public void setProductsTypetime(String productsTypetime) {
                this.productsTypetime = productsTypetime;
            }

            public String getProductsYsz() {
                return productsYsz;
            }

            public void setProductsYsz(String productsYsz) {
                this.productsYsz = productsYsz;
            }

            public String getProjectPlanningPermit() {
                return projectPlanningPermit;
            }

            public void setProjectPlanningPermit(String projectPlanningPermit) {
                this.projectPlanningPermit = projectPlanningPermit;
            }

            public int getQiaoxiNo() {
                return qiaoxiNo;
            }

            public void setQiaoxiNo(int qiaoxiNo) {
                this.qiaoxiNo = qiaoxiNo;
            }

            public int getRexiao2No() {
                return rexiao2No;
            }

            public void setRexiao2No(int rexiao2No) {
                this.rexiao2No = rexiao2No;
            }

            public int getRexiaoNo() {
                return rexiaoNo;
            }

            public void setRexiaoNo(int rexiaoNo) {
                this.rexiaoNo = rexiaoNo;
            }

            public String getSalesAdd() {
                return salesAdd;
            }

            public void setSalesAdd(String salesAdd) {
                this.salesAdd = salesAdd;
            }

            public String getSalesMaps() {
                return salesMaps;
            }

            public void setSalesMaps(String salesMaps) {
                this.salesMaps = salesMaps;
            }

            public int getShangpuNo() {
                return shangpuNo;
            }

            public void setShangpuNo(int shangpuNo) {
                this.shangpuNo = shangpuNo;
            }

            public String getShoufuPercent() {
                return shoufuPercent;
            }

            public void setShoufuPercent(String shoufuPercent) {
                this.shoufuPercent = shoufuPercent;
            }

            public int getSjz1No() {
                return sjz1No;
            }

            public void setSjz1No(int sjz1No) {
                this.sjz1No = sjz1No;
            }

            public int getSjz2No() {
                return sjz2No;
            }

            public void setSjz2No(int sjz2No) {
                this.sjz2No = sjz2No;
            }

            public int getSjz3No() {
                return sjz3No;
            }

            public void setSjz3No(int sjz3No) {
                this.sjz3No = sjz3No;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusReason() {
                return statusReason;
            }

            public void setStatusReason(String statusReason) {
                this.statusReason = statusReason;
            }

            public int getStzjNo() {
                return stzjNo;
            }

            public void setStzjNo(int stzjNo) {
                this.stzjNo = stzjNo;
            }

            public int getTejiaNo() {
                return tejiaNo;
            }

            public void setTejiaNo(int tejiaNo) {
                this.tejiaNo = tejiaNo;
            }

            public String getTejiaSlogan() {
                return tejiaSlogan;
            }

            public void setTejiaSlogan(String tejiaSlogan) {
                this.tejiaSlogan = tejiaSlogan;
            }

            public int getTuangouNo() {
                return tuangouNo;
            }

            public void setTuangouNo(int tuangouNo) {
                this.tuangouNo = tuangouNo;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public int getViewTimes() {
                return viewTimes;
            }

            public void setViewTimes(int viewTimes) {
                this.viewTimes = viewTimes;
            }

            public int getXiezilouNo() {
                return xiezilouNo;
            }

            public void setXiezilouNo(int xiezilouNo) {
                this.xiezilouNo = xiezilouNo;
            }

            public int getXinhuaNo() {
                return xinhuaNo;
            }

            public void setXinhuaNo(int xinhuaNo) {
                this.xinhuaNo = xinhuaNo;
            }

            public int getXmjNo() {
                return xmjNo;
            }

            public void setXmjNo(int xmjNo) {
                this.xmjNo = xmjNo;
            }

            public int getYangfangNo() {
                return yangfangNo;
            }

            public void setYangfangNo(int yangfangNo) {
                this.yangfangNo = yangfangNo;
            }

            public int getYuhuaNo() {
                return yuhuaNo;
            }

            public void setYuhuaNo(int yuhuaNo) {
                this.yuhuaNo = yuhuaNo;
            }

            public int getYzxqNo() {
                return yzxqNo;
            }

            public void setYzxqNo(int yzxqNo) {
                this.yzxqNo = yzxqNo;
            }

            public int getZhengdingNo() {
                return zhengdingNo;
            }

            public void setZhengdingNo(int zhengdingNo) {
                this.zhengdingNo = zhengdingNo;
            }

            public int getZuijinNo() {
                return zuijinNo;
            }

            public void setZuijinNo(int zuijinNo) {
                this.zuijinNo = zuijinNo;
            }
        }

        /**
         * Eight fields. The counts, percentage and endTime are each set on their own; no method
         * here derives percentage from alreadyPeople and allowPeople, so the three can disagree.
         */
        public static class GroupBuyMsgBean {

            private int alreadyPeople;
            /**
             * An int with no relation enforced to alreadyPeople: a count of 50 against an
             * allowPeople of 40 is stored as given.
             */
            private int allowPeople;
            private String discountAddress;
            private String discountMsg;
            /**
             * A long, unlike the String endTime fields of YhqListBean and ListBeanX; comparing
             * against those requires converting one form to the other.
             */
            private long endTime;
            private int groupBuyId;
            /**
             * Held as text. Any numeric use needs parsing, and the value is not recomputed when
             * either people count changes.
             */
            private String percentage;
            /**
             * An int with any value accepted. Nothing here switches on it or checks it against
             * groupBuyId.
             */
            private int registeredStatus;

            public int getAlreadyPeople() {
                return alreadyPeople;
            }

            public void setAlreadyPeople(int alreadyPeople) {
                this.alreadyPeople = alreadyPeople;
            }

            public String getDiscountAddress() {
                return discountAddress;
            }

            public void setDiscountAddress(String discountAddress) {
                this.discountAddress = discountAddress;
            }

            public String getDiscountMsg() {
                return discountMsg;
            }

            public void setDiscountMsg(String discountMsg) {
                this.discountMsg = discountMsg;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public int getAllowPeople() {
                return allowPeople;
            }

            public void setAllowPeople(int allowPeople) {
                this.allowPeople = allowPeople;
            }

            public int getGroupBuyId() {
                return groupBuyId;
            }

            public void setGroupBuyId(int groupBuyId) {
                this.groupBuyId = groupBuyId;
            }

            public long getEndTime() {
                return endTime;
            }

            /**
             * Stores the value as given; zero, negative and past values are all accepted, and no
             * comparison with the current time happens here.
             */
            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public int getRegisteredStatus() {
                return registeredStatus;
            }

            public void setRegisteredStatus(int registeredStatus) {
                this.registeredStatus = registeredStatus;
            }
        }

        /**
         * Eighteen fields, mostly Strings. Its createtime and updatetime are longs, while
         * ProductsBean has a String createtime with the same getter name, so code handling both
         * must not assume one return type for getCreatetime.
         */
        public static class BrandinfoBean {

            private String certificateAccountOpening;
            private String certificateImg;
            private String companyName;
            private String contactPerson;
            /**
             * Starts at 0L until set. No check keeps it at or below updatetime; setting createtime
             * 200 and updatetime 100 is accepted.
             */
            private long createtime;
            private String developerImages;
            private String developerName;
            private String email;
            private int id;
            private String idcardBack;
            private String idcardFront;
            private String landline;
            /**
             * licence and licenceImg are separate Strings; nothing requires one to be present when
             * the other is.
             */
            private String licence;
            private String licenceImg;
            private String phone;
            /**
             * Same unconstrained int pattern as the other status fields; BrandinfoBean,
             * CustomersBean and ProductsBean each keep their own status with no link between them.
             */
            private int status;
            private String taxpayerQualification;
            private long updatetime;

            public String getCertificateAccountOpening() {
                return certificateAccountOpening;
            }

            public void setCertificateAccountOpening(String certificateAccountOpening) {
                this.certificateAccountOpening = certificateAccountOpening;
            }

            public String getCertificateImg() {
                return certificateImg;
            }

            public void setCertificateImg(String certificateImg) {
                this.certificateImg = certificateImg;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getContactPerson() {
                return contactPerson;
            }

            public void setContactPerson(String contactPerson) {
                this.contactPerson = contactPerson;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public String getDeveloperImages() {
                return developerImages;
            }

            public void setDeveloperImages(String developerImages) {
                this.developerImages = developerImages;
            }

            public String getDeveloperName() {
                return developerName;
            }

            public void setDeveloperName(String developerName) {
                this.developerName = developerName;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIdcardBack() {
                return idcardBack;
            }

            public void setIdcardBack(String idcardBack) {
                this.idcardBack = idcardBack;
            }

            public String getIdcardFront() {
                return idcardFront;
            }

            public void setIdcardFront(String idcardFront) {
                this.idcardFront = idcardFront;
            }

            public String getLandline() {
                return landline;
            }

            public void setLandline(String landline) {
                this.landline = landline;
            }

            public String getLicence() {
                return licence;
            }

            public void setLicence(String licence) {
                this.licence = licence;
            }

            public String getLicenceImg() {
                return licenceImg;
            }

            public void setLicenceImg(String licenceImg) {
                this.licenceImg = licenceImg;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTaxpayerQualification() {
                return taxpayerQualification;
            }

            public void setTaxpayerQualification(String taxpayerQualification) {
                this.taxpayerQualification = taxpayerQualification;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            /**
             * Overwrites the previous long with no ordering check, so updatetime can be set lower
             * than createtime and both are returned as stored.
             */
            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }
    }
}
