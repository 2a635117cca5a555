/*
 * Returns the shared FirebaseRemoteConfig instance of the default Firebase app.
 */
package com.peldevik.lindapp.network

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
