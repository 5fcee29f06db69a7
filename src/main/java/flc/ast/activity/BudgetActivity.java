/*
 * Creates or edits one budget record made of a name, a kind chosen from an icon grid, a start and
 * end date, a note and a list of goods with amounts. The record is kept in a JSON list stored as a
 * string under the preference key "BUDGET_RECORD". The static isAdd and editBean must be set
 * before the screen opens: isAdd picks between a blank form and a form filled from editBean.
 * initData fills adapters that initView creates, so initView has to run first. Five dialogs are
 * built once in initView, and onClickCallback handles all of their buttons. readyBudget validates
 * the form, then appends, overwrites or deletes a stored entry, and the screen closes after a
 * short delay.
 */
package flc.ast.activity;

import app.ui.adapter.CalendarListAdapter;
import app.ui.adapter.MultiTypeProvider;
import app.ui.adapter.ResourceListAdapter;
import app.view.binding.PageBaseBinding;
import app.weather.ViewStateHolder;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyBudgetBean;
import flc.ast.bean.MyBudgetGoodsBean;
import flc.ast.bean.MyBudgetKindBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

public class BudgetActivity extends BaseAc<PageBaseBinding> {

    /**
     * Position currently marked selected in the kind grid, so the next tap can clear it;
     * selKindPos is the position written into the record as its kind, and after any tap both hold
     * the same value.
     */
    private int oldKindPos = 0;
    private int selKindPos = 0;
    private ResourceListAdapter kindAdapter;

    /**
     * Backing list for the goods grid. Index 0 is always a blank-named entry that the click
     * handler treats as the add button, so real goods start at index 1; setList is handed this
     * same list again whenever it changes.
     */
    List<MyBudgetGoodsBean> listGoods = new ArrayList<>();
    private CalendarListAdapter goodsAdapter;

    /**
     * Tells setDateToView which field the time dialog fills: true for the start text, false for
     * the end text. The two date texts set it just before they show the dialog.
     */
    private boolean isStart = false;
    /**
     * Matches the string built for btn_titleMakeBtn, such as "2023-03-07", so picked dates and
     * dates already on screen can be parsed and compared in setDateToView.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private TextView timeTitle;
    /**
     * Wheel indices map to values by offset: the year is index + 1950, the month is index + 1 and
     * the day is index + 1.
     */
    private WheelView yearWheel, monthWheel, dayWheel;

    private Dialog myBackDialog;
    private Dialog myTimeDialog;
    private Dialog myGoodsDialog;
    private EditText dialogGoods;
    private Dialog myNameDialog;
    private EditText dialogName;
    private Dialog myDeleteDialog;
    /**
     * Set by whoever opens this screen. When isAdd is false, editBean supplies the values to show
     * and the id of the stored record to update or delete.
     */
    public static boolean isAdd;
    public static MyBudgetBean editBean;

    /**
     * Id of the record being edited. It stays empty in add mode, and updateBudget and deleteBudget
     * match stored entries against it.
     */
    private String beanId = "";

    @Override
    public void initData() {
        // Fourteen kinds in a fixed order. The list position, from 0 to 13, is what gets stored as
        // the record's kind, so changing this order changes what saved kinds mean.
        List<MyBudgetKindBean> listKind = new ArrayList<>();
        listKind.add(new MyBudgetKindBean(R.drawable.w15));
        listKind.add(new MyBudgetKindBean(R.drawable.w16));
        listKind.add(new MyBudgetKindBean(R.drawable.w17));
        listKind.add(new MyBudgetKindBean(R.drawable.w18));
        listKind.add(new MyBudgetKindBean(R.drawable.w19));
        listKind.add(new MyBudgetKindBean(R.drawable.w20));
        listKind.add(new MyBudgetKindBean(R.drawable.w21));
        listKind.add(new MyBudgetKindBean(R.drawable.w22));
        listKind.add(new MyBudgetKindBean(R.drawable.w23));
        listKind.add(new MyBudgetKindBean(R.drawable.w24));
        listKind.add(new MyBudgetKindBean(R.drawable.w25));
        listKind.add(new MyBudgetKindBean(R.drawable.w26));
        listKind.add(new MyBudgetKindBean(R.drawable.w27));
        listKind.add(new MyBudgetKindBean(R.drawable.w28));
        kindAdapter.setList(listKind);

        // In add mode there is no stored record yet, so the delete icon (avatarImage opens the
        // delete dialog) is hidden.
        if (isAdd) {
            mDataBinding.avatarImage.setVisibility(View.GONE);

            // A new record starts with the first kind selected, which matches the initial value of
            // oldKindPos.
            selKindPos = 0;
            MyBudgetKindBean bean = kindAdapter.getItem(selKindPos);
            bean.selected = true;
            kindAdapter.notifyItemChanged(selKindPos);

            // Blank placeholder at position 0 for the add entry, followed by the default goods,
            // each with amount 0.
            listGoods.add(new MyBudgetGoodsBean("", 0));
            listGoods.add(new MyBudgetGoodsBean(getString(R.string.budget_goods_vest), 0));
            listGoods.add(new MyBudgetGoodsBean(getString(R.string.budget_goods_down_coat), 0));
            listGoods.add(new MyBudgetGoodsBean(getString(R.string.budget_goods_coat), 0));
            listGoods.add(new MyBudgetGoodsBean(getString(R.string.budget_goods_sweater), 0));
            listGoods.add(new MyBudgetGoodsBean(getString(R.string.budget_goods_pullover), 0));
            listGoods.add(new MyBudgetGoodsBean(getString(R.string.budget_goods_t_shirt), 0));
            listGoods.add(new MyBudgetGoodsBean(getString(R.string.budget_goods_shirt), 0));
            listGoods.add(new MyBudgetGoodsBean(getString(R.string.budget_goods_trousers), 0));
            goodsAdapter.setList(listGoods);
        } else {
            // Edit mode without a bean leaves the kind grid with no selection and the goods list
            // empty.
            if (editBean == null) {
                return;
            }

            mDataBinding.avatarImage.setVisibility(View.VISIBLE);

            beanId = editBean.getId();
            mDataBinding.subtitleText.setText(editBean.name);
            mDataBinding.subtitleText.setTextColor(Color.parseColor("#141414"));

            oldKindPos = editBean.kind;
            selKindPos = editBean.kind;
            // Clears position 0 before marking the stored kind. When the stored kind is 0 it is
            // cleared and then set again, so it still ends up selected.
            MyBudgetKindBean bean = kindAdapter.getItem(0);
            bean.selected = false;
            kindAdapter.notifyItemChanged(0);
            MyBudgetKindBean bean2 = kindAdapter.getItem(selKindPos);
            bean2.selected = true;
            kindAdapter.notifyItemChanged(selKindPos);

            mDataBinding.statusText.setText(editBean.startTime);
            mDataBinding.statusText.setTextColor(Color.parseColor("#141414"));
            mDataBinding.titleText.setText(editBean.endTime);
            mDataBinding.titleText.setTextColor(Color.parseColor("#141414"));
            mDataBinding.searchInput.setText(editBean.note);

            // Rebuilds the list with the placeholder first and copies each stored good into a new
            // bean. Amount changes made on screen therefore go to these copies, not to editBean's
            // list.
            listGoods.add(new MyBudgetGoodsBean("", 0));
            for (MyBudgetGoodsBean goodsBean : editBean.goodsList) {
                listGoods.add(new MyBudgetGoodsBean(goodsBean.getName(), goodsBean.amount));
            }
            goodsAdapter.setList(listGoods);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.titleBar);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.bottomBar);

        // The close image finishes at once, without the confirmation that the back key shows.
        mDataBinding.coverImage.setOnClickListener(view -> {
            finish();
        });
        mDataBinding.avatarImage.setOnClickListener(this);
        mDataBinding.subtitleText.setOnClickListener(this);
        mDataBinding.statusText.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.countText.setOnClickListener(this);

        // Kind grid with four columns; 14 kinds fill three full rows plus two icons in a fourth
        // row.
        mDataBinding.gridView.setLayoutManager(new GridLayoutManager(mContext, 4));
        kindAdapter = new ResourceListAdapter();
        kindAdapter.addItemProvider(new StkSingleSpanProvider<MyBudgetKindBean>(80));
        kindAdapter.addItemProvider(new MultiTypeProvider(1));
        mDataBinding.gridView.setAdapter(kindAdapter);
        kindAdapter.setOnItemClickListener(this);

        // Goods grid with three columns; position 0 is the add entry.
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        goodsAdapter = new CalendarListAdapter();
        goodsAdapter.addItemProvider(new StkSingleSpanProvider<MyBudgetGoodsBean>(95));
        goodsAdapter.addItemProvider(new MultiTypeProvider(0));
        mDataBinding.listView.setAdapter(goodsAdapter);
        // Registers the minus and plus buttons as child click views.
        goodsAdapter.addChildClickViewIds(R.id.btn_lowerBtn, R.id.btn_backBtn);
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setOnItemChildClickListener(this);

        // The dialogs and their views (timeTitle, the wheels, dialogGoods, dialogName) are created
        // only here. Click handling and onBackPressed use them without null checks.
        backDialog();
        timeDialog();
        goodsDialog();
        nameDialog();
        deleteDialog();
    }

    @Override
    public void onBackPressed() {
        // The back key only opens the leave-confirmation dialog; the screen closes only when
        // tv_outTv is pressed there.
        myBackDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        // One handler serves the activity's own views and the buttons of all five dialogs, told
        // apart by view id.
        int vid = view.getId();
        if (vid == R.id.avatarImage) {
            myDeleteDialog.show();
        } else if (vid == R.id.subtitleText) {
            // The name input is cleared each time, so the dialog does not show the current name.
            dialogName.setText("");
            myNameDialog.show();
        } else if (vid == R.id.statusText) {
            // isStart must be set before the dialog is confirmed, because setDateToView reads it
            // to decide which field to write.
            isStart = true;
            timeTitle.setText(R.string.budget_start);
            myTimeDialog.show();
        } else if (vid == R.id.titleText) {
            isStart = false;
            timeTitle.setText(R.string.budget_end);
            myTimeDialog.show();
        } else if (vid == R.id.countText) {
            readyBudget();
        } else if (vid == R.id.tv_backTv) {
            myBackDialog.dismiss();
        } else if (vid == R.id.tv_outTv) {
            myBackDialog.dismiss();
            finish();
        } else if (vid == R.id.btn_titleCancelBtn) {
            myTimeDialog.dismiss();
        } else if (vid == R.id.btn_titleMakeBtn) {
            // Builds a yyyy-MM-dd string with zero-padded month and day. For example, year index
            // 73, month index 2 and day index 6 give "2023-03-07".
            setDateToView(yearWheel.getCurrentItem() + 1950 + "-" +
                    (monthWheel.getCurrentItem() + 1 < 10 ? "0" : "") + (monthWheel.getCurrentItem() + 1)
                    + "-" +
                    (dayWheel.getCurrentItem() + 1 < 10 ? "0" + (dayWheel.getCurrentItem() + 1)
                            : "" + (dayWheel.getCurrentItem() + 1)));
        } else if (vid == R.id.tv_titleCancelTv) {
            myGoodsDialog.dismiss();
        } else if (vid == R.id.tv_titleSaveTv) {
            // An empty name is rejected with a toast and the dialog stays open. Names are not
            // checked for duplicates, and a new good is appended at the end with amount 0.
            String s = dialogGoods.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort(R.string.budget_goods_empty);
                return;
            }
            listGoods.add(new MyBudgetGoodsBean(s, 0));
            goodsAdapter.setList(listGoods);
            myGoodsDialog.dismiss();
        } else if (vid == R.id.tv_cancelTv) {
            myNameDialog.dismiss();
        } else if (vid == R.id.tv_saveTv) {
            // The name is only shown in subtitleText; readyBudget reads it back from there when
            // saving.
            String s = dialogName.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort(R.string.budget_name_empty);
                return;
            }
            mDataBinding.subtitleText.setText(s);
            mDataBinding.subtitleText.setTextColor(Color.parseColor("#141414"));
            myNameDialog.dismiss();
        } else if (vid == R.id.tv_deleteBtn) {
            // The dialog closes before the delete starts, so only the progress dialog is visible
            // while the record is removed.
            myDeleteDialog.dismiss();
            deleteBudget();
        } else if (vid == R.id.tv_outBtn) {
            myDeleteDialog.dismiss();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps that FastClickUtil reports as too quick are ignored, for both grids.
        if (FastClickUtil.isFastClick()) return;

        if (adapter == kindAdapter) {
            // Unselects the previously marked kind and marks the tapped one, notifying only those
            // two positions. Tapping the already selected kind clears it and then sets it again,
            // so it stays selected.
            MyBudgetKindBean oldBean = kindAdapter.getItem(oldKindPos);
            oldBean.selected = false;
            kindAdapter.notifyItemChanged(oldKindPos);

            oldKindPos = position;

            MyBudgetKindBean bean = kindAdapter.getItem(position);
            bean.selected = true;
            kindAdapter.notifyItemChanged(position);

            selKindPos = position;
        } else if (adapter == goodsAdapter) {
            // The first item is the "add goods" entry
            if (position == 0) {
                dialogGoods.setText("");
                myGoodsDialog.show();
                return;
            }
            // The current count is parsed from the row's on-screen count text rather than from the
            // bean, so the text must always hold a plain integer.
            ImageView lowerBtn = (ImageView) goodsAdapter.getViewByPosition(position, R.id.btn_lowerBtn);
            ImageView backBtn = (ImageView) goodsAdapter.getViewByPosition(position, R.id.btn_backBtn);
            TextView countTv = (TextView) goodsAdapter.getViewByPosition(position, R.id.tv_countTv);
            int count = Integer.parseInt(countTv.getText().toString());
            switch (view.getId()) {
                case R.id.btn_backBtn:
                    // The amount is capped at 99. Going from 98 to 99 switches the plus button to
                    // its other icon, and any further press returns with nothing changed.
                    if (count == 99) return;
                    count++;
                    countTv.setText("" + count);
                    MyBudgetGoodsBean backBean = goodsAdapter.getItem(position);
                    backBean.amount = count;

                    // After any increase the count is above 0, so the minus icon always returns to
                    // its normal image.
                    lowerBtn.setImageResource(R.drawable.sub1);
                    backBtn.setImageResource(count == 99 ? R.drawable.add2 : R.drawable.add1);
                    break;
                case R.id.btn_lowerBtn:
                    // The amount cannot go below 0. Reaching 0 switches the minus button to its
                    // other icon, and the plus icon returns to normal because the count is now
                    // below 99.
                    if (count == 0) return;
                    count--;
                    countTv.setText("" + count);
                    MyBudgetGoodsBean lowerBean = goodsAdapter.getItem(position);
                    lowerBean.amount = count;

                    lowerBtn.setImageResource(count == 0 ? R.drawable.sub2 : R.drawable.sub1);
                    backBtn.setImageResource(R.drawable.add1);
                    break;
            }
        }
    }

    /**
     * Builds the leave-confirmation dialog: bottom-aligned, 90% of the screen width and cancelable
     * by tapping outside.
     */
    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogBaseTheme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_budget_back, null);
        myBackDialog.setContentView(view);
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
        // With bottom gravity, y lifts the window 80 pixels above the bottom edge. All five
        // dialogs use this same placement.
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvOutTv = view.findViewById(R.id.tv_outTv);
        TextView tvBackTv = view.findViewById(R.id.tv_backTv);
        tvOutTv.setOnClickListener(this);
        tvBackTv.setOnClickListener(this);
    }

    private void timeDialog() {
        myTimeDialog = new Dialog(mContext, R.style.DialogBaseTheme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_budget_time, null);
        myTimeDialog.setContentView(view);
        // Not cancelable, so the date dialog closes only through its cancel button or a date that
        // passes the check in setDateToView.
        myTimeDialog.setCancelable(false);
        Window window = myTimeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView titleCancelBtn = view.findViewById(R.id.btn_titleCancelBtn);
        TextView titleMakeBtn = view.findViewById(R.id.btn_titleMakeBtn);
        timeTitle = view.findViewById(R.id.tv_titleTv);
        yearWheel = view.findViewById(R.id.wv_view);
        monthWheel = view.findViewById(R.id.wv_view2);
        dayWheel = view.findViewById(R.id.wv_view3);
        titleCancelBtn.setOnClickListener(this);
        titleMakeBtn.setOnClickListener(this);

        yearWheel.setDividerColor(Color.parseColor("#FFFFFF"));
        yearWheel.setTextColorCenter(Color.parseColor("#222222"));
        yearWheel.setTextSize(20);
        yearWheel.setLineSpacingMultiplier(2.5f);
        yearWheel.setDividerType(WheelView.DividerType.WRAP);
        yearWheel.setCyclic(false);
        // Years from 1950 on, starting at 2023
        List<String> listYear = new ArrayList<>();
        // Two hundred years, 1950 through 2149; the index-plus-1950 mapping used elsewhere relies
        // on this start year.
        for (int i = 0; i < 200; i++) {
            listYear.add((1950 + i) + getString(R.string.date_year));
        }
        yearWheel.setAdapter(new ViewStateHolder(listYear));
        yearWheel.setCurrentItem(73);

        monthWheel.setDividerColor(Color.parseColor("#FFFFFF"));
        monthWheel.setTextColorCenter(Color.parseColor("#222222"));
        monthWheel.setTextSize(20);
        monthWheel.setLineSpacingMultiplier(2.5f);
        monthWheel.setDividerType(WheelView.DividerType.WRAP);
        monthWheel.setCyclic(false);
        List<String> listMonth = new ArrayList<>();
        // Months "01" to "12" followed by the month suffix; index 0 is January.
        for (int i = 0; i < 12; i++) {
            listMonth.add(((i + 1) < 10 ? "0" : "") + (i + 1) + getString(R.string.date_month));
        }
        monthWheel.setAdapter(new ViewStateHolder(listMonth));

        dayWheel.setDividerColor(Color.parseColor("#FFFFFF"));
        dayWheel.setTextColorCenter(Color.parseColor("#222222"));
        dayWheel.setTextSize(20);
        dayWheel.setLineSpacingMultiplier(2.5f);
        dayWheel.setDividerType(WheelView.DividerType.WRAP);
        dayWheel.setCyclic(false);
        // The month wheel starts on January, so the day wheel starts with 31 days.
        setDayDate(31);
        // February's length follows a year change too.
        yearWheel.setOnItemSelectedListener(index -> {
            // A year change refills the days only while February is selected. For example, moving
            // from 2023 to 2024 on February changes 28 days to 29.
            if (monthWheel.getCurrentItem() == 1) setDayDate(isLeapYear(index + 1950) ? 29 : 28);
        });

        // Refill the day wheel with the number of days of the selected month
        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {

                // Indices 0, 2, 4, 6, 7, 9 and 11 are January, March, May, July, August, October
                // and December, which have 31 days; indices 3, 5, 8 and 10 fall through to 30.
                if (index == 0 || index == 2 || index == 4 || index == 6 || index == 7
                        || index == 9 || index == 11) {

                    setDayDate(31);
                } else if (index == 1) {
                    // The February length depends on the year wheel's value.
                    if (isLeapYear(yearWheel.getCurrentItem() + 1950)) {

                        setDayDate(29);
                    } else {

                        setDayDate(28);
                    }
                } else {

                    setDayDate(30);
                }
            }
        });
    }

    /**
     * Replaces the day wheel's whole list with dayNum entries, "01" up to the given count, each
     * with the day suffix. For example, 29 gives "01" to "29".
     */
    private void setDayDate(int dayNum) {

        List<String> listDay = new ArrayList<>();
        for (int i = 0; i < dayNum; i++) {
            listDay.add(((i + 1) < 10 ? "0" : "") + (i + 1) + getString(R.string.date_day));
        }
        dayWheel.setAdapter(new ViewStateHolder(listDay));
    }

    // Whether the year is a leap year
    private boolean isLeapYear(int year) {
        boolean flag = false;

        // Gregorian rule: 2024 passes the first test, 1900 fails both because it divides by 100
        // but not by 400, and 2000 passes through the 400 test.
        if (year % 4 == 0 && year % 100 != 0) {
            flag = true;
        } else {

            flag = year % 400 == 0;
        }
        return flag;
    }

    private void goodsDialog() {
        myGoodsDialog = new Dialog(mContext, R.style.DialogBaseTheme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_budget_goods, null);
        myGoodsDialog.setContentView(view);
        myGoodsDialog.setCancelable(true);
        Window window = myGoodsDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvCancelTv = view.findViewById(R.id.tv_titleCancelTv);
        TextView tvSaveTv = view.findViewById(R.id.tv_titleSaveTv);
        dialogGoods = view.findViewById(R.id.et_goods_input);
        tvCancelTv.setOnClickListener(this);
        tvSaveTv.setOnClickListener(this);
    }

    private void nameDialog() {
        myNameDialog = new Dialog(mContext, R.style.DialogBaseTheme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_budget_name, null);
        myNameDialog.setContentView(view);
        myNameDialog.setCancelable(true);
        Window window = myNameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvCancelTv = view.findViewById(R.id.tv_cancelTv);
        TextView tvSaveTv = view.findViewById(R.id.tv_saveTv);
        dialogName = view.findViewById(R.id.et_input);
        tvCancelTv.setOnClickListener(this);
        tvSaveTv.setOnClickListener(this);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogBaseTheme);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_budget_delete, null);
        myDeleteDialog.setContentView(view);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvDeleteBtn = view.findViewById(R.id.tv_deleteBtn);
        TextView tvOutBtn = view.findViewById(R.id.tv_outBtn);
        tvDeleteBtn.setOnClickListener(this);
        tvOutBtn.setOnClickListener(this);
    }

    private void readyBudget() {
        // Validation reads the on-screen texts and spots fields still showing their placeholders
        // by comparing them with string resources. The layout placeholders must therefore match
        // budget_name_empty, budget_start and budget_end.
        String name = mDataBinding.subtitleText.getText().toString();
        String start = mDataBinding.statusText.getText().toString();
        String end = mDataBinding.titleText.getText().toString();
        String note = mDataBinding.searchInput.getText().toString();
        if (name.equals(getString(R.string.budget_name_empty))) {
            ToastUtils.showShort(R.string.budget_name_empty);
            return;
        } else if (start.equals(getString(R.string.budget_start)) || end.equals(getString(R.string.budget_end))) {
            ToastUtils.showShort(R.string.budget_time_need);
            return;
        }
        // The note is required; an empty note stops the save with a toast.
        if (TextUtils.isEmpty(note)) {
            ToastUtils.showShort(getString(R.string.budget_note_empty));
            return;
        }
        // Only goods with an amount above 0 are saved, so the add placeholder and every untouched
        // default good are dropped. For example, if only the vest is set to 2, one good is saved.
        List<MyBudgetGoodsBean> validList = goodsAdapter.getValidData();
        ArrayList<MyBudgetGoodsBean> saveList = new ArrayList<>();
        for (MyBudgetGoodsBean goodsBean : validList) {
            if (goodsBean.amount > 0) {
                saveList.add(goodsBean);
            }
        }

        List<MyBudgetBean> beanList = new ArrayList<>();
        // The id is the current time as a string. When editing, updateBudget copies the fields but
        // keeps the stored record's id, so this new id is dropped.
        beanList.add(new MyBudgetBean(TimeUtils.millis2String(System.currentTimeMillis()), name, selKindPos, start,
                end, note, saveList));
        // isAdd alone decides whether the record is appended as new or written over the stored
        // entry with beanId.
        if (isAdd) {
            saveBudget(beanList);
        } else {
            updateBudget(beanList);
        }
    }

    private void saveBudget(List<MyBudgetBean> beanList) {
        showDialog(getString(R.string.budget_saveIng));
        // If the stored list is missing, empty or parses to nothing, the saved value becomes a
        // one-element list holding just the new record; otherwise the record is appended to the
        // end.
        String inStr = SPUtil.getString(mContext, "BUDGET_RECORD", "");
        if (!TextUtils.isEmpty(inStr)) {
            List<MyBudgetBean> saveList = GsonUtils.fromJson(inStr, new TypeToken<List<MyBudgetBean>>() {
            }.getType());
            if (saveList != null && saveList.size() > 0) {
                saveList.addAll(beanList);
                String save = GsonUtils.toJson(saveList);
                SPUtil.putString(mContext, "BUDGET_RECORD", save);
            } else {
                String save = GsonUtils.toJson(beanList);
                SPUtil.putString(mContext, "BUDGET_RECORD", save);
            }
        } else {
            String save = GsonUtils.toJson(beanList);
            SPUtil.putString(mContext, "BUDGET_RECORD", save);
        }
        // The store is written before this point; the 500 ms delay only keeps the progress dialog
        // visible before it is dismissed and the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    private void updateBudget(List<MyBudgetBean> beanList) {
        showDialog(getString(R.string.budget_saveIng));
        // When the store is empty or no entry has beanId, nothing is written, but the screen still
        // closes as if saved.
        String inStr = SPUtil.getString(mContext, "BUDGET_RECORD", "");
        if (!TextUtils.isEmpty(inStr)) {
            List<MyBudgetBean> saveList = GsonUtils.fromJson(inStr, new TypeToken<List<MyBudgetBean>>() {
            }.getType());
            if (saveList != null && saveList.size() > 0) {
                // Overwrite the edited record, keeping its id
                for (MyBudgetBean bean : saveList) {
                    // Every stored entry whose id equals beanId takes the new field values, and
                    // its original id is left in place.
                    if (bean.getId().equals(beanId)) {
                        bean.name = beanList.get(0).name;
                        bean.kind = beanList.get(0).kind;
                        bean.startTime = beanList.get(0).startTime;
                        bean.endTime = beanList.get(0).endTime;
                        bean.note = beanList.get(0).note;
                        bean.goodsList = beanList.get(0).goodsList;
                    }
                }
                String save = GsonUtils.toJson(saveList);
                SPUtil.putString(mContext, "BUDGET_RECORD", save);
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    private void deleteBudget() {
        showDialog(getString(R.string.loadIng));
        String inStr = SPUtil.getString(mContext, "BUDGET_RECORD", "");
        if (!TextUtils.isEmpty(inStr)) {
            List<MyBudgetBean> saveList = GsonUtils.fromJson(inStr, new TypeToken<List<MyBudgetBean>>() {
            }.getType());
            if (saveList != null && saveList.size() > 0) {
                // Removes stored entries whose id equals beanId, then writes the remaining list
                // back, which may be empty.
                for (int i = 0; i < saveList.size(); i++) {
                    if (saveList.get(i).getId().equals(beanId)) {
                        saveList.remove(i);
                    }
                }
                String save = GsonUtils.toJson(saveList);
                SPUtil.putString(mContext, "BUDGET_RECORD", save);
            }
        }
        // The screen closes after the delay even if no entry matched.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    /**
     * Checks the picked date against the other field only when that field already holds a date.
     * The comparison is strict, so equal start and end dates are accepted.
     */
    private void setDateToView(String string) {
        String start = mDataBinding.statusText.getText().toString();
        String end = mDataBinding.titleText.getText().toString();
        if (isStart) {
            // For example, with the end at "2023-03-05", picking a start of "2023-03-07" shows
            // budget_time_tips1 and keeps the dialog open so another date can be chosen.
            if (!end.equals(getString(R.string.budget_end)) &&
                    (TimeUtils.string2Millis(string, format) > TimeUtils.string2Millis(end, format))) {
                ToastUtils.showShort(R.string.budget_time_tips1);
                return;
            }
            myTimeDialog.dismiss();
            mDataBinding.statusText.setText(string);
            mDataBinding.statusText.setTextColor(Color.parseColor("#141414"));
        } else {
            // The end check mirrors the start check: an end earlier than an already chosen start
            // shows budget_time_tips2 and leaves the end text unchanged.
            if (!start.equals(getString(R.string.budget_start)) &&
                    (TimeUtils.string2Millis(start, format) > TimeUtils.string2Millis(string, format))) {
                ToastUtils.showShort(R.string.budget_time_tips2);
                return;
            }
            myTimeDialog.dismiss();
            mDataBinding.titleText.setText(string);
            mDataBinding.titleText.setTextColor(Color.parseColor("#141414"));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_budget;
    }
}
