/*
 * Groups a coupon, a surgeon and a list of policies into one raw response value.
 */
package com.peldevik.lindapp.network

data class ClinicCodeResponseRaw(
        val coupon: CouponRaw,
        val surgeon: SurgeonRaw,
        val policies: List<CustomPolicyRaw>
)
