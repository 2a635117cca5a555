/*
 * Defines five policy kinds and turns their hyphenated lowercase identifiers back into constants.
 */
package com.peldevik.lindapp.network

enum class PolicyType {
    PRIVACY,
    TERMS_OF_USE,
    SURGEON_REFERRAL_ONLY,
    DATA_PROCESSOR_PRIVACY,
    OTHER;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Privacy" or any unlisted string throws
         * IllegalArgumentException rather than becoming OTHER.
         */
        fun fromString(string: String): PolicyType {
            return when (string) {
                "terms-of-use" -> TERMS_OF_USE
                "privacy" -> PRIVACY
                "surgeon-referral-only" -> SURGEON_REFERRAL_ONLY
                "data-processor-privacy" -> DATA_PROCESSOR_PRIVACY
                "other" -> OTHER
                else -> throw IllegalArgumentException("Unknown policy type: $string")
            }
        }
    }
}
