package clinicui

/** One step of the clinic download (code check, information download) as the clinic information list shows it. */
typealias InfoSection = app.ui.slider.ClinicLoadState

/** One segment of MapHelper.segmentedTabs' row: the app's segmented button row item. */
typealias TabContent = app.ui.slider.ItemRowContent
