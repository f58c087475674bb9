// Stand-in for JPush's JPushInterface: no push service here; init, debug mode and the alias calls are recorded in static fields a test can read.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static boolean initialized;
    public static boolean debugMode;
    /** The alias last set, or null after deleteAlias. */
    public static String alias;
    /** The sequence of the last alias call. */
    public static int sequence;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int seq, String newAlias) {
        sequence = seq;
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int seq) {
        sequence = seq;
        alias = null;
    }
}
