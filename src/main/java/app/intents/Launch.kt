package app.intents

import android.content.Context
import android.content.Intent
import app.navigation.ActivityLauncher

/** [ActivityLauncher.start] as the extension the top widget calls. */
fun Context.launch(intent: Intent) = ActivityLauncher.start(this, intent)
