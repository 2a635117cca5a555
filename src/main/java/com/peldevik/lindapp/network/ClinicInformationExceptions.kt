/*
 * Defines exception types for clinic-information failures, each tagging itself with a fixed AsEnum
 * constant through the shared ClinicInformationException interface. The companion's toEnum maps
 * any Throwable to one of these constants and falls back to OTHER for throwables outside this set.
 */
package com.peldevik.lindapp.network

class ClinicInformationExceptions {

    interface ClinicInformationException {
        fun getAsEnum(): AsEnum
    }

    enum class AsEnum {
        CLINIC_INFORMATION_PARSE,
        CLINIC_CODE_INVALID,
        CLINIC_CODE_GENERAL,
        CLINIC_IMAGE_DOWNLOAD,
        OTHER
    }

    class ClinicInformationParseException : Exception(),  ClinicInformationException {
        override fun getAsEnum(): AsEnum {
            return AsEnum.CLINIC_INFORMATION_PARSE
        }

    }

    class ClinicCodeInvalidException : Exception(), ClinicInformationException {
        override fun getAsEnum(): AsEnum {
            return AsEnum.CLINIC_CODE_INVALID
        }
    }

    class ClinicCodeGeneralException : Exception(), ClinicInformationException {

        override fun getAsEnum(): AsEnum {
            return AsEnum.CLINIC_CODE_GENERAL
        }

    }

    class ClinicImageDownloadException : Exception(), ClinicInformationException {
        override fun getAsEnum(): AsEnum {
            return AsEnum.CLINIC_IMAGE_DOWNLOAD
        }

    }

    companion object {

        /**
         * A ClinicCodeInvalidException yields CLINIC_CODE_INVALID. A plain IllegalStateException
         * does not implement the interface, so it yields OTHER.
         */
        fun toEnum(exception: Throwable): AsEnum {
            return if (exception !is ClinicInformationException)
                AsEnum.OTHER
            else
                exception.getAsEnum()
        }

    }

}
