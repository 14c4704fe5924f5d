package imagepicker

import android.Manifest
import com.karumi.dexter.Dexter

/** Asks the user of a document-photo step for the photos still missing. */
object ImageValidator {

    /**
     * Opens the picker for more photos, once the camera and the photos may be used: the permission
     * check answers [fragment], which then shows the picker.
     */
    fun requestMore(fragment: ImagePickerFragment) {
        PermissionGrantChecker(fragment.requireActivity()).requestPermissionIfNeed(Manifest.permission.CAMERA, listOf()) {
            Dexter.withContext(fragment.requireContext()).withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE
            ).withListener(fragment).check()
            true
        }
    }
}
