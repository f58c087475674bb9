// Stand-in for PictureSelector's PictureSelectionModel: the settings of one pick or preview; forResult and openExternalPreview record it in PictureSelector's static fields.
package com.luck.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {

    private final int mMimeType;
    private int mMaxSelectNum = 9;
    private int mThemeStyle;

    PictureSelectionModel(int mimeType) {
        mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        mThemeStyle = themeStyleId;
        return this;
    }

    /**
     * Nothing opens; the library would start its picker activity here and its preview screen
     * below.
     */
    public void forResult(int requestCode) {
        PictureSelector.lastRequestCode = requestCode;
        PictureSelector.lastMimeType = mMimeType;
        PictureSelector.lastMaxSelectNum = mMaxSelectNum;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        PictureSelector.lastPreviewPosition = position;
        PictureSelector.lastPreviewList = medias;
        PictureSelector.lastThemeStyle = mThemeStyle;
    }
}
