package com.peldevik.lindapp

/**
 * The white label (brand) this build belongs to, as returned by `currentBrand()`. The order
 * matters: some callers switch on the ordinal (0 = ARBREA, 1 = MENTOR).
 */
enum class UserRole {
    ARBREA,
    MENTOR,
}

/** The brand under the names other files give it. */
typealias Brand = UserRole
typealias BrandType = UserRole
typealias WhiteLabelVersion = UserRole
typealias Palette = UserRole
typealias PolicyDetails = UserRole
