/*
 * Single-method contract for a Fragment's own back-key handling, returning a boolean.
 */
package sll.city.senlinlu.facade.listener;

public interface HandleBackInterface {
    /**
     * 自定义Fragment返回键的处理方法
     */
    boolean onBackPressed();
}
