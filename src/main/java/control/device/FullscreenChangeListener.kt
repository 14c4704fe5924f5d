package control.device

import androidx.constraintlayout.widget.ConstraintLayout

/** The map's fullscreen button: the screen's layout switches to the full or the normal map. */
class FullscreenChangeListener(
    private val root: ConstraintLayout?,
    private val fragment: DeviceControlFragment,
) : (Boolean) -> Unit {
    override fun invoke(fullscreen: Boolean) {
        val constraints = if (fullscreen) fragment.fullscreenMapConstraints else fragment.normalMapConstraints
        root?.let { constraints.applyTo(it) }
    }
}
