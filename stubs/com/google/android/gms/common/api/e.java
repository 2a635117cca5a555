// Play services' Api.ApiOptions.NO_OPTIONS under the minified name e.W.
package com.google.android.gms.common.api;

public final class e {
    private e() {}

    public static final Api.ApiOptions.NoOptions W = Api.ApiOptions.NO_OPTIONS;
}
