/*
 * Stops fling-driven nested scrolling once the collapsing app bar has reached the limit it is
 * being pushed toward. Both nested-scroll callbacks first let the base AppBarLayout.Behavior move
 * the bar, then read its offset. The offset is 0 when the bar is fully expanded and minus the
 * total scroll range when it is fully collapsed. Only TYPE_NON_TOUCH events are checked, so a
 * finger drag is never cut off here.
 */
package com.bradelio.liveling.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 修复外层有联动AppBarLayout,以及自身可滑动时的惯性滚动问题. <br/>
 * 当AppBarLayout已完全展开且继续向上滚动,或已完全折叠且继续向下滚动时,
 * 停止非触摸(惯性)类型的嵌套滚动. <br/>
 */
public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {
    /**
     * java 通过new来创建布局的构造方法
     */
    public FixedListWithHeaderDelayBehavior() {
        super();
    }

    /**
     * xml 通过inflate来创建布局的构造方法
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Calling super first means the offset read below already includes whatever the bar moved
        // during this step.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = getTopAndBottomOffset();
            // 偏移量为0(已完全展开),且继续向上滚动
            // 偏移量为 -ScrollRange(已完全折叠),且继续向下滚动
            if ((dyConsumed < 0 && topAndBottomOffset == 0) || (dyConsumed > 0 && topAndBottomOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH /* 不停止手指触摸引起的滑动 */);
            }
        }
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = getTopAndBottomOffset();
            // 偏移量为0(已完全展开),且继续向上滚动
            // 偏移量为 -ScrollRange(已完全折叠),且继续向下滚动
            if ((dy < 0 && topAndBottomOffset == 0) || (dy > 0 && topAndBottomOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH /* 不停止手指触摸引起的滑动 */);
            }
        }
    }
}
