/*
 * Stand-in for the native library "arbrea_kit" (JNI, loaded by the wrappers in
 * com.peldevik.lindapp.simulation.ndkWrappers). The original library is not available; this one is
 * built by the build with gcc for the machine it runs on.
 *
 * Done for real: the volume of a closed triangle mesh, and the camera pose that maps the mesh
 * landmarks onto the image landmarks (least-squares rigid transform, iterated along the lines of
 * sight). The model fitters are plain: the geometry fitter returns the mean mesh (all shape
 * parameters zero) and the texture fitter samples the views through the mesh's UVs.
 *
 * Camera convention (as the app's renderer reads it): the extrinsic matrix is a column-major 4x4
 * into OpenGL camera space (y up, looking down -z); the intrinsic matrix is the column-major 3x3
 * [f 0 -cx; 0 f -cy; 0 0 -1], so pixel rows count from the bottom of the image.
 *
 * Images are OpenCV Mats (8-bit, 1 to 4 channels, RGBA as Utils.bitmapToMat makes them), reached
 * through org.opencv.core.Mat's own native accessors.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>

#define PKG "com/peldevik/lindapp/simulation/ndkWrappers/"

static void throwNew(JNIEnv *env, const char *cls, const char *msg) {
    jclass c = (*env)->FindClass(env, cls);
    if (c) (*env)->ThrowNew(env, c, msg);
}

/* ---------------------------------------------------------------- mesh volume */

JNIEXPORT jdouble JNICALL
Java_com_peldevik_lindapp_simulation_ndkWrappers_NativeComputeMeshVolume_00024Companion_computeMeshVolume(
        JNIEnv *env, jobject self, jdoubleArray vertices, jintArray topology, jdouble scale) {
    (void) self;
    jsize nv = (*env)->GetArrayLength(env, vertices), nt = (*env)->GetArrayLength(env, topology);
    if (nv % 3 != 0 || nt % 3 != 0) {
        throwNew(env, "java/lang/IllegalArgumentException", "vertices and topology must hold triples");
        return 0;
    }
    jdouble *v = (*env)->GetDoubleArrayElements(env, vertices, NULL);
    jint *t = (*env)->GetIntArrayElements(env, topology, NULL);
    double volume = 0;
    int bad = 0;
    for (jsize i = 0; i < nt && !bad; i += 3) {
        const double *p[3];
        for (int k = 0; k < 3; k++) {
            if (t[i + k] < 0 || 3 * (jlong) t[i + k] >= nv) { bad = 1; break; }
            p[k] = v + 3 * t[i + k];
        }
        if (bad) break;
        /* signed volume of the tetrahedron (origin, a, b, c): a . (b x c) / 6 */
        volume += (p[0][0] * (p[1][1] * p[2][2] - p[1][2] * p[2][1])
                 - p[0][1] * (p[1][0] * p[2][2] - p[1][2] * p[2][0])
                 + p[0][2] * (p[1][0] * p[2][1] - p[1][1] * p[2][0])) / 6.0;
    }
    (*env)->ReleaseDoubleArrayElements(env, vertices, v, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, topology, t, JNI_ABORT);
    if (bad) {
        throwNew(env, "java/lang/IndexOutOfBoundsException", "topology index outside the vertices");
        return 0;
    }
    /* scale is a length scale of the coordinates */
    return fabs(volume) * scale * scale * scale;
}

/* ---------------------------------------------------------------- geometry fitter */

JNIEXPORT void JNICALL
Java_com_peldevik_lindapp_simulation_ndkWrappers_NativeGeometryFitter_computeDeformedMesh(
        JNIEnv *env, jobject self, jdoubleArray deformedVertices, jdoubleArray deformedParameters) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID meanId = (*env)->GetFieldID(env, cls, "meanMeshVertices", "[D");
    if (!meanId) return;
    jdoubleArray mean = (jdoubleArray) (*env)->GetObjectField(env, self, meanId);
    if (!mean) { throwNew(env, "java/lang/IllegalStateException", "setConstructorFields was not called"); return; }
    const char *views[] = {"patientFacingCameraViewInformation", "patientFacingLeftImageBorderViewInformation",
                           "patientFacingRightImageBorderViewInformation"};
    int nViews = 0;
    for (int i = 0; i < 3; i++) {
        jfieldID id = (*env)->GetFieldID(env, cls, views[i], "L" PKG "GeometryFitterViewInformation;");
        if (!id) return;
        if ((*env)->GetObjectField(env, self, id)) nViews++;
    }
    if (nViews == 0) { throwNew(env, "java/lang/IllegalStateException", "no view was added"); return; }
    jsize n = (*env)->GetArrayLength(env, mean);
    if ((*env)->GetArrayLength(env, deformedVertices) < n) {
        throwNew(env, "java/lang/IllegalArgumentException", "vertex buffer smaller than the mean mesh");
        return;
    }
    jdouble *m = (*env)->GetDoubleArrayElements(env, mean, NULL);
    (*env)->SetDoubleArrayRegion(env, deformedVertices, 0, n, m);
    (*env)->ReleaseDoubleArrayElements(env, mean, m, JNI_ABORT);
    /* the mean mesh has every shape parameter at zero */
    jsize np = (*env)->GetArrayLength(env, deformedParameters);
    double *zeros = calloc(np ? np : 1, sizeof(double));
    (*env)->SetDoubleArrayRegion(env, deformedParameters, 0, np, zeros);
    free(zeros);
}

/* ---------------------------------------------------------------- rigid transform */

/* Largest eigenvector of a symmetric 4x4 matrix (cyclic Jacobi). */
static void largestEigenvector4(double a[4][4], double out[4]) {
    double v[4][4] = {{1, 0, 0, 0}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}};
    for (int sweep = 0; sweep < 50; sweep++) {
        double off = 0;
        for (int p = 0; p < 4; p++) for (int q = p + 1; q < 4; q++) off += a[p][q] * a[p][q];
        if (off < 1e-30) break;
        for (int p = 0; p < 4; p++) {
            for (int q = p + 1; q < 4; q++) {
                if (fabs(a[p][q]) < 1e-300) continue;
                double theta = (a[q][q] - a[p][p]) / (2 * a[p][q]);
                double t = (theta >= 0 ? 1 : -1) / (fabs(theta) + sqrt(theta * theta + 1));
                double c = 1 / sqrt(t * t + 1), s = t * c;
                for (int k = 0; k < 4; k++) {
                    double akp = a[k][p], akq = a[k][q];
                    a[k][p] = c * akp - s * akq;
                    a[k][q] = s * akp + c * akq;
                }
                for (int k = 0; k < 4; k++) {
                    double apk = a[p][k], aqk = a[q][k];
                    a[p][k] = c * apk - s * aqk;
                    a[q][k] = s * apk + c * aqk;
                }
                for (int k = 0; k < 4; k++) {
                    double vkp = v[k][p], vkq = v[k][q];
                    v[k][p] = c * vkp - s * vkq;
                    v[k][q] = s * vkp + c * vkq;
                }
            }
        }
    }
    int best = 0;
    for (int i = 1; i < 4; i++) if (a[i][i] > a[best][best]) best = i;
    for (int k = 0; k < 4; k++) out[k] = v[k][best];
}

/* Least-squares rotation and translation taking points m onto points q (Horn's quaternion method). */
static void absoluteOrientation(int n, const double *m, const double *q, double r[3][3], double t[3]) {
    double cm[3] = {0}, cq[3] = {0}, s[3][3] = {{0}};
    for (int i = 0; i < n; i++) for (int k = 0; k < 3; k++) { cm[k] += m[3 * i + k] / n; cq[k] += q[3 * i + k] / n; }
    for (int i = 0; i < n; i++)
        for (int a = 0; a < 3; a++)
            for (int b = 0; b < 3; b++) s[a][b] += (m[3 * i + a] - cm[a]) * (q[3 * i + b] - cq[b]);
    double nm[4][4] = {
        {s[0][0] + s[1][1] + s[2][2], s[1][2] - s[2][1], s[2][0] - s[0][2], s[0][1] - s[1][0]},
        {s[1][2] - s[2][1], s[0][0] - s[1][1] - s[2][2], s[0][1] + s[1][0], s[2][0] + s[0][2]},
        {s[2][0] - s[0][2], s[0][1] + s[1][0], -s[0][0] + s[1][1] - s[2][2], s[1][2] + s[2][1]},
        {s[0][1] - s[1][0], s[2][0] + s[0][2], s[1][2] + s[2][1], -s[0][0] - s[1][1] + s[2][2]}};
    double e[4];
    largestEigenvector4(nm, e);
    double w = e[0], x = e[1], y = e[2], z = e[3];
    r[0][0] = w * w + x * x - y * y - z * z; r[0][1] = 2 * (x * y - w * z);         r[0][2] = 2 * (x * z + w * y);
    r[1][0] = 2 * (x * y + w * z);         r[1][1] = w * w - x * x + y * y - z * z; r[1][2] = 2 * (y * z - w * x);
    r[2][0] = 2 * (x * z - w * y);         r[2][1] = 2 * (y * z + w * x);         r[2][2] = w * w - x * x - y * y + z * z;
    for (int k = 0; k < 3; k++) t[k] = cq[k] - (r[k][0] * cm[0] + r[k][1] * cm[1] + r[k][2] * cm[2]);
}

/*
 * spacing is the camera's field of view in degrees across the image width. The pose is found by
 * orthogonal iteration: each step fits a rigid transform from the mesh landmarks to their current
 * positions on the lines of sight of the image landmarks, then projects the moved landmarks back
 * onto those lines.
 */
JNIEXPORT void JNICALL
Java_com_peldevik_lindapp_simulation_ndkWrappers_NativeRigidTransformFitter_00024Companion_computeRigidTransformation(
        JNIEnv *env, jobject self, jdoubleArray meshLandmarks, jdoubleArray imageLandmarks, jdouble width,
        jdouble height, jdouble spacing, jfloatArray transformBuffer, jfloatArray rotationBuffer) {
    (void) self;
    jsize nm = (*env)->GetArrayLength(env, meshLandmarks), ni = (*env)->GetArrayLength(env, imageLandmarks);
    int n = ni / 2;
    if (ni % 2 != 0 || nm != 3 * n || n < 3 || (*env)->GetArrayLength(env, transformBuffer) < 16
            || (*env)->GetArrayLength(env, rotationBuffer) < 9 || width <= 0 || height <= 0 || spacing <= 0 || spacing >= 180) {
        throwNew(env, "java/lang/IllegalArgumentException", "needs n >= 3 mesh (xyz) and image (xy) landmarks and a valid camera");
        return;
    }
    double *m = malloc(sizeof(double) * 3 * n), *d = malloc(sizeof(double) * 3 * n), *q = malloc(sizeof(double) * 3 * n);
    double *img = malloc(sizeof(double) * 2 * n);
    (*env)->GetDoubleArrayRegion(env, meshLandmarks, 0, 3 * n, m);
    (*env)->GetDoubleArrayRegion(env, imageLandmarks, 0, 2 * n, img);
    double f = width / 2 / tan(spacing * M_PI / 360.0), cx = width / 2, cy = height / 2;
    /* lines of sight in camera space; image y counts from the top */
    for (int i = 0; i < n; i++) {
        d[3 * i] = (img[2 * i] - cx) / f;
        d[3 * i + 1] = (height - img[2 * i + 1] - cy) / f;
        d[3 * i + 2] = -1;
    }
    /* start: the mesh at the distance where its spread matches the image spread */
    double cmv[3] = {0}, ci[2] = {0}, sm = 0, si = 0;
    for (int i = 0; i < n; i++) {
        for (int k = 0; k < 3; k++) cmv[k] += m[3 * i + k] / n;
        for (int k = 0; k < 2; k++) ci[k] += img[2 * i + k] / n;
    }
    for (int i = 0; i < n; i++) {
        for (int k = 0; k < 3; k++) sm += (m[3 * i + k] - cmv[k]) * (m[3 * i + k] - cmv[k]);
        for (int k = 0; k < 2; k++) si += (img[2 * i + k] - ci[k]) * (img[2 * i + k] - ci[k]);
    }
    double depth = si > 0 ? f * sqrt(sm / si) : f;
    for (int i = 0; i < 3 * n; i++) q[i] = depth * d[i];
    double r[3][3], t[3], previous[3] = {0, 0, 0};
    for (int iter = 0; iter < 10000; iter++) {
        absoluteOrientation(n, m, q, r, t);
        double moved = fabs(t[0] - previous[0]) + fabs(t[1] - previous[1]) + fabs(t[2] - previous[2]);
        if (iter > 0 && moved < 1e-10 * (fabs(t[2]) + 1)) break;
        memcpy(previous, t, sizeof(t));
        for (int i = 0; i < n; i++) {
            double p[3], *di = d + 3 * i;
            for (int k = 0; k < 3; k++) p[k] = r[k][0] * m[3 * i] + r[k][1] * m[3 * i + 1] + r[k][2] * m[3 * i + 2] + t[k];
            double s = (p[0] * di[0] + p[1] * di[1] + p[2] * di[2]) / (di[0] * di[0] + di[1] * di[1] + di[2] * di[2]);
            for (int k = 0; k < 3; k++) q[3 * i + k] = s * di[k];
        }
    }
    jfloat e[16] = {(jfloat) r[0][0], (jfloat) r[1][0], (jfloat) r[2][0], 0,
                    (jfloat) r[0][1], (jfloat) r[1][1], (jfloat) r[2][1], 0,
                    (jfloat) r[0][2], (jfloat) r[1][2], (jfloat) r[2][2], 0,
                    (jfloat) t[0], (jfloat) t[1], (jfloat) t[2], 1};
    jfloat k[9] = {(jfloat) f, 0, 0, 0, (jfloat) f, 0, (jfloat) -cx, (jfloat) -cy, -1};
    (*env)->SetFloatArrayRegion(env, transformBuffer, 0, 16, e);
    (*env)->SetFloatArrayRegion(env, rotationBuffer, 0, 9, k);
    free(m); free(d); free(q); free(img);
}

/* ---------------------------------------------------------------- OpenCV Mats */

typedef struct { int rows, cols, ch; unsigned char *px; } Image;

static jclass matClass(JNIEnv *env) { return (*env)->FindClass(env, "org/opencv/core/Mat"); }

static int matInt(JNIEnv *env, const char *name, jlong addr) {
    jclass c = matClass(env);
    jmethodID id = (*env)->GetStaticMethodID(env, c, name, "(J)I");
    return (*env)->CallStaticIntMethod(env, c, id, addr);
}

/* Reads an 8-bit Mat; returns 0 (with a pending exception) when it can't. */
static int readMat(JNIEnv *env, jlong addr, Image *img) {
    img->px = NULL;
    img->rows = matInt(env, "n_rows", addr);
    img->cols = matInt(env, "n_cols", addr);
    int type = matInt(env, "n_type", addr);
    if ((*env)->ExceptionCheck(env)) return 0;
    img->ch = (type >> 3) + 1;
    if ((type & 7) != 0 || img->ch > 4) { throwNew(env, "java/lang/IllegalArgumentException", "image Mat must be 8-bit"); return 0; }
    if (img->rows <= 0 || img->cols <= 0) { throwNew(env, "java/lang/IllegalArgumentException", "image Mat is empty"); return 0; }
    int len = img->rows * img->cols * img->ch;
    jbyteArray buf = (*env)->NewByteArray(env, len);
    jclass c = matClass(env);
    (*env)->CallStaticIntMethod(env, c, (*env)->GetStaticMethodID(env, c, "nGetB", "(JIII[B)I"), addr, 0, 0, len, buf);
    img->px = malloc(len);
    (*env)->GetByteArrayRegion(env, buf, 0, len, (jbyte *) img->px);
    (*env)->DeleteLocalRef(env, buf);
    return !(*env)->ExceptionCheck(env);
}

/* Fills an existing Mat with an RGBA image (CV_8UC4). */
static void writeMat(JNIEnv *env, jlong addr, int rows, int cols, const unsigned char *rgba) {
    jclass c = matClass(env);
    (*env)->CallStaticVoidMethod(env, c, (*env)->GetStaticMethodID(env, c, "n_create", "(JIII)V"), addr, rows, cols, 24);
    int len = rows * cols * 4;
    jbyteArray buf = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, buf, 0, len, (const jbyte *) rgba);
    (*env)->CallStaticIntMethod(env, c, (*env)->GetStaticMethodID(env, c, "nPutB", "(JIII[B)I"), addr, 0, 0, len, buf);
    (*env)->DeleteLocalRef(env, buf);
}

/* ---------------------------------------------------------------- texture fitter */

typedef struct { double *v; int nv; double *vt; int nvt; int *f; int nf; } Obj;

static void *grow(void *p, int count, int *cap, size_t size) {
    if (count < *cap) return p;
    *cap = *cap ? *cap * 2 : 1024;
    return realloc(p, *cap * size);
}

/* Reads v, vt and f lines (f v/vt[/vn], polygons fanned into triangles; 0-based afterwards). */
static void parseObj(const char *s, Obj *o) {
    int cv = 0, ct = 0, cf = 0;
    memset(o, 0, sizeof(*o));
    while (*s) {
        const char *end = strchr(s, '\n');
        if (!end) end = s + strlen(s);
        if (s[0] == 'v' && s[1] == ' ') {
            o->v = grow(o->v, 3 * o->nv + 3, &cv, sizeof(double));
            sscanf(s + 2, "%lf %lf %lf", &o->v[3 * o->nv], &o->v[3 * o->nv + 1], &o->v[3 * o->nv + 2]);
            o->nv++;
        } else if (s[0] == 'v' && s[1] == 't' && s[2] == ' ') {
            o->vt = grow(o->vt, 2 * o->nvt + 2, &ct, sizeof(double));
            sscanf(s + 3, "%lf %lf", &o->vt[2 * o->nvt], &o->vt[2 * o->nvt + 1]);
            o->nvt++;
        } else if (s[0] == 'f' && s[1] == ' ') {
            int corner[64][2], nc = 0;
            const char *p = s + 1;
            while (p < end && nc < 64) {
                while (p < end && *p == ' ') p++;
                if (p >= end) break;
                int a = 0, b = 0;
                if (sscanf(p, "%d/%d", &a, &b) >= 1) { corner[nc][0] = a - 1; corner[nc][1] = b - 1; nc++; }
                while (p < end && *p != ' ') p++;
            }
            for (int k = 1; k + 1 < nc; k++) {
                o->f = grow(o->f, 6 * o->nf + 6, &cf, sizeof(int));
                int *t = o->f + 6 * o->nf;
                t[0] = corner[0][0]; t[1] = corner[0][1];
                t[2] = corner[k][0]; t[3] = corner[k][1];
                t[4] = corner[k + 1][0]; t[5] = corner[k + 1][1];
                o->nf++;
            }
        }
        s = *end ? end + 1 : end;
    }
}

typedef struct { Image img; double k[9], e[16]; int present; } View;

/* World point -> pixel (column, row from the top); returns 0 behind the camera. */
static int project(const View *w, const double *p, double *col, double *row) {
    double c[3];
    for (int r = 0; r < 3; r++) c[r] = w->e[r] * p[0] + w->e[4 + r] * p[1] + w->e[8 + r] * p[2] + w->e[12 + r];
    double h[3];
    for (int r = 0; r < 3; r++) h[r] = w->k[r] * c[0] + w->k[3 + r] * c[1] + w->k[6 + r] * c[2];
    if (h[2] <= 1e-9) return 0;
    *col = h[0] / h[2];
    *row = w->img.rows - h[1] / h[2];
    return 1;
}

static int readView(JNIEnv *env, jobject self, jclass cls, const char *name, View *w) {
    w->present = 0;
    jfieldID id = (*env)->GetFieldID(env, cls, name, "L" PKG "TextureFitterViewInformation;");
    if (!id) return 0;
    jobject info = (*env)->GetObjectField(env, self, id);
    if (!info) return 1;
    jclass ic = (*env)->GetObjectClass(env, info);
    jlong addr = (*env)->GetLongField(env, info, (*env)->GetFieldID(env, ic, "textureAddress", "J"));
    jdoubleArray k = (*env)->GetObjectField(env, info, (*env)->GetFieldID(env, ic, "intrinsicMatrix", "[D"));
    jdoubleArray e = (*env)->GetObjectField(env, info, (*env)->GetFieldID(env, ic, "extrinsicMatrix", "[D"));
    if ((*env)->ExceptionCheck(env)) return 0;
    if (!k || !e || (*env)->GetArrayLength(env, k) < 9 || (*env)->GetArrayLength(env, e) < 16) {
        throwNew(env, "java/lang/IllegalArgumentException", "a view needs a 3x3 intrinsic and a 4x4 extrinsic matrix");
        return 0;
    }
    (*env)->GetDoubleArrayRegion(env, k, 0, 9, w->k);
    (*env)->GetDoubleArrayRegion(env, e, 0, 16, w->e);
    if (!readMat(env, addr, &w->img)) return 0;
    w->present = 1;
    return 1;
}

static void boxBlur(const unsigned char *src, unsigned char *dst, int rows, int cols, int radius) {
    unsigned char *tmp = malloc((size_t) rows * cols * 4);
    for (int pass = 0; pass < 2; pass++) {
        const unsigned char *in = pass ? tmp : src;
        unsigned char *out = pass ? dst : tmp;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                int sum[4] = {0}, count = 0;
                for (int d = -radius; d <= radius; d++) {
                    int xx = pass ? x : x + d, yy = pass ? y + d : y;
                    if (xx < 0 || yy < 0 || xx >= cols || yy >= rows) continue;
                    for (int c = 0; c < 4; c++) sum[c] += in[(yy * cols + xx) * 4 + c];
                    count++;
                }
                for (int c = 0; c < 4; c++) out[(y * cols + x) * 4 + c] = (unsigned char) (sum[c] / count);
            }
        }
    }
    free(tmp);
}

JNIEXPORT void JNICALL
Java_com_peldevik_lindapp_simulation_ndkWrappers_NativeTextureFitter_estimateAndGenerateTexture(
        JNIEnv *env, jobject self, jlong sharpAddress, jlong blurredAddress, jfloatArray lightValues) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID objId = (*env)->GetFieldID(env, cls, "deformedMeshTurnedIntoOBJString", "Ljava/lang/String;");
    jfieldID alphaId = (*env)->GetFieldID(env, cls, "alphaMaskFullBodyAddress", "J");
    if (!objId || !alphaId) return;
    jstring objString = (*env)->GetObjectField(env, self, objId);
    jlong alphaAddress = (*env)->GetLongField(env, self, alphaId);
    if (!objString || alphaAddress == -1) { throwNew(env, "java/lang/IllegalStateException", "setConstructorFields was not called"); return; }
    if ((*env)->GetArrayLength(env, lightValues) < 9) { throwNew(env, "java/lang/IllegalArgumentException", "light values need 9 floats"); return; }

    /* the texture has the size of the full-body alpha mask */
    Image alpha;
    if (!readMat(env, alphaAddress, &alpha)) return;
    int rows = alpha.rows, cols = alpha.cols;
    free(alpha.px);

    View views[3];
    const char *names[] = {"viewPatientFacingCamera", "viewPatientFacingRightImageBorder", "viewPatientFacingLeftImageBorder"};
    int nViews = 0;
    for (int i = 0; i < 3; i++) {
        if (!readView(env, self, cls, names[i], &views[i])) {
            for (int j = 0; j < i; j++) free(views[j].img.px);
            return;
        }
        nViews += views[i].present;
    }
    if (nViews == 0) { throwNew(env, "java/lang/IllegalStateException", "no view was added"); return; }

    const char *text = (*env)->GetStringUTFChars(env, objString, NULL);
    Obj o;
    parseObj(text, &o);
    (*env)->ReleaseStringUTFChars(env, objString, text);

    unsigned char *sharp = calloc((size_t) rows * cols, 4);
    unsigned char *covered = calloc((size_t) rows * cols, 1);
    double sum[3] = {0}, centroid[3] = {0};
    long count = 0;
    for (int i = 0; i < o.nv; i++) for (int k = 0; k < 3; k++) centroid[k] += o.v[3 * i + k] / o.nv;
    for (int f = 0; f < o.nf; f++) {
        int *t = o.f + 6 * f;
        int ok = 1;
        for (int c = 0; c < 3; c++) ok &= t[2 * c] >= 0 && t[2 * c] < o.nv && t[2 * c + 1] >= 0 && t[2 * c + 1] < o.nvt;
        if (!ok) continue;
        const double *p[3], *uv[3];
        for (int c = 0; c < 3; c++) { p[c] = o.v + 3 * t[2 * c]; uv[c] = o.vt + 2 * t[2 * c + 1]; }
        /* the view that sees the face most squarely */
        double e1[3], e2[3], nrm[3], mid[3];
        for (int k = 0; k < 3; k++) { e1[k] = p[1][k] - p[0][k]; e2[k] = p[2][k] - p[0][k]; mid[k] = (p[0][k] + p[1][k] + p[2][k]) / 3; }
        nrm[0] = e1[1] * e2[2] - e1[2] * e2[1]; nrm[1] = e1[2] * e2[0] - e1[0] * e2[2]; nrm[2] = e1[0] * e2[1] - e1[1] * e2[0];
        int best = -1;
        double bestScore = -1;
        for (int i = 0; i < 3; i++) {
            if (!views[i].present) continue;
            const double *e = views[i].e;
            double c[3], n[3];
            for (int r = 0; r < 3; r++) {
                c[r] = e[r] * mid[0] + e[4 + r] * mid[1] + e[8 + r] * mid[2] + e[12 + r];
                n[r] = e[r] * nrm[0] + e[4 + r] * nrm[1] + e[8 + r] * nrm[2];
            }
            double len = sqrt(c[0] * c[0] + c[1] * c[1] + c[2] * c[2]) * sqrt(n[0] * n[0] + n[1] * n[1] + n[2] * n[2]);
            double score = len > 0 ? fabs(c[0] * n[0] + c[1] * n[1] + c[2] * n[2]) / len : 0;
            if (score > bestScore) { bestScore = score; best = i; }
        }
        const View *w = &views[best];
        /* raster the triangle in texture space */
        double tx[3], ty[3];
        for (int c = 0; c < 3; c++) { tx[c] = uv[c][0] * cols; ty[c] = (1 - uv[c][1]) * rows; }
        double area = (tx[1] - tx[0]) * (ty[2] - ty[0]) - (tx[2] - tx[0]) * (ty[1] - ty[0]);
        if (fabs(area) < 1e-12) continue;
        int x0 = (int) floor(fmin(tx[0], fmin(tx[1], tx[2]))), x1 = (int) ceil(fmax(tx[0], fmax(tx[1], tx[2])));
        int y0 = (int) floor(fmin(ty[0], fmin(ty[1], ty[2]))), y1 = (int) ceil(fmax(ty[0], fmax(ty[1], ty[2])));
        if (x0 < 0) x0 = 0;
        if (y0 < 0) y0 = 0;
        if (x1 > cols) x1 = cols;
        if (y1 > rows) y1 = rows;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                double px = x + 0.5, py = y + 0.5;
                double b1 = ((px - tx[0]) * (ty[2] - ty[0]) - (tx[2] - tx[0]) * (py - ty[0])) / area;
                double b2 = ((tx[1] - tx[0]) * (py - ty[0]) - (px - tx[0]) * (ty[1] - ty[0])) / area;
                double b0 = 1 - b1 - b2;
                if (b0 < -1e-6 || b1 < -1e-6 || b2 < -1e-6) continue;
                double q[3], col, row;
                for (int k = 0; k < 3; k++) q[k] = b0 * p[0][k] + b1 * p[1][k] + b2 * p[2][k];
                if (!project(w, q, &col, &row)) continue;
                int ic = (int) col, ir = (int) row;
                if (ic < 0) ic = 0;
                if (ir < 0) ir = 0;
                if (ic >= w->img.cols) ic = w->img.cols - 1;
                if (ir >= w->img.rows) ir = w->img.rows - 1;
                const unsigned char *s = w->img.px + ((size_t) ir * w->img.cols + ic) * w->img.ch;
                unsigned char *d = sharp + ((size_t) y * cols + x) * 4;
                for (int k = 0; k < 3; k++) d[k] = s[w->img.ch >= 3 ? k : 0];
                d[3] = 255;
                if (!covered[y * cols + x]) {
                    covered[y * cols + x] = 1;
                    for (int k = 0; k < 3; k++) sum[k] += d[k];
                    count++;
                }
            }
        }
    }
    /* texels no face reaches take the mean colour */
    double mean[3];
    for (int k = 0; k < 3; k++) mean[k] = count ? sum[k] / count : 0;
    for (long i = 0; i < (long) rows * cols; i++) {
        if (covered[i]) continue;
        for (int k = 0; k < 3; k++) sharp[i * 4 + k] = (unsigned char) mean[k];
        sharp[i * 4 + 3] = 255;
    }
    unsigned char *blurred = malloc((size_t) rows * cols * 4);
    int radius = cols / 64 > 1 ? cols / 64 : 1;
    boxBlur(sharp, blurred, rows, cols, radius);
    writeMat(env, sharpAddress, rows, cols, sharp);
    writeMat(env, blurredAddress, rows, cols, blurred);

    /* light: ambient and intensity from the mean colour, direction from the mesh towards the first camera */
    jfloat light[9];
    for (int k = 0; k < 3; k++) {
        light[k] = (jfloat) (0.6 * mean[k] / 255);
        light[3 + k] = (jfloat) (0.4 * mean[k] / 255);
    }
    const View *first = views[0].present ? &views[0] : views[1].present ? &views[1] : &views[2];
    const double *e = first->e;
    double cam[3], dir[3], len = 0;
    for (int k = 0; k < 3; k++) cam[k] = -(e[4 * k] * e[12] + e[4 * k + 1] * e[13] + e[4 * k + 2] * e[14]);
    for (int k = 0; k < 3; k++) { dir[k] = cam[k] - centroid[k]; len += dir[k] * dir[k]; }
    len = sqrt(len);
    for (int k = 0; k < 3; k++) light[6 + k] = (jfloat) (len > 0 ? dir[k] / len : (k == 2));
    (*env)->SetFloatArrayRegion(env, lightValues, 0, 9, light);

    free(sharp); free(blurred); free(covered);
    free(o.v); free(o.vt); free(o.f);
    for (int i = 0; i < 3; i++) free(views[i].img.px);
}
