// Stand-in for Firebase Storage's StorageTask under its minified name c_2: a Task (the local storage stand-in
// runs its downloads without one).
package com.google.firebase.storage

abstract class c_2 : com.google.android.gms.tasks.Task<Any?>()
