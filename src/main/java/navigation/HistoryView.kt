package navigation

/** A screen with an event sheet: it may take the Back press to close the sheet (true: taken). */
interface HistoryView {
    fun handleBackPress(): Boolean
}
