/*
 * Lets the user create, edit or delete a memo record, with an optional picture, in a JSON list
 * kept in SharedPreferences under "RECORD_DATA". Callers set the static isAdd, editBean and
 * selDate before opening the screen, and initData reads them to choose between an empty form and a
 * filled one. The release button validates the form and builds one bean, which is either appended
 * to the stored list or copied onto the stored record whose id equals beanId. Delete removes the
 * matching record. Each write shows a loading dialog, then a toast, then closes the screen after
 * 500 ms. Back presses open a confirm dialog instead of leaving.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.view.binding.AddRecordBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddRecordActivity extends BaseAc<AddRecordBinding> {

    /**
     * Holds the chosen picture path. It is an empty string when there is no picture, and that
     * value is saved into the record as is.
     */
    private String imgPath = "";//图片路径
    /**
     * Stays empty when adding. When editing, it holds the id that updateRecord and deleteRecord
     * match against the stored list.
     */
    private String beanId = "";//编辑传递的bean的Id

    /**
     * Used as the day of month: readyRecord appends it to the current year and month, and also to
     * the weekday label.
     */
    public static String selDate = "";//选择的天

    /**
     * Static, so it keeps its value between launches. Callers must set it each time before
     * starting the activity.
     */
    public static boolean isAdd;//是否是添加

    /**
     * Must be non-null whenever isAdd is false, because initData reads its fields without a null
     * check.
     */
    public static MyRecordBean editBean;//bean实体

    private Dialog myBackDialog;//返回dialog

    private Dialog myDeleteDialog;//删除dialog

    @Override
    public int onCreate() {
        return R.layout.activity_add_record;
    }

    @Override
    public void initData() {
        // Delete is offered only in edit mode, and only there are the fields filled from editBean.
        if (isAdd) {
            mDataBinding.rlDelete.setVisibility(View.GONE);
        } else {
            mDataBinding.rlDelete.setVisibility(View.VISIBLE);
            // The edited record is later found by this id; the new bean built in readyRecord gets
            // a fresh id that is never written over the stored one.
            beanId = editBean.getId();
            mDataBinding.etTitle.setText(editBean.title);
            mDataBinding.etContent.setText(editBean.content);
            if (TextUtils.isEmpty(editBean.imagePath)) {
                mDataBinding.ivPic.setVisibility(View.GONE);
            } else {
                mDataBinding.ivPic.setVisibility(View.VISIBLE);
                // Keeps the existing picture path, so saving an edit without picking a new image
                // keeps the old picture.
                imgPath = editBean.imagePath;
                Glide.with(this).load(editBean.imagePath).into(mDataBinding.ivPic);
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // The back arrow goes through onBackPressed, so it shows the same confirm dialog as the
        // system back key.
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rlDelete.setOnClickListener(this);
        mDataBinding.tvRelease.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);

        // Both dialogs are built once here. onClickCallback and onBackPressed only show or dismiss
        // them, so they must exist before any click or back press.
        backDialog();//返回dialog
        deleteDialog();
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //1001 获取用户选择的图片
        if (resultCode == RESULT_OK && requestCode == 1001) {
            //根据Uri获取图片的地址
            imgPath = getImagePath(intent);
            // An empty path, as returned for a null intent, hides the preview, and the record is
            // then saved with no picture.
            if (TextUtils.isEmpty(imgPath)) {
                //未选择
                mDataBinding.ivPic.setVisibility(View.GONE);
            } else {
                //选择了
                mDataBinding.ivPic.setVisibility(View.VISIBLE);
                Glide.with(this).load(imgPath).into(mDataBinding.ivPic);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // One dispatcher serves the screen's views and the buttons of both dialogs, since
        // backDialog and deleteDialog register this activity as their listener.
        int id = view.getId();
        if (id == R.id.rlDelete) {//删除按钮
            myDeleteDialog.show();
        } else if (id == R.id.tvRelease) {//发布按钮
            readyRecord();
        } else if (id == R.id.ivAdd) {//获取图片权限
            getPermission();
        } else if (id == R.id.tvCancel) {//返回取消
            myBackDialog.dismiss();
        } else if (id == R.id.tvExit) {//返回退出
            // Exit is the only path here that closes the screen without saving; back presses only
            // reach it through this dialog.
            myBackDialog.dismiss();
            finish();
        } else if (id == R.id.tvCancel1) {//删除取消
            myDeleteDialog.dismiss();
        } else if (id == R.id.tvDelete) {//确定删除
            // The confirm dialog is closed first so that the loading dialog shown by deleteRecord
            // takes its place.
            myDeleteDialog.dismiss();
            deleteRecord();
        }
    }

    //获取图片权限
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.common_image_single))
            .callback(new ImagePermissionCallback(this))
            .request();
    }

    /**
     * Looks up the MediaStore DATA column for the picked Uri and returns the first row's value as
     * a file path. A null intent gives an empty string.
     */
    private String getImagePath(Intent intent) {
        String imagePath = "";
        if (intent != null) {
            Uri selectedImage = intent.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            imagePath = cursor.getString(columnIndex);
            cursor.close();
        }
        return imagePath;
    }

    //准备存储数据
    private void readyRecord() {
        String title = mDataBinding.etTitle.getText().toString();
        String content = mDataBinding.etContent.getText().toString();
        // Title is checked before content, so when both are empty only the title message appears.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.please_fill_in_the_title);
            return;
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.kindly_fill_in_the_content);
            return;
        }

        List<MyRecordBean> listRecord = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        // The year and month always come from the current time, not from the month selDate was
        // picked in. With selDate "7", the result is the current yyyy-MM followed by "-7", which
        // the yyyy-MM-dd parser then reads.
        String date = TimeUtils.getNowString(format) + "-" + selDate;//bean 时间
        Date day;
        try {
            day = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            day = null;
        }
        // Formats the day's short weekday name in the Chinese locale and joins it to selDate with
        // "-", for example "周三-7".
        String weekday = new SimpleDateFormat("E", Locale.CHINA).format(day) + "-" + selDate;
        String time = TimeUtils.getNowString(new SimpleDateFormat("HH:mm:ss"));
        SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        // The id is the current time to the second, so it stays unique only as long as records are
        // created at least a second apart.
        String id = sdf.format(new Date(System.currentTimeMillis()));//tag时间唯一
        // A one-element list, so saveRecord can append it as is and updateRecord reads element 0.
        listRecord.add(new MyRecordBean(id, title, content, date, weekday, time, imgPath));
        // Edit mode passes the same one-element list to updateRecord, which copies its fields but
        // not its id.
        if (isAdd) saveRecord(listRecord);
        else updateRecord(listRecord);
    }

    //存储数据
    private void saveRecord(List<MyRecordBean> listRecord) {
        showDialog(getString(R.string.clip_loading));
        // The whole list is read, changed and written back as one JSON string; there is no
        // per-record storage.
        String string = SPUtil.getString(mContext, "RECORD_DATA", "");
        if (!TextUtils.isEmpty(string)) {
            List<MyRecordBean> list = GsonUtils.fromJson(string, new TypeToken<List<MyRecordBean>>() {}.getType());
            // An empty list, or JSON that yields null, is replaced by a list holding only the new
            // record.
            if (list != null && list.size() > 0) {
                list.addAll(listRecord);
                String s = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "RECORD_DATA", s);
            } else {
                String s = GsonUtils.toJson(listRecord);
                SPUtil.putString(mContext, "RECORD_DATA", s);
            }
        } else {
            String s = GsonUtils.toJson(listRecord);
            SPUtil.putString(mContext, "RECORD_DATA", s);
        }
        // The write above has already finished. The delay only keeps the loading dialog up for 500
        // ms before the toast and finish.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                ToastUtils.showShort(R.string.release_success);
                finish();
            }
        };
        handler.postDelayed(runnable, 500);
    }

    //编辑数据
    private void updateRecord(List<MyRecordBean> listRecord) {
        showDialog(getString(R.string.clip_loading));
        String string = SPUtil.getString(mContext, "RECORD_DATA", "");
        if (!TextUtils.isEmpty(string)) {
            List<MyRecordBean> list = GsonUtils.fromJson(string, new TypeToken<List<MyRecordBean>>() {}.getType());
            if (list != null && list.size() > 0) {
                // Every stored record whose id equals beanId is overwritten field by field. The
                // record keeps its position in the list and its original id.
                for (MyRecordBean recordBean : list) {
                    if (recordBean.getId().equals(beanId)) {
                        recordBean.title = listRecord.get(0).title;
                        recordBean.content = listRecord.get(0).content;
                        recordBean.date = listRecord.get(0).date;
                        recordBean.weekday = listRecord.get(0).weekday;
                        recordBean.time = listRecord.get(0).time;
                        recordBean.imagePath = listRecord.get(0).imagePath;
                    }
                }
                String s = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "RECORD_DATA", s);
            }
        }
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                ToastUtils.showShort(R.string.release_success);
                finish();
            }
        };
        handler.postDelayed(runnable, 500);
    }

    //删除备忘录
    private void deleteRecord() {
        showDialog(getString(R.string.clip_deleting));
        String string = SPUtil.getString(mContext, "RECORD_DATA", "");
        if (!TextUtils.isEmpty(string)) {
            List<MyRecordBean> list = GsonUtils.fromJson(string, new TypeToken<List<MyRecordBean>>() {}.getType());
            if (list != null && list.size() > 0) {
                // Entries are matched by id, and the list that remains is written back under the
                // same key.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(beanId)) {
                        list.remove(i);//通过bean id找到bean实体，删除
                    }
                }
                String s = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "RECORD_DATA", s);
            }
        }
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                ToastUtils.showShort(R.string.delete_success);
                finish();
            }
        };
        handler.postDelayed(runnable, 500);
    }

    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_exit, null);
        myBackDialog.setContentView(inflate);
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 90 percent of the screen width, for example 972 px on a 1080 px wide
        // screen, and sits 80 px above the bottom because of the BOTTOM gravity.
        lp.width = (int) (d.widthPixels * 0.9);
        lp.y = 80;
        window.setAttributes(lp);

        TextView tvExit = inflate.findViewById(R.id.tvExit);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        // Clicks are routed to onClickCallback, which tells them apart by view id.
        tvExit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.widthPixels * 0.9);
        lp.y = 80;
        window.setAttributes(lp);

        TextView tvDelete = inflate.findViewById(R.id.tvDelete);
        // The cancel button here has the id tvCancel1, separate from the back dialog's tvCancel,
        // so onClickCallback can tell the two dialogs apart.
        TextView tvCancel = inflate.findViewById(R.id.tvCancel1);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The system back key never finishes the screen directly; only tvExit in the back dialog
        // does.
        myBackDialog.show();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Gives callers holding the activity access to the private back dialog.
     */
    public static Dialog getBackDialog(AddRecordActivity activity) {
        return activity.myBackDialog;
    }
}
