// DataStore's Preferences.Key of a string setting, under the name that the main screen's settings check gives it.
package app.permissions

typealias NotificationPermission = preferences.NotificationPermission<String>
