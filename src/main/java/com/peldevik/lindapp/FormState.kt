package com.peldevik.lindapp

/** The sign-up form's state under the name the registration screens use. */
typealias FormState = FormStateHelper
