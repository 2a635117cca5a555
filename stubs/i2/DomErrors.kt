// Stand-in for androidx.credentials' DomError under its R8 name i2.a.
package i2

typealias a = androidx.credentials.exceptions.domerrors.DomError
