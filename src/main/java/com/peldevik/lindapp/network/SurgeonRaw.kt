/*
 * Pairs a required non-null id with optional supplierInfo, account and info values, each
 * defaulting to null.
 */
package com.peldevik.lindapp.network

data class SurgeonRaw(
    val id: String,
    val supplierInfo: SupplierInfoRaw? = null,
    val account: AccountRaw? = null,
    val info: InfoRaw? = null
)
