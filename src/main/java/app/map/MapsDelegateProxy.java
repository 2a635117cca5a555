/*
 * Typed Binder proxy for a remote maps delegate; it adds no calls of its own and relies on the
 * superclass for transport.
 */
package app.map;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class MapsDelegateProxy extends zza {
    public MapsDelegateProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
