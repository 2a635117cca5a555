// FirebaseAuth.getInstance() under the name auth.getAuthInstance().
@file:JvmName("AuthAccess")
package auth

import com.google.firebase.auth.FirebaseAuth

fun getAuthInstance(): FirebaseAuth = FirebaseAuth.getInstance()
