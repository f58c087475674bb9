/*
 * Callback that tells a view whether the user can now see it.
 */
package sll.city.senlinlu.facade.view.view;

public interface OnUserVisibleChange {
    void onUserVisibleChange(boolean isVisible);
}
