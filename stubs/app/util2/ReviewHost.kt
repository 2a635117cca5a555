// Media3's FormatHolder (what a sample stream's readData fills in with the stream's format) under the name that
// media.compat.CompatHelper gives it. The in-app review's host, which app.imaging.TaskResultHandler names the same in
// the first commit, is another class (app.reviewflow.ReviewHost).
package app.util2

typealias ReviewHost = androidx.media3.exoplayer.FormatHolder
