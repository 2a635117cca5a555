/*
 * Holds one box as a top-left corner, width and height, each Float tagged with a b_2 key.
 */
package com.peldevik.lindapp.simulation.packets

import J7.b_2

data class BoundingBoxData(
    @field:b_2("top_left_x")
    val topLeftXPercentage: Float,
    @field:b_2("top_left_y")
    val topLeftYPercentage: Float,
    @field:b_2("width")
    val widthPercentage: Float,
    @field:b_2("height")
    val heightPercentage: Float,
)
