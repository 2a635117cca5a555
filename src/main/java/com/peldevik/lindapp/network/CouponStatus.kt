/*
 * Whether a clinic coupon was found valid or invalid.
 */
package com.peldevik.lindapp.network

enum class CouponStatus {
    VALID,
    INVALID
}
