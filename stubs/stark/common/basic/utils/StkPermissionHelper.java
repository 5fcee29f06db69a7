// Stand-in for the maker's base library (stark.common, not served): asks for a runtime permission
// through utilcode's PermissionUtils, showing why it is needed before the system asks. The maker's
// image group name maps to READ_MEDIA_IMAGES on API 33 and up, READ_EXTERNAL_STORAGE below.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {

    private final PermissionUtils request;
    private String desc;

    private StkPermissionHelper(String permission) {
        if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
            permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        request = PermissionUtils.permission(permission);
    }

    public static StkPermissionHelper permission(String permission) {
        return new StkPermissionHelper(permission);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(PermissionUtils.SimpleCallback callback) {
        request.callback(callback);
        return this;
    }

    public void request() {
        request.explain((activity, denied, shouldRequest) -> {
            ToastUtils.showLong(desc);
            shouldRequest.start(true);
        }).request();
    }
}
