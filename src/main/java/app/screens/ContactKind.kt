package app.screens

/** How the clinic was contacted (logged as "kind" with "contact_surgeon"). */
enum class ContactKind {
    EMAIL,
    NO_EMAIL,
}
