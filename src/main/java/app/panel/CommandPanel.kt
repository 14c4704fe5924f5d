package app.panel

/**
 * The command panel of the Bluetooth control page. The page keeps a field of this type but sets
 * and reads nothing on it yet.
 */
class CommandPanel
