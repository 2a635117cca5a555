package B4

/** The clinic list's physician (one CSV row's surgeon profile) under its minified name. */
typealias c_2 = clinic.Physician
