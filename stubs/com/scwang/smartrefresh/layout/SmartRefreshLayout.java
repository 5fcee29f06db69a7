// Stands in for SmartRefreshLayout 1.x (not served): wraps one content view; a pull down while the
// content can't scroll up refreshes, a pull up while it can't scroll down loads more. The short
// names are those read by the library's kernel (merged into app.weather.ViewStateHolder), which
// as v0 moves the spinner and sets the states here.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import app.weather.ViewStateHolder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import refreshapi.RefreshFooter;
import refreshapi.RefreshHeader;
import refreshapi.RefreshInternal;
import refreshconstant.RefreshState;
import refreshconstant.SpinnerStyle;
import refreshimpl.RefreshContent;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** Margins of a header or footer without margin params. */
    public static final ViewGroup.MarginLayoutParams G0 = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    /** The kernel: state changes and spinner moves. */
    public final ViewStateHolder v0 = new ViewStateHolder(this);
    /** Spinner: the pull distance in px, above 0 on the header side, below 0 on the footer side. */
    public int b;
    public RefreshHeader q0;
    public RefreshFooter r0;
    public RefreshContent s0;
    /** The state, and the vice state a drag asks for when the state can't change. */
    public RefreshState w0 = RefreshState.None, x0 = RefreshState.None;
    /** Refresh (A) and load-more (B) enabled; the content moves with the header (E) / footer (F). */
    public boolean A = true, B, E = true, F = true;
    /** Redraw header (C) / footer (D) when behind; no more data (S, T, footer follows: G). */
    public boolean C, D, G, S, T;
    /** Header/footer height, inset, child id moved instead of the content, layer type. */
    public int g0, i0, k0, l0, r, s, z0, A0;
    /** Trigger (o0, p0) and max drag (m0, n0) rates of the header / footer height; the touch x (j). */
    public float o0 = 1f, p0 = 1f, m0 = 2.5f, n0 = 2.5f, j;
    public Paint t0;
    /** Rebound duration and interpolator. */
    public int f = 300;
    public Interpolator y = new DecelerateInterpolator();

    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean dragging, pullDown;
    private float downY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        g0 = i0 = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (q0 != null) removeView(q0.getView());
        q0 = header;
        addView(header.getView());
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (r0 != null) removeView(r0.getView());
        r0 = footer;
        footer.setNoMoreData(S);
        addView(footer.getView());
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** A load-more listener turns load-more on. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        B = listener != null;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** Ends a running refresh after delayed ms; a finished refresh clears "no more data". */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(RefreshState.Refreshing, RefreshState.RefreshFinish, delayed, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finish(RefreshState.Loading, RefreshState.LoadFinish, delayed, null);
    }

    /** Ends a running load-more; later pulls up load nothing. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finish(RefreshState.Loading, RefreshState.LoadFinish, 0, true);
    }

    private RefreshLayout finish(RefreshState running, RefreshState finish, int delayed, Boolean noMoreData) {
        postDelayed(() -> {
            if (noMoreData != null) {
                S = noMoreData;
                if (r0 != null) r0.setNoMoreData(noMoreData);
            }
            if (w0 == running) {
                v0.applyRefreshState(finish);
                v0.applyRefreshState(RefreshState.None);
            }
        }, delayed);
        return this;
    }

    /** Animates the spinner to end; at 0 a state that isn't running goes back to None. */
    public ValueAnimator animSpinner(int end, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator old = animator;
        animator = null;
        if (old != null) old.cancel();
        ValueAnimator anim = ValueAnimator.ofInt(b, end);
        animator = anim;
        anim.setStartDelay(startDelay);
        anim.setInterpolator(interpolator);
        anim.setDuration(duration);
        anim.addUpdateListener(a -> v0.updateSpinnerOffset((Integer) a.getAnimatedValue(), false));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != a) return;
                animator = null;
                if (b == 0 && !w0.isOpening) notifyStateChanged(RefreshState.None);
            }
        });
        anim.start();
        return anim;
    }

    /** Whether refresh or load-more (enabled) can run: enabled, with content. */
    public boolean isEnableRefreshOrLoadMore(boolean enabled) {
        return enabled && s0 != null;
    }

    /** Whether the content moves for a header or footer: asked to, or it sits behind. */
    public boolean isEnableTranslationContent(boolean enabled, RefreshInternal component) {
        return enabled || component.getSpinnerStyle() == SpinnerStyle.FixedBehind;
    }

    /** Sets the state and vice state; header and footer are told of a change. */
    public void notifyStateChanged(RefreshState state) {
        x0 = state;
        if (w0 == state) return;
        w0 = state;
        if (q0 != null) q0.onStateChanged(state);
        if (r0 != null) r0.onStateChanged(state);
    }

    public void setViceState(RefreshState state) {
        x0 = state;
    }

    public void setStateRefreshing(boolean notify) {
        notifyStateChanged(RefreshState.Refreshing);
        animSpinner(g0, 0, y, f);
        if (notify && refreshListener != null) refreshListener.onRefresh(this);
    }

    public void setStateLoading(boolean notify) {
        notifyStateChanged(RefreshState.Loading);
        animSpinner(-i0, 0, y, f);
        if (notify && loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public void onViewAdded(View child) {
        if (s0 == null && !(child instanceof RefreshInternal)) s0 = new RefreshContent(child);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (q0 == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (r0 == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        View content = s0 == null ? null : s0.view;
        if (content != null) measureChild(content, widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(content == null ? 0 : content.getMeasuredWidth(), widthSpec),
                resolveSize(content == null ? 0 : content.getMeasuredHeight(), heightSpec));
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        if (q0 != null) q0.getView().measure(width, MeasureSpec.makeMeasureSpec(g0, MeasureSpec.EXACTLY));
        if (r0 != null) r0.getView().measure(width, MeasureSpec.makeMeasureSpec(i0, MeasureSpec.EXACTLY));
    }

    /** The content fills the layout; the header waits above it, the footer below. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (s0 != null) s0.view.layout(0, 0, s0.view.getMeasuredWidth(), s0.view.getMeasuredHeight());
        int width = right - left, height = bottom - top;
        if (q0 != null) q0.getView().layout(0, k0 - g0, width, k0);
        if (r0 != null) r0.getView().layout(0, height - l0, width, height - l0 + i0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /**
     * A move past the touch slop starts a pull when idle and the content can't scroll that way;
     * the spinner follows half the finger distance; a release past the trigger refreshes or
     * loads, any other springs back.
     */
    private boolean drag(MotionEvent event) {
        float dy = event.getY() - downY;
        j = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int spinner = (int) (dy / 2);
                    v0.updateSpinnerOffset(pullDown ? Math.max(0, Math.min(spinner, (int) (g0 * m0)))
                            : Math.min(0, Math.max(spinner, (int) (-i0 * n0))), true);
                } else if (w0 == RefreshState.None && Math.abs(dy) > touchSlop && s0 != null
                        && (dy > 0 ? isEnableRefreshOrLoadMore(A) && s0.canRefresh() : isEnableRefreshOrLoadMore(B) && s0.canLoadMore())) {
                    dragging = true;
                    pullDown = dy > 0;
                    downY = event.getY();
                    v0.applyRefreshState(pullDown ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    v0.applyRefreshState(w0 == RefreshState.ReleaseToRefresh ? RefreshState.Refreshing
                            : w0 == RefreshState.ReleaseToLoad ? RefreshState.Loading
                            : pullDown ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
                    if (!w0.isOpening && animator == null && b != 0) animSpinner(0, 0, y, f);
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
