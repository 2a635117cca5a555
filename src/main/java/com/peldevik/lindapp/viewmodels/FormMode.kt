package com.peldevik.lindapp.viewmodels

/** The contact screen's export state under the package name the share code uses. */
typealias FormMode = app.imaging.FormMode
