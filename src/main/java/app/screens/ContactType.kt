package app.screens

/** What a message from the contact form is about (EmailSubmitAction, EmailValidateAction): an e-mail contact or a general one. */
enum class ContactType {
    EMAIL,
    GENERAL,
}
