package strings

import app.text.capitalizeFirst

/** [capitalizeFirst] under the name the event panel calls. */
fun String.formatTitle(): String = capitalizeFirst()
