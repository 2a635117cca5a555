/*
 * Coroutine body that maps a read-only region of a FileChannel, size bytes from start, and returns
 * the mapped buffer as its result. create copies the channel, start and size into a fresh instance
 * for each continuation. invoke builds one instance and runs it at once with the unit value.
 */
package com.peldevik.lindapp;

import java.io.IOException;
import java.nio.channels.FileChannel;

public final class MapChannelCoroutine extends F8.i_2 implements M8.e {
    public final FileChannel channel;
    public final long size;
    public final long start;

    public MapChannelCoroutine(FileChannel fileChannel, long start, long size, D8.d_2 continuation) {
        super(2, continuation);
        this.channel = fileChannel;
        this.start = start;
        this.size = size;
    }

    @Override
    public final D8.d_2 create(Object obj, D8.d_2 continuation) {
        return new MapChannelCoroutine(this.channel, this.start, this.size, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapChannelCoroutine) create((W8.E_2) obj, (D8.d_2) obj2)).invokeSuspend(z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E8.a coroutineSingletons = E8.a.COROUTINE_SUSPENDED;
        z5.b_2.c0(obj);
        try {
            // FileChannel.map throws IllegalArgumentException for a negative start, or for a size
            // that is negative or above Integer.MAX_VALUE.
            return channel.map(FileChannel.MapMode.READ_ONLY, this.start, this.size);
        } catch (IOException e) {
            // Rethrown unchanged without declaring the checked exception.
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw rethrow(e); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
