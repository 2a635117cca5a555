/*
 * Combines three unrelated four-argument callbacks in one function, selected by kind. Kind 0
 * resolves a typeface through the loader's FontProvider and records non-wrapped results in the
 * loader's typeface cache. Kind 1 binds a CursorListener to a wrapper around the query and returns
 * a new SQLiteCursor. Any other kind either renders a ContentRenderer under a Composer or skips to
 * the group end. Arguments and target are cast, so wrong types throw ClassCastException.
 */
package app.text

import D1.FontAxisValue
import D1.FontRequestKey
import D1.FontWeightValue
import D1.Dispatcher
import D1.FontProvider
import D1.WrappedValue
import F0.Composer
import M8.FourArgFunction
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import X3.CursorListener
import Y3.CursorWrapper
import N0.ContentRenderer
import app.util2.CachedValue
import o0.ContentKey

internal class TextRenderLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : FourArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (kind) {
            0 -> {
                val loader = target as FontLoader
                val resolved = (loader.fontProvider as FontProvider).resolve(
                    p1 as FontRequestKey,
                    p2 as Dispatcher,
                    (p3 as FontAxisValue).value,
                    (p4 as FontWeightValue).value
                )

                // A non-wrapped result becomes a new CachedValue built with the previous cache as
                // started, and it replaces loader.typefaceCache. The typeface returned comes from
                // that entry. A WrappedValue is unwrapped directly and leaves the cache as it is.
                if (resolved !is WrappedValue) {
                    val cached = CachedValue(
                        value = resolved,
                        started = loader.typefaceCache
                    )
                    loader.typefaceCache = cached
                    cached.typeface as Typeface
                } else {
                    resolved.value as Typeface
                }
            }

            1 -> {
                val db = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String
                val query = p4 as SQLiteQuery

                // The listener is bound before the cursor is built and receives a wrapper around
                // the query, not the cursor.
                val effect = CursorWrapper(query)
                (target as CursorListener).bind(effect)

                SQLiteCursor(
                    driver,
                    editTable,
                    query
                )
            }

            else -> {
                val contentKey = p1 as ContentKey
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var mask = (p4 as Number).toInt()

                // When neither bit 2 nor bit 4 is set, one is added from composer.changed: 4 if
                // changed, 2 if not. So mask 0 becomes 4 or 2.
                if (mask and 6 == 0) {
                    mask = mask or if (composer.changed(contentKey)) 4 else 2
                }

                // Rendering is skipped only when mask and 0x83 equals exactly 0x82 while the
                // composer is skipping. For example, mask 0x82 skips but 0x84 renders. Only bits
                // 0x0E reach render.
                if (mask and 0x0083 != 0x0082 || !composer.skipping) {
                    (target as ContentRenderer).render(
                        contentKey,
                        composer,
                        mask and 0x0E
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
        }
    }
}
