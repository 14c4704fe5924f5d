package concurrency

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel as cancelScope

/** The coroutines of a screen, ended with it. */
val Fragment.viewScope: CoroutineScope
    get() = lifecycleScope

/** Ends the coroutines of the scope, for [cause] (null: a plain cancel). */
fun CoroutineScope.cancel(cause: CancellationException?) = cancelScope(cause)
