package callbacks

/** What a settings row calls when the user changes it. */
typealias Callback = () -> Unit
