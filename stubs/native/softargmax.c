/*
 * Stand-in for the native library "softargmax" (JNI, loaded by NativeSoftArgMax). The original
 * library is not available; this one is built by the build with gcc for the machine it runs on.
 *
 * computeCoordinatesWithSoftArgMax(heatmaps, size, layers, outputImageHeight): the heat maps are
 * the landmark model's output [1, size, size, layers] (channels last). For each layer the values
 * are turned into a probability map with a softmax (so log-softmax input works as well) and the
 * expected row and column are taken. The result holds one (y, x) pair per layer, scaled from the
 * size x size grid to an image of outputImageHeight pixels (cell centres at (i + 0.5) * scale).
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

static void throwNew(JNIEnv *env, const char *cls, const char *msg) {
    jclass c = (*env)->FindClass(env, cls);
    if (c) (*env)->ThrowNew(env, c, msg);
}

JNIEXPORT jdoubleArray JNICALL
Java_com_peldevik_lindapp_simulation_ndkWrappers_NativeSoftArgMax_00024Companion_computeCoordinatesWithSoftArgMax(
        JNIEnv *env, jobject self, jfloatArray heatmaps, jint size, jint layers, jint outputImageHeight) {
    (void) self;
    if (heatmaps == NULL) { throwNew(env, "java/lang/NullPointerException", "heatmaps"); return NULL; }
    jsize n = (*env)->GetArrayLength(env, heatmaps);
    if (size <= 0 || layers <= 0 || (long) size * size * layers != n) {
        throwNew(env, "java/lang/IllegalArgumentException", "heat map length is not size * size * layers");
        return NULL;
    }
    jfloat *h = (*env)->GetFloatArrayElements(env, heatmaps, NULL);
    double *out = malloc(sizeof(double) * 2 * layers);
    double scale = (double) outputImageHeight / size;
    for (int l = 0; l < layers; l++) {
        double max = -INFINITY;
        for (int i = 0; i < size * size; i++) if (h[i * layers + l] > max) max = h[i * layers + l];
        double sum = 0, sy = 0, sx = 0;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double w = exp(h[(y * size + x) * layers + l] - max);
                sum += w; sy += w * y; sx += w * x;
            }
        }
        out[2 * l] = (sy / sum + 0.5) * scale;
        out[2 * l + 1] = (sx / sum + 0.5) * scale;
    }
    (*env)->ReleaseFloatArrayElements(env, heatmaps, h, JNI_ABORT);
    jdoubleArray result = (*env)->NewDoubleArray(env, 2 * layers);
    if (result) (*env)->SetDoubleArrayRegion(env, result, 0, 2 * layers, out);
    free(out);
    return result;
}
