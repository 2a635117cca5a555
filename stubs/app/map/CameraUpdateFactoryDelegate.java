// Stand-in for the Maps SDK's ICameraUpdateFactoryDelegate binder proxy under the name app.map.CameraUpdateFactoryDelegate
// (the form of its neighbours MapViewDelegateProxy and MapsDelegateProxy): a proxy over the binder.
package app.map;

import android.os.IBinder;
import com.google.android.gms.internal.maps.zza;

public final class CameraUpdateFactoryDelegate extends zza {
    public CameraUpdateFactoryDelegate(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
