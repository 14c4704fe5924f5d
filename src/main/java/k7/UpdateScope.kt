package k7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope of the widgets' background work (address look-ups, data refresh); it runs on the main thread. */
object UpdateScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)
