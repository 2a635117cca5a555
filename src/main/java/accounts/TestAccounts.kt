package accounts

import app.util3.isCompanyEmail

/** Whether the e-mail belongs to a test account: one of the company's own addresses. */
fun String.isTestAccountEmail(): Boolean = isCompanyEmail(this)
