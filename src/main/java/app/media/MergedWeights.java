/*
 * Value pair of left and right float weights, with equality, hashing and text built from both.
 */
package app.media;

import strings.ComposeCompat;

public final class MergedWeights {
    public final float weightLeft;
    public final float weightRight;

    public MergedWeights(float weightLeft, float weightRight) {
        this.weightLeft = weightLeft;
        this.weightRight = weightRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergedWeights)) {
            return false;
        }
        MergedWeights mergedWeights = (MergedWeights) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float.hashCode used below.
        if (Float.compare(this.weightLeft, mergedWeights.weightLeft) != 0) {
            return false;
        }
        return Float.compare(this.weightRight, mergedWeights.weightRight) == 0;
    }

    @Override
    public final int hashCode() {
        // Multiplying the left hash by 31 makes swapped pairs such as (1, 2) and (2, 1) usually
        // hash differently.
        return Float.hashCode(this.weightRight) + (Float.hashCode(this.weightLeft) * 31);
    }

    @Override
    public final String toString() {
        return ComposeCompat.appendAndBuild(new StringBuilder("MergedWeights(weightLeft=").append(this.weightLeft).append(", weightRight="), this.weightRight, ')');
    }
}
