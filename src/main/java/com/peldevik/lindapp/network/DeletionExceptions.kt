/*
 * Nests the exception types a patient deletion can fail with.
 */
package com.peldevik.lindapp.network

class DeletionExceptions {
    class NoConnectionException : Exception()
    class InvalidBearerTokenException : Exception()
    class GeneralException : Exception()
}
