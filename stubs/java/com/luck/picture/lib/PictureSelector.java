// Stand-in for PictureSelector 2.x: there is no gallery or camera here; a pick or preview is only recorded in static fields, and obtainMultipleResult reads back the LocalMedia list the result intent carries.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** The last pick asked for: its request code (-1 before any), media kind and limit. */
    public static int lastRequestCode = -1;
    public static int lastMimeType;
    public static int lastMaxSelectNum;
    /** The last preview asked for: its position, list and theme. */
    public static int lastPreviewPosition = -1;
    public static List<LocalMedia> lastPreviewList;
    public static int lastThemeStyle;

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mimeType);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(PictureMimeType.ofImage()).themeStyle(themeStyleId);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null
                : (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }
}
