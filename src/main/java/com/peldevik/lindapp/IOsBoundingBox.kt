package com.peldevik.lindapp

import com.peldevik.lindapp.simulation.packets.BoundingBoxData

/** A photo's bounding box in the shared (iOS) format: corner and size in percent of the photo. */
typealias IOsBoundingBox = BoundingBoxData
