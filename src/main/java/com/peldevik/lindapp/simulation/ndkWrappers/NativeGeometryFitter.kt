/*
 * Collects the inputs of a native geometry fit and runs it. setConstructorFields and
 * setLoadBLPrecomputesBufferFields store mesh, PCA and breast vertex index arrays in fields.
 * setAddViewFields turns each view's bitmaps into OpenCV Mats and files the view under its angle.
 * computeDeformedMesh allocates output buffers and hands them to the native call, which fills them
 * in place. The arbrea_kit library is loaded on every construction, and the Mats are held in a
 * list owned by the instance so the native addresses stored in the view records stay backed by
 * live objects.
 */
package com.peldevik.lindapp.simulation.ndkWrappers

import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Mat

/**
 * Wrapper around the native geometry fitting algorithm.
 *
 * Calls should be strictly as follows:
 * 1. Call constructor
 * 2. call setConstructorFields
 * 3. call setLoadBLPrecomputesBufferFields
 * 4. call setAddViewFields (as often as necessary) - one setAddViewFields call per new view which is added
 * 5. call computeDeformedMesh
 *
 */
class NativeGeometryFitter {
    /**
     * Holds every Mat created by turnBitmapIntoMat, so the objects behind the stored nativeObj
     * addresses stay reachable for the life of this instance; nothing is ever removed from it.
     */
    private val cvMatsToKeepAround: MutableList<Mat> = mutableListOf()

    /**
     * One slot per allowed angle (0, 90, -90), each null until a view with that angle is added.
     */
    private var patientFacingCameraViewInformation: GeometryFitterViewInformation? = null
    private var patientFacingLeftImageBorderViewInformation: GeometryFitterViewInformation? = null
    private var patientFacingRightImageBorderViewInformation: GeometryFitterViewInformation? = null

    private lateinit var meanMeshVertices: DoubleArray
    private lateinit var sideVertexIndicesMask: BooleanArray
    private lateinit var frontVertexIndicesMask: BooleanArray
    private lateinit var meshTopology: IntArray
    private lateinit var landmarkIndices: IntArray

    private lateinit var meshTopologyClosed: IntArray
    private lateinit var pcaStdBuffer: FloatArray
    private lateinit var pcaComponentsBuffer: FloatArray
    /**
     * Stays -1 until setConstructorFields assigns the real PCA shape.
     */
    private var rowsPcaComponents = -1;
    private var colsPcaComponents = -1;

    private lateinit var breastVerticesIndLeft: IntArray
    private lateinit var breastVerticesIndRight: IntArray

    private lateinit var predefBlVerticesIndLeft: IntArray
    private lateinit var predefBlVerticesIndRight: IntArray

    private var fanSize = -1;

    init {
        System.loadLibrary("arbrea_kit")
    }

    private external fun computeDeformedMesh(
        deformedVerticesBuffer: DoubleArray,
        deformedParametersBuffer: DoubleArray
    )

    fun computeDeformedMesh(): Pair<DoubleArray, DoubleArray> {
        // Sized from meanMeshVertices, so setConstructorFields must run first or the lateinit
        // access throws; the parameter buffer has a fixed 30 slots.
        val deformedVerticesBuffer = DoubleArray(meanMeshVertices.size)
        val deformedParametersBuffer = DoubleArray(30)
        // The native call writes its results into both arrays, which are then returned as the pair
        // (vertices, parameters).
        computeDeformedMesh(deformedVerticesBuffer, deformedParametersBuffer)
        return Pair(deformedVerticesBuffer, deformedParametersBuffer)
    }

    /**
     * A null bitmap still yields a fresh empty Mat, so an absent mask gets a real address instead
     * of zero.
     */
    private fun turnBitmapIntoMat(bitmap: Bitmap?): Long {
        val mat = Mat()
        if (bitmap != null) {
            Utils.bitmapToMat(bitmap, mat)
        }
        // Registering the Mat here keeps it alive after this method returns its address.
        this.cvMatsToKeepAround += mat
        return mat.nativeObj
    }


    /**
     * Each call adds four Mats to the list, even when the angle turns out to be invalid and an
     * exception is thrown afterwards.
     */
    fun setAddViewFields(
        trackerPoints: FloatArray,
        img: Bitmap,
        angle: Int,
        fov: Int,
        breastLineMaskLeft: Bitmap?,
        breastLineMaskRight: Bitmap?,
        segmentationMask: Bitmap
    ) {
        // Size checks; a mismatch is not reported
        if (img.width != segmentationMask.width || img.height != segmentationMask.height) {
        }
        if (breastLineMaskLeft != null && (img.width != breastLineMaskLeft.width || img.height != breastLineMaskLeft.height)) {
        }
        if (breastLineMaskRight != null && (img.width != breastLineMaskRight.width || img.height != breastLineMaskRight.height)) {
        }

        // Tracker points are widened to doubles; the mask bitmaps may be null and then become
        // empty Mats.
        val gfvi = GeometryFitterViewInformation(
            trackerPoints.map { it.toDouble() }.toDoubleArray(),
            turnBitmapIntoMat(img),
            angle,
            fov,
            turnBitmapIntoMat(breastLineMaskLeft),
            turnBitmapIntoMat(breastLineMaskRight),
            turnBitmapIntoMat(segmentationMask)
        )

        // Adding a second view with the same angle replaces the earlier record, though the earlier
        // record's Mats stay in the list.
        when (angle) {
            0 -> patientFacingCameraViewInformation = gfvi
            90 -> patientFacingRightImageBorderViewInformation = gfvi
            -90 -> patientFacingLeftImageBorderViewInformation = gfvi
            else -> throw IllegalArgumentException("angle must be 0, 90, or -90")
        }

    }

    /**
     * The arrays are stored by reference, so later changes the caller makes to them are seen here.
     */
    fun setConstructorFields(
        meanMeshVertices: DoubleArray,
        sideVertexIndicesMask: BooleanArray,
        frontVertexIndicesMask: BooleanArray,
        meshTopology: IntArray,
        meshTopologyClosed: IntArray,
        pcaComponentsBuffer: FloatArray,
        rowsPcaComponents: Int,
        colsPcaComponents: Int,
        pcaStdBuffer: FloatArray,
        landmarkIndices: IntArray,
    ) {
        this.meanMeshVertices = meanMeshVertices
        this.sideVertexIndicesMask = sideVertexIndicesMask;
        this.frontVertexIndicesMask = frontVertexIndicesMask;
        this.meshTopology = meshTopology
        this.meshTopologyClosed = meshTopologyClosed
        this.pcaComponentsBuffer = pcaComponentsBuffer
        this.rowsPcaComponents = rowsPcaComponents
        this.colsPcaComponents = colsPcaComponents
        this.pcaStdBuffer = pcaStdBuffer
        this.landmarkIndices = landmarkIndices;
    }


    /**
     * Second step of the required call order; the index arrays are kept exactly as given.
     */
    fun setLoadBLPrecomputesBufferFields(
        breastVerticesIndLeft: IntArray,
        breastVerticesIndRight: IntArray,
        predefBlVerticesIndLeft: IntArray,
        predefBlVerticesIndRight: IntArray
    ) {
        this.breastVerticesIndLeft = breastVerticesIndLeft
        this.breastVerticesIndRight = breastVerticesIndRight
        this.predefBlVerticesIndLeft = predefBlVerticesIndLeft
        this.predefBlVerticesIndRight = predefBlVerticesIndRight
    }


}
