/*
 * Maps the raw status string to CouponStatus, accepting only the exact strings "valid" and
 * "invalid" and throwing on anything else; the raw expiration fields are dropped.
 */
package com.peldevik.lindapp.network

data class Coupon(
    val status: CouponStatus
) {
    companion object {
        fun fromRaw(raw: CouponRaw): Coupon {
            val couponStatus: CouponStatus = when (raw.status) {
                "valid" -> CouponStatus.VALID
                "invalid" -> CouponStatus.INVALID
                else -> throw IllegalArgumentException("Unknown coupon status: ${raw.status}")
            }
            return Coupon(couponStatus)
        }
    }
}
