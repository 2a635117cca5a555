package com.peldevik.lindapp.activities

/** A clinic of the clinics map, under the name the map's UI guide hands it on with. */
typealias ClinicInformation = clinic.Clinic
