/*
 * Continuation for TfliteModelLoader.awaitAndLoadInterpreter: when resumed, it records the value
 * in result and calls that method again with itself and a null first argument.
 */
package com.peldevik.lindapp;

import android.content.res.AssetFileDescriptor;

public final class AssetLoadContinuation extends F8.c_2 {
    public AssetFileDescriptor descriptor;
    public long offset;
    public final TfliteModelLoader owner;
    public Object result;
    public long size;
    public long position;
    public TfliteModelLoader source;
    public int state;

    public AssetLoadContinuation(TfliteModelLoader owner, D8.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        return owner.awaitAndLoadInterpreter(null, this);
    }
}
