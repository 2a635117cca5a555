/*
 * Kotlin helpers for analytics parameters: each one hands its receiver and arguments on to
 * app.analytics.BooleanStrings.
 */
package tracking

import app.analytics.BooleanStrings
import com.google.firebase.analytics.ParametersBuilder

fun Boolean.toAnalyticsString(): String = BooleanStrings.format(this)

fun ParametersBuilder.clinicData(city: String?, country: String?, postalCode: String?, latitude: Double?, longitude: Double?) =
    BooleanStrings.fillClinic(this, city, country, postalCode, latitude, longitude)
