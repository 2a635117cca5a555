package app.screens

/** Why the account information could not be read from `accountsInfo/{uid}`. */
enum class AccountLoadError {
    NETWORK_ERROR,
    LOAD_ACCOUNT_INFORMATION_ERROR,
}

/** The name that the account screen gives [AccountLoadError]. */
typealias FetchError = AccountLoadError
