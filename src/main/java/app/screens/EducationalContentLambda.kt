package app.screens

import com.peldevik.lindapp.activities.EducationalContentActivity

class EducationalContentLambda(val activity: EducationalContentActivity, val index: Int) : M8.a {
	override fun invoke(): Any? {
		// The activity's view-model delegate: index 0 gives the factory, 1 the store, any other the creation extras.
		when (this.index) {
			0 -> return this.activity.defaultViewModelProviderFactory
			1 -> return this.activity.viewModelStore
			else -> return this.activity.defaultViewModelCreationExtras
		}
	}

}
