// The video's result callback (app.imaging.FileCallback) under the minified name that
// ClinicSupportUtils.generateClinicVideo uses.
package P4

typealias H_2 = app.imaging.FileCallback
