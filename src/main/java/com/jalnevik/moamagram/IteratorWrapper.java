/*
 * Lets a for-each loop walk an Iterator; iterator() returns the same instance each time, so only
 * one pass works.
 */
package com.jalnevik.moamagram;

import java.util.Iterator;

public final class IteratorWrapper<T> implements Iterable<T> {
    public final Iterator<T> wrapped;

    public IteratorWrapper(Iterator<T> it) {
        this.wrapped = it;
    }

    @Override
    public final Iterator<T> iterator() {
        return this.wrapped;
    }
}
