package app.ui.nextbutton

/** The "next" button of a document-photo step, shown once the photos the step needs are added. */
interface NextButtonListener {
    fun showNextButton(show: Boolean)

    fun setNextEnabled(enabled: Boolean) {
        showNextButton(enabled)
    }
}
