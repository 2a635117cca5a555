package com.peldevik.lindapp.viewmodels

/** The sign-in failure under the name the sign-in screen uses. */
typealias SignInDialogType = app.imaging.ConnectionErrorReason

/** The clinic download failure under the name the clinic code screens use. */
typealias DownloadClinicInformationDialogType = app.imaging.ClinicErrorState
