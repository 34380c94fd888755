package com.jalnevik.moamagram;

import java.util.Iterator;

/**
 * Returns the same iterator every time, so it can be walked only once.
 */
public final class IteratorWrapper implements Iterable {
   public final Iterator wrapped;

   public IteratorWrapper(Iterator it) {
      this.wrapped = it;}

   public final Iterator iterator() {
      return this.wrapped;
   }
}
