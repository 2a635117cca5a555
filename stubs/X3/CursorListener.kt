// SQLite's SupportSQLiteQuery under a readable name in the minified package X3 (its bindTo, read as bind, is an
// extension in app.text).
package X3

typealias CursorListener = androidx.sqlite.db.SupportSQLiteQuery
