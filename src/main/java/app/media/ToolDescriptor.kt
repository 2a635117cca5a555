package app.media

import androidx.annotation.DrawableRes

/** The icon of a simulation option. */
class ToolDescriptor(@DrawableRes val drawableId: Int)
