/*
 * Wraps a Locale so that sets and maps compare locales by their BCP 47 language tag; equals,
 * hashCode and toString all derive from that same tag, so they stay consistent.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleKey) {
            return false
        }
        if (this === other) {
            return true
        }
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
