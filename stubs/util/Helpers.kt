// CameraX's ViewPorts.getRotatedAspectRatio under the readable name util.Helpers.rotatedAspectRatio: the aspect
// ratio as the target sees it after its rotation.
package util

import android.util.Rational

object Helpers {
    /** For a rotation of 90 or 270 degrees the ratio is inverted; otherwise it stays. */
    @JvmStatic fun rotatedAspectRatio(rotationDegrees: Int, aspectRatio: Rational): Rational =
        if (rotationDegrees == 90 || rotationDegrees == 270) Rational(aspectRatio.denominator, aspectRatio.numerator) else aspectRatio
}
