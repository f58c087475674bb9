// Stand-in for UpdateAppUtils: update() shows an AlertDialog with the given title and content; installing the APK is the host's, so its button hands the APK URL to the host.
package update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Context sContext;

    private String mApkUrl;
    private String mUpdateTitle;
    private String mUpdateContent;

    public static void init(Context context) {
        sContext = context;
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        mUpdateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public void update() {
        new AlertDialog.Builder(sContext)
                .setTitle(mUpdateTitle)
                .setMessage(mUpdateContent)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Unlike the library, which downloads and installs the APK itself, this
                        // stub only opens the URL with an ACTION_VIEW intent for whatever app
                        // handles it.
                        sContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mApkUrl)));
                    }
                })
                .setNegativeButton("暂不更新", null)
                .show();
    }
}
