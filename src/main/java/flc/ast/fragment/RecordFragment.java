/*
 * Shows a month calendar with lunar day labels and lists the bookkeeping records of one selected
 * day. It also opens AddRecordActivity to add or edit a record. initData fills the cells with
 * setDay, marks today with setShowNowDay, then lists that day's records with showNowRecord. The
 * month buttons repeat this sequence and add showRecord, which flags the days that have records.
 * Records come from a JSON list stored under RECORD_DATA and are matched by parsed day millis. The
 * selected day is kept only as a day-of-month label in selDate and is joined to the tvDate text
 * whenever a full date is needed.
 */
package flc.ast.fragment;

import app.ui.adapter.KindListAdapter;
import app.ui.adapter.MultiTypeProvider;
import app.ui.adapter.StringListAdapter;
import app.view.binding.ProfileBaseBinding;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import lunar.LunarCalendar;

import flc.ast.R;
import flc.ast.activity.AddRecordActivity;
import flc.ast.bean.MyCalendarBean;
import flc.ast.bean.MyRecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/// 记账
public class RecordFragment extends BaseNoModelFragment<ProfileBaseBinding> {

    private StringListAdapter calendarAdapter;
    private KindListAdapter recordAdapter;

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Adapter index of the highlighted calendar cell; it starts at 0, which can be a blank leading
     * cell.
     */
    private int oldPosition = 0;
    /**
     * Holds a day-of-month label such as "7", not a full date; it stays empty until setShowNowDay
     * or a cell click sets it.
     */
    private String selDate = "";
    /**
     * The shown year and month, with the month in the range 1–12.
     */
    private int selYear, selMonth;
    private List<MyRecordBean> listShow = new ArrayList<>();

    /**
     * Builds 42 cells, six rows of seven. Cell i gets day i − weekNum: with weekNum 2, day 1 lands
     * in cell 3 and a 31-day month ends in cell 33, so cells 0–2 and 34–41 stay blank.
     */
    private void setDay(int month, int year) {
        int dayNumOfMonth = getDayNum(month);

        int weekNum = getWeekNum(month, year);

        List<MyCalendarBean> list = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            if (i > weekNum && i <= weekNum + dayNumOfMonth) {
                int date = i - weekNum;
                // lunar date as {year, month, day, leap month flag}
                int[] lunar = new int[4];
                int[] newYears = LunarCalendar.lunarNewYears;
                // index is the year's offset from newYears[0]. If that year's packed lunar new
                // year (year<<9 | month<<5 | day) is later than this day packed the same way, the
                // day still belongs to the previous lunar year, so index steps back one.
                int index = year - newYears[0];
                if (newYears[index] > (year << 9 | month << 5 | date)) {
                    index--;
                }
                int newYear = newYears[index];
                // Unpacks the new year date with the same layout used in the comparison: 12 bits
                // of year from bit 9, 4 bits of month from bit 5 and 5 bits of day from bit 0.
                int newYearYear = LunarCalendar.getBits(newYear, 12, 9);
                int newYearMonth = LunarCalendar.getBits(newYear, 4, 5);
                int newYearDay = LunarCalendar.getBits(newYear, 5, 0);
                // Days since the lunar new year; this is 0 on new year's day itself, which is why
                // lunarDay starts at offset + 1.
                long offset = LunarCalendar.toDayCount(year, month, date)
                        - LunarCalendar.toDayCount(newYearYear, newYearMonth, newYearDay);
                // monthInfo stores each lunar month's length as one bit, month m at bit 12 − m,
                // and the leap month number in 4 bits from bit 13, where 0 means none.
                int monthInfo = LunarCalendar.monthInfos[index];
                int leapMonth = LunarCalendar.getBits(monthInfo, 4, 13);
                int lunarYear = index + newYears[0];
                int lunarMonth = 1;
                long lunarDay = offset + 1L;
                // Subtracts whole months (30 days if the bit is 1, otherwise 29) until the
                // remainder fits. For example, offset 40 with a 30-day first month turns lunarDay
                // 41 into month 2, day 11. Thirteen steps cover a year that has a leap month.
                for (int m = 0; m < 13; m++) {
                    long monthDays = LunarCalendar.getBits(monthInfo, 1, 12 - m) == 1 ? 30 : 29;
                    if (lunarDay <= monthDays) {
                        break;
                    }
                    lunarMonth++;
                    lunarDay -= monthDays;
                }
                lunar[0] = lunarYear;
                lunar[1] = lunarMonth;
                int isLeap = 0;
                // The loop counts the leap month as an ordinary month, so every month after it
                // drops by one. With leapMonth 4, counted month 5 is the leap fourth month and
                // counted month 6 is the regular fifth.
                if (leapMonth != 0 && lunarMonth > leapMonth) {
                    lunar[1] = lunarMonth - 1;
                    if (lunarMonth == leapMonth + 1) {
                        isLeap = 1;
                    }
                }
                lunar[2] = (int) lunarDay;
                lunar[3] = isLeap;
                // Only the Gregorian day and the lunar day text go into the cell.
                list.add(new MyCalendarBean(date + "", getChinaDayString(lunar[2])));
            } else {
                list.add(new MyCalendarBean("", ""));
            }
        }
        calendarAdapter.setList(list);
    }

    /**
     * Builds a day name for days 1–30 from a tens prefix and a units digit. Day 1 gives 初一, day 10
     * gives 初十 and day 21 gives 廿一. Days 20 and 30 are special-cased because the formula would
     * produce 十十 and 廿十.
     */
    public static String getChinaDayString(int day) {
        String[] chineseTen = {"初", "十", "廿", "卅"};
        String[] chineseNumber = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        String chineseDay;
        if (day == 20) {
            chineseDay = "二十";
        } else if (day == 30) {
            chineseDay = "三十";
        } else {
            chineseDay = chineseTen[(day - 1) / 10] + chineseNumber[(day - 1) % 10];
        }
        return chineseDay;
    }

    /**
     * Formats the first of the month as a short China-locale weekday name, then maps 周一 to 0
     * through 周日 to 6; any other text leaves 0.
     */
    private int getWeekNum(int month, int year) {
        String now = year + "-" + month + "-01";
        Date nowDate = TimeUtils.string2Date(now, format);
        SimpleDateFormat dayOfWeek = new SimpleDateFormat("E", Locale.CHINA);
        String ww = dayOfWeek.format(nowDate);
        int num = 0;
        switch (ww) {
            case "周一":
                num = 0;
                break;
            case "周二":
                num = 1;
                break;
            case "周三":
                num = 2;
                break;
            case "周四":
                num = 3;
                break;
            case "周五":
                num = 4;
                break;
            case "周六":
                num = 5;
                break;
            case "周日":
                num = 6;
                break;
        }
        return num;
    }

    /**
     * Returns 31 or 30 from the month number alone. February's length depends on whether the year
     * taken from today's date is a leap year.
     */
    private int getDayNum(int month) {
        int dayNumOfMonth = 0;
        switch (month) {
            case 1://大月
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayNumOfMonth = 31;
                break;
            case 2://二月
                String now = TimeUtils.getNowString(format);
                boolean isLeapYear = TimeUtils.isLeapYear(now, format);
                dayNumOfMonth = isLeapYear ? 29 : 28;
                break;
            default: //小月
                dayNumOfMonth = 30;
        }
        return dayNumOfMonth;
    }

    /**
     * showDate is a "year-month-" prefix; each non-blank cell's day is appended and compared with
     * today's midnight. On a match the cell is flagged isToday, its day becomes selDate and the
     * scan stops. If the shown month is not the current one, nothing matches and selDate keeps its
     * earlier value.
     */
    private void setShowNowDay(String showDate) {
        List<MyCalendarBean> list = calendarAdapter.getValidData();
        for (MyCalendarBean item : list) {
            if (!TextUtils.isEmpty(item.getDay())) {
                String date = showDate + item.getDay();
                if (TimeUtils.string2Millis(date, format)
                        == TimeUtils.string2Millis(TimeUtils.getNowString(format), format)) {
                    selDate = item.getDay();
                    item.isToday = true;
                    break;
                }
            }
        }
        calendarAdapter.notifyDataSetChanged();
    }

    private void showNowRecord() {
        listShow.clear();
        // The label plus selDate is parsed with yyyy年MM月dd, so the tvDate text must read as year,
        // 年, month, 月 for a match.
        String showDate = mDataBinding.tvDate.getText().toString() + selDate;
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy年MM月dd");
        long timeShow = TimeUtils.string2Millis(showDate, myFormat);

        String record = SPUtil.getString(mContext, "RECORD_DATA", "");
        if (TextUtils.isEmpty(record)) {
            // With nothing stored, the method returns before the adapter or the empty view are
            // touched.
            return;
        }
        List<MyRecordBean> allList = GsonUtils.fromJson(record, new TypeToken<List<MyRecordBean>>() {
        }.getType());
        if (allList != null && allList.size() > 0) {
            for (MyRecordBean item : allList) {
                SimpleDateFormat itemFormat = new SimpleDateFormat("yyyy-MM-dd");
                long timeItem = TimeUtils.string2Millis(item.date, itemFormat);
                // A record is kept when its yyyy-MM-dd date parses to the same millis as the
                // selected day.
                if (timeItem == timeShow) {
                    listShow.add(item);
                }
            }
        }

        if (listShow.size() > 0) {
            // Reversing puts the last stored matching record first.
            Collections.reverse(listShow);
            recordAdapter.setList(listShow);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears every flag first so markers from the previous month do not remain. It then compares
     * each record with each cell, which costs records × cells parses.
     */
    private void showRecord() {
        //列表日期是否显示记账的标签
        List<MyCalendarBean> list = calendarAdapter.getValidData();
        for (MyCalendarBean item : list) {
            item.hasRecord = false;
        }

        String date = mDataBinding.tvDate.getText().toString();
        String record = SPUtil.getString(mContext, "RECORD_DATA", "");
        if (TextUtils.isEmpty(record)) {
            return;
        }
        List<MyRecordBean> allList = GsonUtils.fromJson(record, new TypeToken<List<MyRecordBean>>() {
        }.getType());
        if (allList != null && allList.size() > 0) {
            for (MyRecordBean item : allList) {
                for (MyCalendarBean itemShow : list) {
                    if (TimeUtils.string2Millis(item.date, format) ==
                            TimeUtils.string2Millis(date + itemShow.getDay(), new SimpleDateFormat("yyyy年MM月dd"))) {
                        itemShow.hasRecord = true;
                    }
                }
            }
        }
        calendarAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.lastMonthView.setOnClickListener(this);
        mDataBinding.nextMonthView.setOnClickListener(this);
        mDataBinding.addRecordView.setOnClickListener(this);

        mDataBinding.rvCalendar.setLayoutManager(new GridLayoutManager(mContext, 7));
        calendarAdapter = new StringListAdapter();
        calendarAdapter.addItemProvider(new StkSingleSpanProvider<>(60));
        calendarAdapter.addItemProvider(new MultiTypeProvider(2));
        mDataBinding.rvCalendar.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(this);

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new KindListAdapter();
        recordAdapter.addItemProvider(new StkSingleSpanProvider<>(130));
        recordAdapter.addItemProvider(new MultiTypeProvider(5));
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The M pattern gives the month without a leading zero, 1–12.
        selYear = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("yyyy")));
        selMonth = Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("M")));
        mDataBinding.tvDate.setText(selYear + getString(R.string.year) + selMonth + getString(R.string.moon));
        setDay(selMonth, selYear);
        // Order matters here: setDay fills the cells that setShowNowDay scans, and setShowNowDay
        // sets the selDate that showNowRecord reads.
        setShowNowDay(selYear + "-" + selMonth + "-");
        showNowRecord();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            //添加记录
            case R.id.cl_main_add:
                // The static fields are set before startActivity so AddRecordActivity can read the
                // mode, the selected day label and a null bean.
                AddRecordActivity.isAdd = true;
                AddRecordActivity.selDate = selDate;
                AddRecordActivity.editBean = null;
                startActivity(AddRecordActivity.class);
                break;
            //上个月
            case R.id.sl_last:
                // Navigation stops at January and does not move into the previous year.
                if (selMonth > 1) {
                    selMonth--;
                    mDataBinding.tvDate.setText(selYear + getString(R.string.year) + selMonth + getString(R.string.moon));
                    setDay(selMonth, selYear);
                    setShowNowDay(selYear + "-" + selMonth + "-");
                    // showRecord runs after setDay because it flags the freshly built cells.
                    showRecord();
                    showNowRecord();
                }
                break;
            //下个月
            case R.id.sl_next:
                // Navigation stops at December and does not move into the next year.
                if (selMonth < 12) {
                    selMonth++;
                    mDataBinding.tvDate.setText(selYear + getString(R.string.year) + selMonth + getString(R.string.moon));
                    setDay(selMonth, selYear);
                    setShowNowDay(selYear + "-" + selMonth + "-");
                    showRecord();
                    showNowRecord();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == calendarAdapter) {
            //选择月历中的记录时间
            if (!TextUtils.isEmpty(calendarAdapter.getItem(position).getDay())) {
                // Clears the old cell and selects the clicked one, notifying each position so only
                // those two cells redraw.
                calendarAdapter.getItem(oldPosition).selected = false;
                calendarAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                calendarAdapter.getItem(position).selected = true;
                calendarAdapter.notifyItemChanged(position);
                selDate = calendarAdapter.getItem(position).getDay();
                showNowRecord();
            }
        } else if (adapter == recordAdapter) {
            //编辑记录
            AddRecordActivity.isAdd = false;
            AddRecordActivity.selDate = selDate;
            AddRecordActivity.editBean = recordAdapter.getItem(position);
            startActivity(AddRecordActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after returning from AddRecordActivity, so the record markers and the day list
        // reflect any saved change.
        showRecord();
        showNowRecord();
    }

    @Override
    public int getPageType() {
        return 2;
    }

}
