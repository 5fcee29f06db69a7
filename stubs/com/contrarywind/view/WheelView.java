// Stand-in for the wheel picker's (com.contrarywind Android-PickerView, not served) WheelView: a
// vertical wheel drawing the current item between two dividers, its neighbours above and below. A
// drag or fling moves it by whole items, a tap above or below the centre by one; the listener hears
// the new index when the gesture ends. The adapter's items end where it answers "".
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

import wheel.WheelAdapter;

public class WheelView extends View {

    public enum DividerType { FILL, WRAP }

    /** Rows drawn: the centre and two on each side. */
    private static final int ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int count;
    private int current;
    private int downItem;
    /** Drag distance not yet turned into whole items. */
    private float offset;
    private float lineSpacing = 1.6f;
    private int dividerColor = 0xFFD5D5D5;
    private int textColorCenter = 0xFF2A2A2A;
    private DividerType dividerType = DividerType.FILL;
    private boolean cyclic = true;

    /**
     * This stub passes the attrs only to View and reads none of the wheel's XML attributes, unlike
     * the library, which takes its text colours, divider colour, text size, gravity and line
     * spacing from its styleable.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        paint.setTextAlign(Paint.Align.CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downItem = current;
                offset = 0;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                move(e.getY() < getHeight() / 2f ? -1 : 1);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset += dy;
                int n = (int) (offset / itemHeight());
                offset -= n * itemHeight();
                move(n);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // A quarter second of glide at the fling's speed.
                move(Math.round(-vy / itemHeight() / 4));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        count = 0;
        while (!"".equals(adapter.getListItem(count))) {
            count++;
        }
        setCurrentItem(current);
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(count - 1, index));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * This stub accepts any size, even zero or below; the library ignores a size that is not above
     * zero.
     */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    /**
     * This stub keeps any multiplier as given; the library ignores 0 and clamps other values to
     * the range 1 to 4.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    private void move(int n) {
        if (count == 0 || n == 0) return;
        int i = current + n;
        current = cyclic ? Math.floorMod(i, count) : Math.max(0, Math.min(count - 1, i));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            offset = 0;
            invalidate();
            if (current != downItem && listener != null) {
                listener.onItemSelected(current);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (itemHeight() * ROWS), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int k = -ROWS / 2; k <= ROWS / 2; k++) {
            int i = current + k;
            if (cyclic && count > 0) i = Math.floorMod(i, count);
            if (i < 0 || i >= count) continue;
            paint.setColor(k == 0 ? textColorCenter : 0xFFA8A8A8);
            canvas.drawText(String.valueOf(adapter.getListItem(i)), cx, cy + k * h - offset + baseline, paint);
        }
        float half = cx;
        if (dividerType == DividerType.WRAP && count > 0) {
            half = paint.measureText(String.valueOf(adapter.getListItem(current))) / 2 + h / 4;
        }
        paint.setColor(dividerColor);
        canvas.drawLine(cx - half, cy - h / 2, cx + half, cy - h / 2, paint);
        canvas.drawLine(cx - half, cy + h / 2, cx + half, cy + h / 2, paint);
    }
}
