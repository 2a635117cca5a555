// Stand-in for androidx.credentials' GetPublicKeyCredentialDomException under its R8 name h2.e: the class, and its
// construction from a DOM error and a message as the decompiled code calls it.
package h2

import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException

typealias e = GetPublicKeyCredentialDomException

fun e(type: DomError?, message: String?): GetPublicKeyCredentialDomException = GetPublicKeyCredentialDomException(type!!, message)
