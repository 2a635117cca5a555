// The video encoding task (DispatchTask kind 0) under the minified name that ClinicSupportUtils.generateClinicVideo uses.
package J4

typealias o_2 = app.media.DispatchTask
