// Play services' GoogleApi.Settings.DEFAULT_SETTINGS under the minified name k_2.c.
package com.google.android.gms.common.api;

public final class k_2 {
    private k_2() {}

    public static final GoogleApi.Settings c = GoogleApi.Settings.DEFAULT_SETTINGS;
}
