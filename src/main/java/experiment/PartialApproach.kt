package experiment

/** The main screen's result tutorial under the name MainActivity uses. */
typealias PartialApproach = app.callbacks.ResultFilterState
