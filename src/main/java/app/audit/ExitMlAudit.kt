package app.audit

import androidx.lifecycle.Lifecycle

/** The lifecycle event that a screen's lifecycle effect waits for (DisposableLifecycleHandler). */
typealias ExitMlAudit = Lifecycle.Event
