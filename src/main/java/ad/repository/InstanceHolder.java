/*
 * Lazily creates a single InstanceHolder and keeps it only through a WeakReference. Once no caller
 * holds a strong reference, the garbage collector may clear it, and the next getInstance call then
 * creates a new one.
 */
package ad.repository;

import java.lang.ref.WeakReference;

public final class InstanceHolder {

    public static WeakReference<InstanceHolder> instance;

    public static InstanceHolder getInstance(){
        WeakReference<InstanceHolder> reference = instance;
        InstanceHolder aInstance = reference ==
                null? null: reference.get();

        if(aInstance == null){
            // The reference is read again under the class lock, so two threads that both saw null
            // do not each install their own instance.
            synchronized (InstanceHolder.class) {
                WeakReference<InstanceHolder> current = instance;
                InstanceHolder existing = current == null ? null : current.get();
                if (existing == null) {
                    aInstance = new InstanceHolder();
                    instance = new WeakReference<>(aInstance);
                }else {
                    aInstance= existing;
                }
            }
        }
        return aInstance;
    }

}
