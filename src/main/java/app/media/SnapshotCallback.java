package app.media;

import java.nio.ByteBuffer;

/** Receives the pixels (RGBA, bottom row first) of a frame that the scene renderer read back. */
public interface SnapshotCallback extends kotlin.jvm.functions.Function1<ByteBuffer, Object> {
}
