package app.screens

import com.peldevik.lindapp.activities.EducationalContentActivity

class EducationalContentLambda(val activity: EducationalContentActivity, val index: Int) : M8.a {
	override fun invoke(): Any? {
		// Index 0 gives content and index 1 gives header. Any other index gives pages.
		when (this.index) {
			0 -> return this.activity.createContent()
			1 -> return this.activity.createHeader()
			else -> return this.activity.createPages()
		}
	}

}
