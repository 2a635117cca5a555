package com.peldevik.lindapp.viewmodels

/** The home screen's dialog: the mail check's state (app.imaging.MailCheckViewModel.mailStatus). */
typealias MainActivityDialogType = app.imaging.MailState
