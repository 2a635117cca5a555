// DataStore's Preferences.Key of a string setting, under the name that the mail check gives it.
package app.mail

typealias NotificationPermission = preferences.NotificationPermission<String>
