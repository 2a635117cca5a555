/*
 * Forwards a new user and its token to a data source and returns that suspend call's result.
 */
package com.peldevik.lindapp.network

import android.content.Context

class PostNewUserRepository(private val newUserDataSource: NewUserDataSource) {
    /**
     * Lets callers holding only a Context use HttpDataSource.getInstance.
     */
    constructor(applicationContext: Context) : this(HttpDataSource.getInstance(applicationContext))

    suspend fun postNewUser(newUser: NewUser, token: String) = newUserDataSource.postNewUser(newUser, token)
}
