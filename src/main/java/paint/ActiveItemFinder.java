/*
 * Captures, once at construction, the first DrawPaint in DrawPaint.ALL whose selected flag is set;
 * the field is not updated if the selection later changes.
 */
package paint;

import app.brush.DrawPaint;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ActiveItemFinder {
    @NotNull
    public DrawPaint active;

    /**
     * Construction fails with NoSuchElementException if no item is selected.
     */
    public ActiveItemFinder() {
        // 1. 从 ALL 中找出第一个 selected 状态为 true 的项
        active = DrawPaint.ALL.stream()
                .filter(item -> item.selected.get()) // 过滤条件
                .findFirst()                         // 获取第一个匹配项
                .orElseThrow(() ->
                    new NoSuchElementException("Collection contains no element matching the predicate.")
                ); // 未找到时抛出异常
    }
}
