package help.navigation

import android.os.Bundle
import android.view.View
import app.config.StringResources
import app.config.ViewIds
import navigation.NavHostFinder
import navigation.NavOptionsBuilder
import ru.melritra.feature.settings.ui.help.HelpFragment

/**
 * kind selects the document: 0 gsm commands, 1 instruction, 2 service mode, and any other value,
 * negative ones included, falls to token disable.
 */
class HelpLinkClickListener(
    val fragment: HelpFragment,
    val view: View,
    val kind: Int
) : View.OnClickListener {

    /**
     * v is ignored, so the listener works the same whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The URL goes under the "reference" key, so the destination in the web graph must
                // read that same key.
                val bundle = Bundle().apply {
                    putString(
                        "reference",
                        "file:///android_asset/${fragment.getString(
                            StringResources.gsm_commands_path
                        )}"
                    )
                }

                // The bundle is passed as the destination's arguments along with the built
                // options.
                NavHostFinder.findNavController(view).navigate(
                    ViewIds.feature_web_nav_graph,
                    NavOptionsBuilder()
                        .also {
                            // Options are built fresh on each click with launchSingleTop set to
                            // false.
                            it.launchSingleTop = false
                        }
                        .build(),
                    bundle
                )
            }
            // Instruction document, built the same way as branch 0.
            1 -> {
                val bundle = Bundle().apply {
                    putString(
                        "reference",
                        "file:///android_asset/${fragment.getString(
                            StringResources.instruction_path
                        )}"
                    )
                }

                NavHostFinder.findNavController(view).navigate(
                    ViewIds.feature_web_nav_graph,
                    NavOptionsBuilder()
                        .also {
                            it.launchSingleTop = false
                        }
                        .build(),
                    bundle
                )
            }
            // Service-mode document.
            2 -> {
                val bundle = Bundle().apply {
                    putString(
                        "reference",
                        "file:///android_asset/${fragment.getString(
                            StringResources.service_mode_path
                        )}"
                    )
                }

                NavHostFinder.findNavController(view).navigate(
                    ViewIds.feature_web_nav_graph,
                    NavOptionsBuilder()
                        .also {
                            it.launchSingleTop = false
                        }
                        .build(),
                    bundle
                )
            }
            else -> {
                // Reached for every kind other than 0, 1 or 2.
                val bundle = Bundle().apply {
                    putString(
                        "reference",
                        "file:///android_asset/${fragment.getString(
                            StringResources.token_disable_path
                        )}"
                    )
                }

                NavHostFinder.findNavController(view).navigate(
                    ViewIds.feature_web_nav_graph,
                    NavOptionsBuilder()
                        .also {
                            it.launchSingleTop = false
                        }
                        .build(),
                    bundle
                )
            }
        }
    }
}
