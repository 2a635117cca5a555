/*
 * Raw coupon data where only status is required and the other two fields default to null.
 */
package com.peldevik.lindapp.network

data class CouponRaw(
    val status: String,
    val expirationDate: String? = null,
    val accountDurationInDays: Int? = null
)
