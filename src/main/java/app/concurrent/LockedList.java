/*
 * Pairs a LinkedList of untyped items with a separate Object that can serve as its monitor.
 */
package app.concurrent;

import java.util.LinkedList;

public final class LockedList<T> {
    public final LinkedList<Object> items = new LinkedList<>();
    public final Object lock = new Object();
}
