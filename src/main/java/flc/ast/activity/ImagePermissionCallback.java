package flc.ast.activity;

import android.content.Intent;
import android.provider.MediaStore;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Once the image permission is granted, opens the gallery pick; the chosen image comes back to
 * AddRecordActivity.onActivityResult under request code 1001.
 */
public class ImagePermissionCallback implements PermissionUtils.SimpleCallback {

    private final AddRecordActivity activity;

    public ImagePermissionCallback(AddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void onDenied() {
    }
}
