// androidx.core's FontsContractCompat.FontInfo (one font file of a downloadable font) under the name of the
// decompiled code (its isItalic, read as italic, is an extension in media.compat).
package fonts

typealias FontSpec = androidx.core.provider.FontsContractCompat.FontInfo
