/*
 * Client-side Binder proxy for the remote maps factory. Each call writes a request parcel, sends
 * it through zzJ with a transaction code, reads one strong binder from the reply and recycles the
 * reply. The binder becomes a typed object in the usual Android way: a same-process implementation
 * found by queryLocalInterface is used as is, and otherwise the binder is wrapped in a new proxy
 * carrying the interface descriptor.
 */
package app.map;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrapper.ObjectWrapper;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapsFactoryDelegateProxy extends zza {
    public MapsFactoryDelegateProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }

    /**
     * Sends transaction code 4 with no arguments; a null binder in the reply gives a null result.
     */
    public final CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws android.os.RemoteException {
        IInterface queryLocalInterface;
        Parcel reply = zzJ(4, zza());
        IBinder readStrongBinder = reply.readStrongBinder();
        CameraUpdateFactoryDelegate cameraUpdateFactoryDelegate = null;
        if (readStrongBinder != null) {
            queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof CameraUpdateFactoryDelegate) {
                cameraUpdateFactoryDelegate = (CameraUpdateFactoryDelegate) queryLocalInterface;
            } else {
                cameraUpdateFactoryDelegate = new CameraUpdateFactoryDelegate(readStrongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            }
        }
        // The reply is recycled only after readStrongBinder, since a recycled parcel must not be
        // read.
        reply.recycle();
        return cameraUpdateFactoryDelegate;
    }

    public final MapViewDelegateProxy newMapViewDelegate(ObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions) throws android.os.RemoteException {
        IInterface queryLocalInterface;
        Parcel data = zza();
        // The wrapper goes first and the options second, because parcel fields are read back in
        // write order and this order must match the remote side.
        zzc.zzg(data, objectWrapper);
        zzc.zze(data, googleMapOptions);
        Parcel reply = zzJ(3, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        MapViewDelegateProxy mapViewDelegateProxy = null;
        if (readStrongBinder != null) {
            queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
            if (queryLocalInterface instanceof MapViewDelegateProxy) {
                mapViewDelegateProxy = (MapViewDelegateProxy) queryLocalInterface;
            } else {
                mapViewDelegateProxy = new MapViewDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
            }
        }
        reply.recycle();
        return mapViewDelegateProxy;
    }
}
