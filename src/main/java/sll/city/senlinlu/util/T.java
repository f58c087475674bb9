/*
 * Short toast shortcuts for any message, a fixed no-data notice and a fixed no-more-items notice.
 */
package sll.city.senlinlu.util;

import com.blankj.utilcode.util.ToastUtils;

public class T {

  public static void s(String msg) {
    ToastUtils.showShort(msg);
  }


  public static void emtpy(){
    ToastUtils.showShort("暂无数据");
  }
  public static void nomore(){
    ToastUtils.showShort("没有更多了");
  }
}
