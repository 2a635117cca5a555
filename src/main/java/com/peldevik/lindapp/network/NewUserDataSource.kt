/*
 * Posts a new user with an access token; the Result holds the success response.
 */
package com.peldevik.lindapp.network

interface NewUserDataSource {
    suspend fun postNewUser(user: NewUser, accessToken: String): Result<NewPatientSuccessResponse>
}
