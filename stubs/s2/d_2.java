// Stand-in for DataStore's Preferences.Key under its minified name s2.d_2: holds the real key of that name.
package s2;

public final class d_2<T> extends preferences.NotificationPermission<T> {
    public d_2(String name) {
        super(name);
    }
}
