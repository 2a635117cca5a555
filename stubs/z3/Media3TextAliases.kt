// Media3's subtitle types under their minified names in z3: c_2 Subtitle, h_2 SubtitleParser.OutputOptions,
// a CuesWithTiming (their R8 member names are extensions in the callers' package, app.util).
package z3

typealias c_2 = androidx.media3.extractor.text.Subtitle
typealias h_2 = androidx.media3.extractor.text.SubtitleParser.OutputOptions
typealias a = androidx.media3.extractor.text.CuesWithTiming
