/*
 * Stand-in for a player's listener (Media3's Player.Listener) under the readable name CaptureCallbacks: one method
 * per event that the merged event classes of app.camera.capture deliver; a listener overrides the ones it needs.
 */
package app.camera.core;

import java.util.List;

public interface CaptureCallbacks {
    default void onToggle(boolean value) {}

    default void onEnabled(boolean value) {}

    default void onPair(int first, int second) {}

    default void onIntValue(int value) {}

    default void onItems(List items) {}

    default void onEvent(CaptureEventWrapper events) {}

    default void onOwnerDefault(Object value) {}

    default void setEnabled(boolean enabled) {}

    default void onFlag(Object value, boolean flag) {}

    default void onValue(Object value) {}

    default void onMode(int mode, boolean flag) {}

    default void onName(Object name) {}

    default void onSize(Object size) {}

    default void onCount(int count) {}

    default void onRect(Object rect) {}

    default void onRectBounds(Object rect) {}

    default void onStateDescriptor(Object descriptor) {}

    default void onDescriptor(CaptureDescriptor descriptor) {}

    default void onIndex(int index) {}

    default void onOwner(CaptureEntry entry, int index) {}

    default void onRange(int kind, CaptureRange first, CaptureRange second) {}
}
