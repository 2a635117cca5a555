package work

import android.os.Handler

/** Posts delayed tasks on its handler. */
class Scheduler(val handler: Handler)
