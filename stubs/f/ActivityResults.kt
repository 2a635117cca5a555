// Stand-in for androidx.activity.result.ActivityResult under its R8 name f.a (the parcelable that a saved
// activity-result registry reads back).
package f

typealias a = androidx.activity.result.ActivityResult
