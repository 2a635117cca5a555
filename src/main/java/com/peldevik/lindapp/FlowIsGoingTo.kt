package com.peldevik.lindapp

/** Where a patient photo came from, under the name the field-of-view analytics use. */
typealias FlowIsGoingTo = app.imaging.ImageSource
