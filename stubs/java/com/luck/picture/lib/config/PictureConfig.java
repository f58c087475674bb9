// Stand-in for PictureSelector's PictureConfig: the pick request code and the result intent's extra key.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
    /** Extra of the result intent holding the picked files as an ArrayList of LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
