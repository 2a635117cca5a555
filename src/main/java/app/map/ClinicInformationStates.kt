package app.map

import app.imaging.ClinicCodeViewModel

/*
 * The clinic code view model's states under the names MapHelper.clinicInformation reads: the information shows while
 * the download runs, as its two steps (the clinic code checked, the clinic's information downloaded).
 */

val ClinicCodeViewModel.showInformation get() = isDownloading

val ClinicCodeViewModel.firstSection get() = loadState

val ClinicCodeViewModel.secondSection get() = clinicInfoState
