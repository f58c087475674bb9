/*
 * Holds the custom push-message permission name as a string constant.
 */
package sll.city.senlinlu;

public final class Manifest {
    public static final class permission {
        /**
         * 自定义极光推送权限
         */
        public static final String JPUSH_MESSAGE = "sll.city.senlinlu.permission.JPUSH_MESSAGE";
    }
}
