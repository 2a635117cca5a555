/*
 * Lookup table indexed by StatusKind ordinal: ordinal 0 gets 1, and the other entries keep the
 * default 0.
 */
package com.peldevik.lindapp;

public abstract class StatusKindSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StatusKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
