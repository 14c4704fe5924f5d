package concurrency

import android.view.View

/** The views a screen shows while it waits for something to come up; hidden once it is there. */
class LoadingHelper(private vararg val views: View) {
    fun hide() {
        views.forEach { it.visibility = View.GONE }
    }
}
