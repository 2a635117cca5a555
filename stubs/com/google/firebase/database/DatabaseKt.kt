// Local stand-in for Realtime Database's Kotlin extension `Firebase.database`.
@file:JvmName("DatabaseKt")
package com.google.firebase.database

import com.google.firebase.Firebase

val Firebase.database: FirebaseDatabase get() = FirebaseDatabase.getInstance()
