/*
 * Static one-line pass-throughs to Android platform media and surface APIs. They cover setters on
 * TrackChangeEvent.Builder and PlaybackMetrics.Builder, construction of builders and a
 * MediaRecorder, and applying a SurfaceControl transaction. Each method only forwards its
 * arguments, so behaviour and accepted values are those of the platform call. None returns the
 * builder for chaining.
 */
package app.media;

import android.content.Context;
import android.media.MediaRecorder;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public abstract class MediaMetricsBuilders {
    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    /**
     * Uses the MediaRecorder constructor that takes a Context rather than the no-argument one.
     */
    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    /**
     * The int is the track type the platform builder requires, such as its audio, video or text
     * constant.
     */
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /**
     * 0 is the platform's TRACK_STATE_OFF value; applyTrackStateEnabled below passes 1, which is
     * TRACK_STATE_ON.
     */
    public static void applyTrackStateDisabled(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    /**
     * The transaction is applied together with the next frame drawn for the attached surface
     * rather than at once.
     */
    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static void applyTrackStateEnabled(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }
}
