package app.weather;

import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.weather.lib.model.db.WeatherDatabase;

import inputmethod.CommitContentListener;

import kotlin.jvm.internal.Intrinsics;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.HoverRunnable;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuItemImpl;
import menu.PresenterCallback;
import menu.SubMenuBuilder;

import messaging.MessageCallback;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnectionPool;

import profile.DiagnosticsCallback;

import refreshapi.RefreshFooter;
import refreshapi.RefreshHeader;
import refreshapi.RefreshInternal;

import refreshconstant.RefreshState;
import refreshconstant.SpinnerStyle;

import refreshimpl.RefreshContent;

import refreshsimple.SimpleComponent;

import roomdb.AutoClosingOpenHelper;
import roomdb.CopyOpenHelper;
import roomdb.DatabaseConfiguration;

import schema.ValidationResult;

import sqlite.SupportDatabase;

import sqlitehelper.OpenHelperFactory;

import tableinfo.Column;
import tableinfo.ForeignKey;
import tableinfo.ForeignKeyRow;
import tableinfo.Index;
import tableinfo.TableInfo;

import titlebar.OnTitleBarListener;

import transition.GhostView;

import wheel.WheelAdapter;

import widget.ActionMenuPresenter;
import widget.MenuItemClickListener;
import widget.MenuItemHoverListener;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A method whose cast does not match the runtime type of target throws ClassCastException, so each
 * instance supports only the interfaces that fit the object it wraps.
 */
public class ViewStateHolder implements EventListener.Factory, DiagnosticsCallback, CommitContentListener, GhostView, OnTitleBarListener, WheelAdapter, MenuItemHoverListener, PresenterCallback, MenuCallback, MenuItemClickListener {
    /**
     * Assigned by every constructor except the no-argument one, which leaves it null until a
     * caller sets it, as the database branch does for its migration container.
     */
    public Object target;
    public static ViewStateHolder fallbackInstance;
    public static ViewStateHolder cachedInstance;
    /**
     * Stays null when the lookup in loadGhostViewClass fails; ghostViewLoaded records that the
     * lookup was attempted either way.
     */
    public static Class ghostViewClass;
    public static boolean ghostViewLoaded;
    public static Method ghostAddMethod;
    public static boolean ghostMethodLoaded;
    public static Method ghostRemoveMethod;
    public static boolean ghostReady;

    public ViewStateHolder(Object obj) {
        this.target = obj;
    }

    /**
     * The flag is checked before the lookup and set after it, whether or not the class was found,
     * so a failed lookup is logged once and not retried; the flag is not synchronized.
     */
    public static void loadGhostViewClass() {
        if (!ghostViewLoaded) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }
            // Set outside the try so that a missing class does not cause a new lookup and log
            // entry on every call.
            ghostViewLoaded = true;
        }
    }

    /** Creates the `city` table in a new database file; validateCityTable checks its layout. */
    public void createAllTables(SupportDatabase database) {
        // IF NOT EXISTS lets this run against a file that already has the table. The five columns
        // and their types must match the expected Column entries in validateCityTable, or
        // validation reports a mismatch.
        database.execSQL("CREATE TABLE IF NOT EXISTS `city` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `province` TEXT, `city` TEXT, `district` TEXT)");
    }

    public static ValidationResult validateCityTable(SupportDatabase database) {
        // Capacity 5 matches the five columns. Only _id is not null and sits at primary-key
        // position 1; the other columns have position 0 and no default. Expected columns pass 1 as
        // the last argument, while columns read from the database pass 2.
        HashMap fields = new HashMap(5);
        fields.put("_id", new Column("_id", "INTEGER", true, 1, null, 1));
        fields.put("id", new Column("id", "TEXT", false, 0, null, 1));
        fields.put("province", new Column("province", "TEXT", false, 0, null, 1));
        fields.put("city", new Column("city", "TEXT", false, 0, null, 1));
        fields.put("district", new Column("district", "TEXT", false, 0, null, 1));
        // The expected table has no foreign keys and no indices, so any foreign key or
        // user-created index found in the file makes the two sets differ.
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo(fields, foreignKeys, indices);
        // table_info returns one row per column with the name, type, notnull, pk and dflt_value
        // fields read below.
        Cursor cursor = database.query("PRAGMA table_info(`city`)");
        HashMap existingFields = new HashMap();
        try {
            // If the cursor reports no columns, the loop is skipped and existingFields stays
            // empty, which cannot equal the five expected columns.
            if (cursor.getColumnCount() > 0) {
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int pkIndex = cursor.getColumnIndex("pk");
                int defaultIndex = cursor.getColumnIndex("dflt_value");
                while (cursor.moveToNext()) {
                    String name = cursor.getString(nameIndex);
                    String type = cursor.getString(typeIndex);
                    // SQLite reports notnull as 0 or 1; any nonzero value is treated as not null.
                    boolean notNull = cursor.getInt(notNullIndex) != 0;
                    // pk is 0 for columns outside the primary key and otherwise the column's
                    // 1-based position within it.
                    int pkPosition = cursor.getInt(pkIndex);
                    String defaultValue = cursor.getString(defaultIndex);
                    existingFields.put(name, new Column(name, type, notNull, pkPosition, defaultValue, 2));
                }
            }
        } finally {
            cursor.close();
        }
        HashSet existingForeignKeys = new HashSet();
        // foreign_key_list returns one row per column of each foreign key. Rows of the same key
        // share an id and are numbered by seq from 0.
        Cursor fkCursor = database.query("PRAGMA foreign_key_list(`city`)");
        try {
            int idIndex = fkCursor.getColumnIndex("id");
            int seqIndex = fkCursor.getColumnIndex("seq");
            int tableIndex = fkCursor.getColumnIndex("table");
            int onDeleteIndex = fkCursor.getColumnIndex("on_delete");
            int onUpdateIndex = fkCursor.getColumnIndex("on_update");
            // All rows are read ahead into ForeignKeyRow objects. The loop below repositions the
            // cursor with moveToPosition, so it does not depend on where this helper left the
            // cursor.
            ArrayList keys = TableInfo.readForeignKeyRows(fkCursor);
            int count = fkCursor.getCount();
            for (int position = 0; position < count; position++) {
                fkCursor.moveToPosition(position);
                // Only the seq 0 row of each key creates a ForeignKey. A two-column key with id 0
                // (rows with seq 0 and 1) therefore yields one entry whose from and to lists come
                // from both ForeignKeyRow entries with id 0, in list order.
                if (fkCursor.getInt(seqIndex) == 0) {
                    int id = fkCursor.getInt(idIndex);
                    ArrayList columns = new ArrayList();
                    ArrayList referencedColumns = new ArrayList();
                    int k = 0;
                    int size = keys.size();
                    while (k < size) {
                        ForeignKeyRow key = (ForeignKeyRow) keys.get(k);
                        k++;
                        if (key.id == id) {
                            columns.add(key.from);
                            referencedColumns.add(key.to);
                        }
                    }
                    existingForeignKeys.add(new ForeignKey(fkCursor.getString(tableIndex), fkCursor.getString(onDeleteIndex), fkCursor.getString(onUpdateIndex), columns, referencedColumns));
                }
            }
        } finally {
            fkCursor.close();
        }
        // index_list returns one row per index on the table with its name, origin and unique flag.
        Cursor indexCursor = database.query("PRAGMA index_list(`city`)");
        HashSet existingIndices = null;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // If any of the three columns is missing, existingIndices stays null rather than
            // becoming an empty set.
            if (!(nameIndex == -1 || originIndex == -1 || uniqueIndex == -1)) {
                existingIndices = new HashSet();
                while (indexCursor.moveToNext()) {
                    // In SQLite, origin "c" marks an index made by CREATE INDEX. Indices made by
                    // UNIQUE or PRIMARY KEY constraints have other origins and are not collected.
                    if ("c".equals(indexCursor.getString(originIndex))) {
                        // A unique value of 1 marks a unique index; any other value is read as
                        // non-unique.
                        Index index = TableInfo.readIndex(database, indexCursor.getString(nameIndex), indexCursor.getInt(uniqueIndex) == 1);
                        if (index == null) {
                            // an unreadable index makes the whole index set unknown
                            existingIndices = null;
                            break;
                        }
                        existingIndices.add(index);
                    }
                }
            }
        } finally {
            indexCursor.close();
        }
        TableInfo actual = new TableInfo(existingFields, existingForeignKeys, existingIndices);
        if (expected.equals(actual)) {
            return new ValidationResult(true, null);
        }
        // The message holds the table name, the entity class name, and the string forms of the
        // expected and found TableInfo, so the first difference can be found by comparing the two
        // blocks.
        return new ValidationResult(false, "city(com.valtaza.weather.lib.model.bean.DbWeatherCity).\n Expected:\n" + expected + "\n Found:\n" + actual);
    }

    @Override
    public void onDiagnosticReceived() {
        // Logs the same fixed text on every call; the callback takes no arguments, so nothing else
        // about the diagnostic is recorded.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Requires target to be an ActionMenuPresenter. When the closing menu is a submenu, its root
     * menu is closed with false before the presenter's callback hears about the change, so the
     * parent chain closes with it.
     */
    @Override
    public void onMenuStateChanged(MenuBuilder menuBase, boolean allMenusClosing) {
        if (menuBase instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBase).parentMenu.getRootMenu().close(false);
        }
        // With no callback set, the change is handled only by the root close above.
        PresenterCallback callback = ((ActionMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onMenuStateChanged(menuBase, allMenusClosing);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBase, MenuItem menuItem) {
        // Always returns false, so a selection is never consumed here.
        return false;
    }

    /**
     * Removes only callbacks and messages posted with menuBase as their token, which matches the
     * token postDelayedStep uses for its delayed hover step.
     */
    @Override
    public void cancelPendingCallbacks(MenuBuilder menuBase, MenuItemImpl menuItem) {
        ((CascadingMenuPopup) this.target).handler.removeCallbacksAndMessages(menuBase);
    }

    @Override
    public EventListener create(Call call) {
        // Every call gets the same listener instance, the one in target; the call argument is not
        // used.
        return (EventListener) this.target;
    }

    /**
     * Turns the result code into a name for logging. Unmatched codes, including 9, log an empty
     * string. The receiver's result code is set for every code, whether or not it was recognised.
     */
    @Override
    public void onInstallResult(int code, Serializable data) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those codes
        // data must be a Throwable or null. Code 7, for example, logs RESULT_IO_EXCEPTION together
        // with that throwable's stack trace.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Requires a CascadingMenuPopup target. With menus A, B and C showing and menuBase B, the
     * search finds index 1 and the hover step receives C's info. With menuBase C, it receives
     * null. If menuBase is not showing, the method returns after the handler has been cleared.
     */
    @Override
    public void postDelayedStep(MenuBuilder menuBase, MenuItemImpl menuItem) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
        Handler handler = popup.handler;
        // A null token removes every pending callback and message on this handler, including those
        // posted for other menus, before any new step is posted.
        handler.removeCallbacksAndMessages(null);
        ArrayList list = popup.showingMenus;
        int size = list.size();
        int index = 0;
        // Compares by identity (==), so only the exact menu instance stored in showingMenus
        // matches.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuBase == ((CascadingMenuInfo) list.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        CascadingMenuInfo nextInfo = null;
        if (nextIndex < list.size()) {
            nextInfo = (CascadingMenuInfo) list.get(nextIndex);
        }
        HoverRunnable runnable = new HoverRunnable(this, nextInfo, menuItem, menuBase);
        // postAtTime counts on the uptime clock, so the delay is measured from
        // SystemClock.uptimeMillis; the step runs 200 ms later unless it is cancelled first.
        long uptimeMillis = SystemClock.uptimeMillis() + 200L;
        // Posting with menuBase as the token lets cancelPendingCallbacks(menuBase) remove this
        // step before it runs.
        popup.handler.postAtTime(runnable, menuBase, uptimeMillis);
    }

    @Override
    public void hideMenu(MenuBuilder menuBase) {
    }

    /**
     * Returns false for the presenter's own top-level menu. For any other menu the argument must
     * be a SubMenuBuilder; the answer then comes from the presenter's callback, or false if there
     * is none.
     */
    @Override
    public boolean canSelectItem(MenuBuilder menuBase) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        if (menuBase == presenter.menu) {
            return false;
        }
        // null checks on the sub menu's item and the presenter
        ((SubMenuBuilder) menuBase).item.getClass();
        presenter.getClass();
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.canSelectItem(menuBase);
        }
        return false;
    }

    @Override
    public void reserveEndViewTransition(ViewGroup viewGroup, View view) {
    }

    /**
     * Types 0 to 5 each choose a content URI. Types 1, 2 and 4 append str, and string
     * concatenation turns a null str into the text "null". Any other type returns null without a
     * query. The result is the value column of the first row, or null when there is no cursor, no
     * row, or an exception.
     */
    public String queryOaidFromProvider(int type, String str) {
        String result = null;
        Uri uri = null;
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + str);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + str);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + str);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            // target must be a Context; its content resolver runs the query with no projection,
            // selection or sort order.
            cursor = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    result = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Requires a SmartRefreshLayout target. It returns whatever animSpinner gives for the
     * requested offset, passing 0 and the layout's y and f fields. applyRefreshState uses it with
     * 0 to animate back when the state is None but the offset is not yet zero.
     */
    public ValueAnimator createOffsetAnimator(int offset) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
        return layout.animSpinner(offset, 0, layout.y, layout.f);
    }

    /**
     * Synchronized on this holder, not on the set. target must be the LinkedHashSet built by mode
     * 7. A null route fails the Kotlin null check before the set is touched.
     */
    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }

    public AccessibilityNodeInfoCompat getCachedItem(int position) {
        // Always returns null, whatever the position.
        return null;
    }

    public AccessibilityNodeInfoCompat getPendingItem(int position) {
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * An out-of-range position returns an empty string instead of throwing. With three items,
     * position 3 or -1 returns "", while a null element stored in the list is returned as null.
     */
    public Object getListItem(int position) {
        ArrayList arrayList = (ArrayList) this.target;
        return (position < 0 || position >= arrayList.size()) ? "" : arrayList.get(position);
    }

    /**
     * Stores the new offset in the layout's field b and works out what changed. While dragging it
     * turns the distance into a refresh or load state. It moves the content when the header or
     * footer translates it, then updates the header for non-negative offsets and the footer for
     * non-positive ones, and also the side the offset has just left.
     */
    public void updateSpinnerOffset(int spinner, boolean isDragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
        // A repeated value is ignored unless the header's or the footer's isSupportHorizontalDrag()
        // reports true.
        if (layout.b == spinner) {
            RefreshInternal currentHeader = layout.q0;
            if (currentHeader == null || !currentHeader.isSupportHorizontalDrag()) {
                RefreshFooter currentFooter = layout.r0;
                if (currentFooter == null || !((SimpleComponent) currentFooter).isSupportHorizontalDrag()) {
                    return;
                }
            }
        }
        // The old value is kept before b is overwritten. Later steps use it to notice a crossing
        // of zero, such as going from -30 to 0, so content and views left shifted on the other
        // side get reset.
        int oldSpinner = layout.b;
        layout.b = spinner;
        // States are derived only while the user drags and while x0 is in a dragging or opening
        // state; animated changes of the offset leave the state alone.
        if (isDragging) {
            RefreshState viceState = layout.x0;
            if (viceState.isDragging || viceState.isOpening) {
                // The threshold is the product g0 * o0. With g0 = 100 and o0 = 1.5, a spinner of
                // 151 requests ReleaseToRefresh, unless w0 is already ReleaseToTwoLevel.
                if (spinner > layout.g0 * layout.o0) {
                    if (layout.w0 != RefreshState.ReleaseToTwoLevel) {
                        layout.v0.applyRefreshState(RefreshState.ReleaseToRefresh);
                    }
                } else if ((-spinner) > layout.i0 * layout.p0 && !layout.S) {
                    layout.v0.applyRefreshState(RefreshState.ReleaseToLoad);
                } else if (spinner < 0 && !layout.S) {
                    layout.v0.applyRefreshState(RefreshState.PullUpToLoad);
                } else if (spinner > 0) {
                    layout.v0.applyRefreshState(RefreshState.PullDownToRefresh);
                }
            }
        }
        RefreshContent content = layout.s0;
        SpinnerStyle translate = SpinnerStyle.Translate;
        if (content != null) {
            int offset;
            int moveContent;
            // On the header side the content follows the spinner only when translation is enabled
            // for q0. If it is not enabled but the old offset was negative, the content is moved
            // to 0 to undo a footer-side shift.
            if (spinner >= 0) {
                RefreshHeader contentHeader = layout.q0;
                if (contentHeader != null) {
                    if (layout.isEnableTranslationContent(layout.E, contentHeader)) {
                        offset = spinner;
                        moveContent = 1;
                    } else if (oldSpinner >= 0) {
                        offset = 0;
                        moveContent = 0;
                    } else {
                        offset = 0;
                        moveContent = 1;
                    }
                } else {
                    offset = 0;
                    moveContent = 0;
                }
            } else {
                offset = 0;
                moveContent = 0;
            }
            // A spinner of 0 passes through both blocks and the footer block can override the
            // header's choice. If the footer does not translate but the offset was positive, the
            // content is reset to 0.
            if (spinner <= 0) {
                RefreshFooter contentFooter = layout.r0;
                if (contentFooter != null) {
                    if (layout.isEnableTranslationContent(layout.F, contentFooter)) {
                        offset = spinner;
                        moveContent = 1;
                    } else if (oldSpinner > 0) {
                        offset = 0;
                        moveContent = 1;
                    }
                }
            }
            if (moveContent != 0) {
                // moveSpinner receives the chosen offset together with the layout's r and s
                // fields; nothing moves when moveContent is 0.
                layout.s0.moveSpinner(offset, layout.r, layout.s);
                // With S, T and G all set, a Translate-style footer and B enabled, the footer's
                // translationY follows the content but never goes negative: an offset of -40 gives
                // 0 and 40 gives 40.
                if (layout.S && layout.T && layout.G) {
                    RefreshFooter followFooter = layout.r0;
                    if (followFooter != null && ((SimpleComponent) followFooter).getSpinnerStyle() == translate && layout.isEnableRefreshOrLoadMore(layout.B)) {
                        ((SimpleComponent) layout.r0).getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean clipHeader = layout.C;
                SpinnerStyle fixedBehind = SpinnerStyle.FixedBehind;
                RefreshHeader clippedHeader;
                int redrawHeader;
                // redrawHeader is 1 when C is set and q0 uses FixedBehind, or when z0 (set by
                // setViewLayerState) is nonzero; the footer check below does the same with D, r0
                // and A0.
                if ((!clipHeader || (clippedHeader = layout.q0) == null || ((SimpleComponent) clippedHeader).getSpinnerStyle() != fixedBehind) && layout.z0 == 0) {
                    redrawHeader = 0;
                } else {
                    redrawHeader = 1;
                }
                RefreshFooter clippedFooter;
                int redrawFooter;
                if ((!layout.D || (clippedFooter = layout.r0) == null || ((SimpleComponent) clippedFooter).getSpinnerStyle() != fixedBehind) && layout.A0 == 0) {
                    redrawFooter = 0;
                } else {
                    redrawFooter = 1;
                }
                // The layout is invalidated only when a side that needs redrawing is involved: the
                // header for offsets of 0 or more or when leaving a positive offset, and the
                // footer for offsets of 0 or less or when leaving a negative one.
                if (redrawHeader != 0 && (offset >= 0 || oldSpinner > 0) || redrawFooter != 0 && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        // max clamps the header distance at 0. With spinner 150 and g0 100, percent is 1.5. A g0
        // of 0 is divided as 1 so the percent stays finite, and maxDragHeight is g0 * m0 truncated
        // to int.
        if ((spinner >= 0 || oldSpinner > 0) && layout.q0 != null) {
            int max = Math.max(spinner, 0);
            int headerHeight = layout.g0;
            int maxDragHeight = (int) (headerHeight * layout.m0);
            float percent = (max * 1.0f) / (headerHeight == 0 ? 1 : headerHeight);
            // The header is updated only when isEnableRefreshOrLoadMore(A) is true, or after a
            // refresh finished and the user is no longer dragging.
            if (layout.isEnableRefreshOrLoadMore(layout.A) || layout.w0 == RefreshState.RefreshFinish && !isDragging) {
                // layout.b now equals spinner, so onMoving and view changes happen only when the
                // offset really changed. A repeated value let through by horizontal-drag support
                // reaches only the horizontal callback below.
                if (oldSpinner != layout.b) {
                    // A Translate-style header is shifted by translationY. The extra invalidate
                    // covers a nonzero z0 with a Paint present while the content does not
                    // translate with this header.
                    if (((SimpleComponent) layout.q0).getSpinnerStyle() == translate) {
                        ((SimpleComponent) layout.q0).getView().setTranslationY(layout.b);
                        if (layout.z0 != 0 && layout.t0 != null && !layout.isEnableTranslationContent(layout.E, layout.q0)) {
                            layout.invalidate();
                        }
                    } else if (((SimpleComponent) layout.q0).getSpinnerStyle().scale) {
                        View view = ((SimpleComponent) layout.q0).getView();
                        ViewGroup.LayoutParams generateDefaultLayoutParams = view.getLayoutParams();
                        // If the view's params are not margin params, the shared G0 params provide
                        // the margins.
                        ViewGroup.MarginLayoutParams layoutParams = generateDefaultLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) generateDefaultLayoutParams : SmartRefreshLayout.G0;
                        // The height is the spinner minus both vertical margins, clamped at 0: a
                        // spinner of 120 with margins 10 and 10 gives 100.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max((layout.b - layoutParams.bottomMargin) - layoutParams.topMargin, 0), View.MeasureSpec.EXACTLY));
                        // The view is placed at the left margin and at the top margin plus k0, so
                        // its top edge stays fixed while the measured height changes with the
                        // spinner.
                        int left = layoutParams.leftMargin;
                        int top = layoutParams.topMargin + layout.k0;
                        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
                    }
                    layout.q0.onMoving(isDragging, percent, max, headerHeight, maxDragHeight);
                }
                // The touch x in j is passed as pixels and as a fraction of the width: j = 270 on
                // a width of 1080 gives 0.25. A width of 0 is divided as 1.
                if (isDragging && layout.q0.isSupportHorizontalDrag()) {
                    int touchX = (int) layout.j;
                    int width = layout.getWidth();
                    float percentX = layout.j / (width == 0 ? 1 : width);
                    layout.q0.onHorizontalDrag(touchX, percentX, width);
                }
            }
        }
        if ((spinner <= 0 || oldSpinner < 0) && layout.r0 != null) {
            // The footer distance is the positive size of a negative offset: spinner -60 gives 60.
            // percent divides by i0, and a zero i0 is divided as 1.
            int footerOffset = -Math.min(spinner, 0);
            int footerHeight = layout.i0;
            int maxDragHeight = (int) (footerHeight * layout.n0);
            float percent = (footerOffset * 1.0f) / (footerHeight == 0 ? 1 : footerHeight);
            // Mirrors the header rule: updates happen while B is enabled, or after LoadFinish once
            // the user is no longer dragging.
            if (layout.isEnableRefreshOrLoadMore(layout.B) || layout.w0 == RefreshState.LoadFinish && !isDragging) {
                if (oldSpinner != layout.b) {
                    if (((SimpleComponent) layout.r0).getSpinnerStyle() == translate) {
                        ((SimpleComponent) layout.r0).getView().setTranslationY(layout.b);
                        if (layout.A0 != 0 && layout.t0 != null && !layout.isEnableTranslationContent(layout.F, layout.r0)) {
                            layout.invalidate();
                        }
                    } else if (((SimpleComponent) layout.r0).getSpinnerStyle().scale) {
                        View footerView = ((SimpleComponent) layout.r0).getView();
                        ViewGroup.LayoutParams footerLayoutParams = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams = footerLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) footerLayoutParams : SmartRefreshLayout.G0;
                        // The footer height is -b minus both vertical margins, clamped at 0: a
                        // spinner of -80 with margins 10 and 10 gives 60.
                        footerView.measure(View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max((-layout.b) - marginParams.bottomMargin - marginParams.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = marginParams.leftMargin;
                        int topMargin = marginParams.topMargin;
                        // The footer is laid out upward from a fixed bottom edge. With a measured
                        // layout height of 1000, top margin 0, l0 0 and a footer height of 60, it
                        // spans 940 to 1000.
                        int bottom = layout.getMeasuredHeight() + topMargin - layout.l0;
                        footerView.layout(left, bottom - footerView.getMeasuredHeight(), footerView.getMeasuredWidth() + left, bottom);
                    }
                    ((SimpleComponent) layout.r0).onMoving(isDragging, percent, footerOffset, footerHeight, maxDragHeight);
                }
                if (isDragging && ((SimpleComponent) layout.r0).isSupportHorizontalDrag()) {
                    int touchX = (int) layout.j;
                    int width = layout.getWidth();
                    float percentX = layout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.r0).onHorizontalDrag(touchX, percentX, width);
                }
            }
        }
    }

    /**
     * Wraps the input method's content, held in payload.target, as ContentInfoCompat and hands it
     * to the View in target. It returns true only when that view consumed all of it, because
     * performReceiveContent returns null when nothing remains.
     */
    public boolean performReceiveContent(ViewStateHolder payload, int flags, Bundle extras) {
        // With the grant-read-URI-permission flag on API 25 and up, the permission is requested
        // first, and if that fails the content is refused with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfoCompat) payload.target).requestPermission();
            } catch (Exception e) {
                Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo ic = (InputContentInfo) ((InputContentInfoCompat) payload.target).unwrap();
            if (extras == null) {
                // The extras are copied into a new Bundle, or created when absent, so adding the
                // key below does not change the caller's bundle.
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            // The unwrapped framework InputContentInfo travels in the extras so the receiving side
            // can reach it after the permission was granted.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", ic);
        }
        InputContentInfoCompat contentInfo;
        // The clip uses the content's description and a single item holding its content URI.
        ClipData data = new ClipData(((InputContentInfoCompat) payload.target).getDescription(), new ClipData.Item((contentInfo = (InputContentInfoCompat) payload.target).getContentUri()));
        // Marking the source as the input method lets receivers tell this content apart from
        // pasted or dragged content.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(extras);
        ContentInfoCompat result = builder.build();
        return ViewCompat.performReceiveContent((View) this.target, result) == null;
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) this.target).setVisibility(visibility);
    }

    public boolean performContentAction(int action, int flags, Bundle args) {
        // Always returns false, so no content action is handled here.
        return false;
    }

    /**
     * A Paint is created the first time a nonzero layer type is set. The type is stored in z0 when
     * view equals q0, or in A0 when it equals r0. updateSpinnerOffset reads z0 and A0 to decide
     * when to invalidate. A view that matches neither can still cause the Paint to be created.
     */
    public void setViewLayerState(SimpleComponent view, int layerType) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
        if (layout.t0 == null && layerType != 0) {
            layout.t0 = new Paint();
        }
        if (view.equals(layout.q0)) {
            layout.z0 = layerType;
        } else if (view.equals(layout.r0)) {
            layout.A0 = layerType;
        }
    }

    /**
     * Header states go to the vice state instead of the main state whenever the current state is
     * opening or isEnableRefreshOrLoadMore(A) is false. Footer states take the main state only with
     * isEnableRefreshOrLoadMore(B) true, the state neither opening nor finishing, and not all of S, G
     * and T set.
     */
    public void applyRefreshState(RefreshState state) {
        switch (state) {
            case None:
                // With a nonzero b, None is not announced; an animation back to 0 starts instead
                // and the method returns. With b already 0 and a state that is not None, None is
                // announced. If the state is already None and b is 0, nothing happens.
                RefreshState currentState = ((SmartRefreshLayout) this.target).w0;
                RefreshState none = RefreshState.None;
                if (currentState != none && ((SmartRefreshLayout) this.target).b == 0) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(none);
                    break;
                } else if (((SmartRefreshLayout) this.target).b != 0) {
                    createOffsetAnimator(0);
                    return;
                }
                break;
            case PullDownToRefresh:
                if (((SmartRefreshLayout) this.target).w0.isOpening || !((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).A)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullDownToRefresh);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.PullDownToRefresh);
                    break;
                }
            case PullDownCanceled:
                if (((SmartRefreshLayout) this.target).w0.isOpening || !((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).A)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullDownCanceled);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.PullDownCanceled);
                    // A canceled pull is announced and then followed by None, which either
                    // announces None or starts the animation back to 0 as above.
                    applyRefreshState(RefreshState.None);
                    break;
                }
            case ReleaseToRefresh:
                if (((SmartRefreshLayout) this.target).w0.isOpening || !((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).A)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToRefresh);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.ReleaseToRefresh);
                    break;
                }
            case RefreshReleased:
                if (((SmartRefreshLayout) this.target).w0.isOpening || !((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).A)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.RefreshReleased);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.RefreshReleased);
                    break;
                }
            case ReleaseToTwoLevel:
                if (((SmartRefreshLayout) this.target).w0.isOpening || !((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).A)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToTwoLevel);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.ReleaseToTwoLevel);
                    break;
                }
            case TwoLevelReleased:
                ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.TwoLevelReleased);
                break;
            case Refreshing:
                ((SmartRefreshLayout) this.target).setStateRefreshing(true);
                break;
            case PullUpToLoad:
                if (((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).B) && !((SmartRefreshLayout) this.target).w0.isOpening && !((SmartRefreshLayout) this.target).w0.isFinishing && (!((SmartRefreshLayout) this.target).S || !((SmartRefreshLayout) this.target).G || !((SmartRefreshLayout) this.target).T)) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.PullUpToLoad);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullUpToLoad);
                    break;
                }
            case PullUpCanceled:
                // PullUpCanceled does not check isFinishing, unlike PullUpToLoad and
                // ReleaseToLoad, so a cancel can reach the main state while a finish is in
                // progress.
                if (!((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).B) || ((SmartRefreshLayout) this.target).w0.isOpening || (((SmartRefreshLayout) this.target).S && ((SmartRefreshLayout) this.target).G && ((SmartRefreshLayout) this.target).T)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullUpCanceled);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.PullUpCanceled);
                    applyRefreshState(RefreshState.None);
                    break;
                }
            case ReleaseToLoad:
                if (((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).B) && !((SmartRefreshLayout) this.target).w0.isOpening && !((SmartRefreshLayout) this.target).w0.isFinishing && (!((SmartRefreshLayout) this.target).S || !((SmartRefreshLayout) this.target).G || !((SmartRefreshLayout) this.target).T)) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.ReleaseToLoad);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToLoad);
                    break;
                }
            case LoadReleased:
                // LoadReleased checks only B and the opening flag; S, G and T do not route it to
                // the vice state.
                if (((SmartRefreshLayout) this.target).isEnableRefreshOrLoadMore(((SmartRefreshLayout) this.target).B) && !((SmartRefreshLayout) this.target).w0.isOpening) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.LoadReleased);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.LoadReleased);
                    break;
                }
            case Loading:
                ((SmartRefreshLayout) this.target).setStateLoading(true);
                break;
            case TwoLevel:
                ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.TwoLevel);
                break;
            case RefreshFinish:
                // A finish is announced only from the matching active state: RefreshFinish while
                // Loading, for example, changes nothing.
                if (((SmartRefreshLayout) this.target).w0 == RefreshState.Refreshing) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.RefreshFinish);
                    break;
                }
                break;
            case LoadFinish:
                if (((SmartRefreshLayout) this.target).w0 == RefreshState.Loading) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.LoadFinish);
                    break;
                }
                break;
            case TwoLevelFinish:
                ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.TwoLevelFinish);
                break;
        }
    }

    /**
     * false finishes the activity without requesting anything; true does nothing here.
     */
    public void requestPermissionsOrFinish(boolean shouldRequest) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.target;
        if (!shouldRequest) {
            utilsTransActivity.finish();
            return;
        }
    }

    /**
     * The mode chooses target. Mode 1 is a connection pool built with 5, 5 and minutes. Mode 4 is
     * a plain Object, plus a main-looper Handler whose callback receives this holder; the handler
     * is not stored here. Mode 7 is the empty set that removeRoute edits. Mode 8 picks a node
     * provider by API level. Every other mode builds the weather database.
     */
    public ViewStateHolder(int mode) {
        switch (mode) {
            case 1:
                this.target = new RealConnectionPool(5, 5, TimeUnit.MINUTES);
                return;
            case 4:
                this.target = new Object();
                new Handler(Looper.getMainLooper(), new MessageCallback(this));
                return;
            case 7:
                this.target = new LinkedHashSet();
                return;
            case 8:
                // API level 26 and above gets NodeProviderApi26; older levels get
                // NodeProviderLegacy. Both receive this holder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.target = new NodeProviderApi26(this);
                    return;
                } else {
                    this.target = new NodeProviderLegacy(this);
                    return;
                }
            default:
                // builds the weather database the way a Room builder would
                Application application = Utils.getApp();
                // The migration container is a holder whose target is an empty HashMap, read back
                // through config.migrationContainer below.
                ViewStateHolder migrationContainer = new ViewStateHolder();
                migrationContainer.target = new HashMap();
                if (application != null) {
                    // Journal mode 3 is used unless the ActivityManager is missing or reports a
                    // low-RAM device, which gives 2. Write-ahead logging is later enabled only for
                    // 3.
                    int journalMode = 3;
                    ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager == null || activityManager.isLowRamDevice()) {
                        journalMode = 2;
                    }
                    // The factory is built with the argument 12, and the context comes from
                    // Utils.getApp; a null app leads to the IllegalArgumentException at the end of
                    // this branch.
                    DatabaseConfiguration config = new DatabaseConfiguration(application, new OpenHelperFactory(12), migrationContainer, journalMode);
                    Class<? extends Object> databaseClass = WeatherDatabase.class;
                    String canonicalName = databaseClass.getCanonicalName();
                    Object weatherDatabase;
                    String packagePrefix = databaseClass.getPackage().getName();
                    if (!packagePrefix.isEmpty()) {
                        canonicalName = canonicalName.substring(packagePrefix.length() + 1);
                    }
                    // Derives the generated class name. For WeatherDatabase in package
                    // com.valtaza.weather.lib.model.db the remainder is "WeatherDatabase", giving
                    // com.valtaza.weather.lib.model.db.WeatherDatabase_Impl. A nested Outer.Inner
                    // would become Outer_Inner_Impl.
                    String implName = canonicalName.replace('.', '_') + "_Impl";
                    String fullName = packagePrefix.isEmpty() ? implName : packagePrefix + "." + implName;
                    try {
                        // newInstance needs an accessible no-argument constructor. Each of the
                        // three failures becomes a RuntimeException naming the database class.
                        weatherDatabase = Class.forName(fullName, true, databaseClass.getClassLoader()).newInstance();
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName + " does not exist");
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException("Cannot access the constructor" + databaseClass.getCanonicalName());
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to create an instance of " + databaseClass.getCanonicalName());
                    }
                    WeatherDatabase database = (WeatherDatabase) weatherDatabase;
                    // The open helper is created from the configuration before any spec or
                    // converter checks, so a failed check below still leaves a database object
                    // with its helper set.
                    database.openHelper = database.createOpenHelper(config);
                    Set autoMigrationSpecsSet = database.getRequiredAutoMigrationSpecs();
                    BitSet usedSpecs = new BitSet();
                    // For each required spec class, the configured specs are searched from the
                    // last one and the first assignable match is marked. If specs [X, Y] both
                    // implement required S, index 1 (Y) is chosen and X stays unmarked.
                    for (Object spec : autoMigrationSpecsSet) {
                        Class specClass = (Class) spec;
                        int migrationIndex = -1;
                        for (int specIndex = ((List) config.autoMigrationSpecs).size() - 1; specIndex >= 0; specIndex--) {
                            if (specClass.isAssignableFrom(((List) config.autoMigrationSpecs).get(specIndex).getClass())) {
                                usedSpecs.set(specIndex);
                                migrationIndex = specIndex;
                                break;
                            }
                        }
                        if (migrationIndex < 0) {
                            throw new IllegalArgumentException("A required auto migration spec (" + specClass.getCanonicalName() + ") is missing in the database configuration.");
                        }
                        // no spec type is available here, so only null entries pass
                        if (((List) config.autoMigrationSpecs).get(migrationIndex) != null) {
                            throw new ClassCastException();
                        }
                        database.autoMigrationSpecs.put(specClass, null);
                    }
                    // Every configured spec must have been marked by some required spec. An empty
                    // configuration with no required specs passes.
                    for (int specIndex = ((List) config.autoMigrationSpecs).size() - 1; specIndex >= 0; specIndex--) {
                        if (!usedSpecs.get(specIndex)) {
                            throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        }
                    }
                    // The database is finished only when the auto-migration list is empty. A null
                    // entry ends in a NullPointerException from throw null, and a non-null entry
                    // in ClassCastException.
                    Iterator autoMigrations = database.getAutoMigrations().iterator();
                    while (true) {
                        if (!autoMigrations.hasNext()) {
                            CopyOpenHelper copyOpenHelper = (CopyOpenHelper) WeatherDatabase.unwrapOpenHelper(CopyOpenHelper.class, database.openHelper);
                            AutoClosingOpenHelper autoClosingOpenHelper = (AutoClosingOpenHelper) WeatherDatabase.unwrapOpenHelper(AutoClosingOpenHelper.class, database.openHelper);
                            database.openHelper.setWriteAheadLoggingEnabled(config.journalMode == 3);
                            // Queries run on the arch IO executor, and main-thread queries are
                            // allowed.
                            database.queryExecutor = ArchTaskExecutor.getIOThreadExecutor();
                            database.allowMainThreadQueries = true;
                            Map requiredConverters = database.getRequiredTypeConverters();
                            BitSet bitSet = new BitSet();
                            // Each required converter class is matched against the configured
                            // converters from the last one, the match is marked and stored in the
                            // database's converter map, and a missing match throws. With required
                            // C and configured [C1, C2] both assignable, C2 is stored and C1 fails
                            // the unused check below.
                            for (Object item : requiredConverters.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                Class key = (Class) entry.getKey();
                                for (Class classObj : (List<Class>) entry.getValue()) {
                                    int converterIndex = ((List) config.typeConverters).size() - 1;
                                    while (true) {
                                        if (converterIndex < 0) {
                                            converterIndex = -1;
                                            break;
                                        } else if (classObj.isAssignableFrom(((List) config.typeConverters).get(converterIndex).getClass())) {
                                            bitSet.set(converterIndex);
                                            break;
                                        } else {
                                            converterIndex--;
                                        }
                                    }
                                    if (converterIndex < 0) {
                                        throw new IllegalArgumentException("A required type converter (" + classObj + ") for " + key.getCanonicalName() + " is missing in the database configuration.");
                                    }
                                    database.typeConverters.put(classObj, ((List) config.typeConverters).get(converterIndex));
                                }
                            }
                            // Any configured converter that no required class matched throws, so
                            // the configured list may not hold extras.
                            int converterIndex = ((List) config.typeConverters).size() - 1;
                            while (converterIndex >= 0) {
                                if (!bitSet.get(converterIndex)) {
                                    throw new IllegalArgumentException("Unexpected type converter " + ((List) config.typeConverters).get(converterIndex) + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                                }
                                converterIndex--;
                            }
                            // target is set only after every check has passed; a failure throws
                            // before the database becomes visible through this holder.
                            this.target = database;
                            return;
                        } else if (autoMigrations.next() == null) {
                            Collections.unmodifiableMap((HashMap) ((ViewStateHolder) config.migrationContainer).target);
                            throw null;
                        } else {
                            throw new ClassCastException();
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Cannot provide null context for the database.");
                }
        }
    }

    /**
     * Mode 6 stores a nested holder built with mode 5, whose target is the GestureDetector, so
     * here target is a ViewStateHolder and not a detector. Every other mode stores a
     * GestureDetector built directly with a null handler.
     */
    public ViewStateHolder(Context context, GestureDetector.OnGestureListener listener, int mode) {
        switch (mode) {
            case 6:
                this.target = new ViewStateHolder(context, listener, 5);
                return;
            default:
                this.target = new GestureDetector(context, listener, null);
                return;
        }
    }

    /**
     * Leaves target null. The database branch uses it for the migration container and sets target
     * right after.
     */
    public ViewStateHolder() {
    }
}
