/*
 * Holds the fixed strings shared across the app. The KEY_ values are storage keys for the
 * signed-in user's details and cached choices; ProjCollFrag reads the user id under KEY_UID. The
 * WX_ values are identifiers and page paths for WeChat sharing.
 */
package sll.city.senlinlu.cons;

public class Const {
    /**
     * The value is the storage key itself, not the user id. It must match the key used when the id
     * was saved.
     */
    public static final String KEY_UID="key_uid";
    public static final String KEY_UTOKEN="key_utoken";
    public static final String KEY_UNAME="key_uname";
    public static final String KEY_PHONE="key_phone";
    public static final String KEY_USEX="key_usex";
    public static final String KEY_POPID="key_popid";
    public static final String KEY_NICKNAME="key_nickname";
    public static final String KEY_SEARCHRECORD="searchrecord";
    public static final String WX_SHARE_APP_ID="YOUR_WX_APP_ID";
    public static final String WX_MINI_ID="YOUR_WX_MINI_ID";
    /**
     * Page paths inside the mini program; the two paths differ only in their page name.
     */
    public static final String WX_MINI_DETAIL_PATH="pages/detail/detail";
    public static final String WX_MINI_HX_PATH="pages/hx/hx";
    public static final int THUMB_SIZE = 150;
    public static final String KEY_TYPELB="typelb";//tab id
    public static final String KEY_DIST="district";
    public static final String KEY_HXGJS="hxgjs";//户型画廊
    public static final String KEY_HXGJMAP="hxgjmap";//户型画廊
}
