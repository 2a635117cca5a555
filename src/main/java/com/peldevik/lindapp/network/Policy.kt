/*
 * Models a policy record and builds it from a raw record in fromRaw. fromRaw maps the type string
 * through PolicyType.fromString and copies the remaining fields. Missing implicit and
 * hideInRegistrationForm flags become false. The isCustomPolicy flag comes from the caller rather
 * than from the raw record.
 */
package com.peldevik.lindapp.network

import com.google.firebase.crashlytics.FirebaseCrashlytics

data class Policy(
    val id: String,
    val description: String? = null,
    val name: String? = null,
    val type: PolicyType,
    val isImplicit: Boolean,
    val url: String? = null,
    val requiredForAllPatients: Boolean,
    val requiredForNewPatients: Boolean,
    val isCustomPolicy: Boolean,
    val hideInRegistrationForm: Boolean,
) {
    companion object {
        fun fromRaw(raw: CustomPolicyRaw, isCustomPolicy: Boolean): Policy {
            val policyType = PolicyType.fromString(raw.type)

            // A missing description on a policy the form does not hide is reported to Crashlytics,
            // but the policy is still built.
            if (raw.description == null && !(raw.hideInRegistrationForm ?: false)) {
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Policy ${raw.policyId} is hidden and has no description"))
            }

            if (policyType == PolicyType.PRIVACY || policyType == PolicyType.TERMS_OF_USE) {
                if (raw.name == null) {
                }
            }

            return Policy(
                id = raw.policyId,
                description = raw.description,
                name = raw.name,
                type = policyType,
                isImplicit = raw.implicit ?: false,
                // TODO should we record here as well, and determine how important a missing URL is?
                url = raw.url,
                requiredForAllPatients = raw.requiredForAllPatients,
                requiredForNewPatients = raw.requiredForNewPatients,
                isCustomPolicy = isCustomPolicy,
                hideInRegistrationForm = raw.hideInRegistrationForm ?: false
            )
        }
    }
}
