/*
 * Groups three boxes under the b_2 keys Front, Left and Right.
 */
package com.peldevik.lindapp.simulation.packets

import J7.b_2

data class BoundingBoxesData(
    @field:b_2("Front")
    val front: BoundingBoxData,
    @field:b_2("Left")
    val left: BoundingBoxData,
    @field:b_2("Right")
    val right: BoundingBoxData,
)
