package imagepicker

import utils.showMessage

/** Asks the user of a document-photo step for the photos still missing. */
object ImageValidator {

    fun requestMore(fragment: ImagePickerFragment) {
        fragment.showMessage("Добавьте ещё фото: нужно ${fragment.maxImages}", false)
    }
}
