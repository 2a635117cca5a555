package app.screens

/**
 * The side of the sensor that a photo takes in full, so that the crop's share of the photo along that side gives
 * the share of the sensor that the crop saw: VERTICAL measures along the width, HORIZONTAL along the height.
 */
enum class CropAxis {
    VERTICAL,
    HORIZONTAL,
}
