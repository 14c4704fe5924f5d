/*
 * Lets the user pick up to four document photos, laid out in two columns, and uploads them through
 * the parent fragment's ProfileViewModel. The picked images, the profile's name parts and the
 * current device go into one UploadDocsData. The upload runs in the fragment's lifecycle scope
 * behind a progress row, and a success leaves this screen.
 */
package ru.melritra.feature.profile.ui.services.fr_images

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentUploadDocsBinding
import app.flow.ViewModelFactory
import app.ui.nextbutton.LayoutOrientation
import app.ui.nextbutton.NextButtonListener
import com.alretia.imgpicker.ClickActionListener
import imagepicker.ImagePickerFragment
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.feature.profile.models.UploadDocsData
import utils.showMessage

/**
 * The documents of a client of the paid services: photos of the passport's pages and of both sides
 * of the vehicle registration, in rows of two, sent with the client's name and the unit's id and
 * phone.
 */
class UploadDocsFragment : ImagePickerFragment() {

    lateinit var binding: FragmentUploadDocsBinding
    lateinit var profileViewModel: ProfileViewModel

    override val imageContainer: LinearLayout
        get() = binding.llPhotos

    /**
     * GONE rather than INVISIBLE, so a hidden Next button takes no room in the layout.
     */
    override val selectionCallback = object : NextButtonListener {
        override fun showNextButton(show: Boolean) {
            binding.btnNext.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override val maxImages = 4

    override val layoutOrientation = LayoutOrientation.VERTICAL_2_COL

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Taken from the parent fragment, so this step shares the view model of its parent;
        // requireParentFragment throws if no parent fragment is present.
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUploadDocsBinding.inflate(inflater)
        binding.btnAdd.setOnClickListener(ClickActionListener(this, 12))
        // Sends only when isSelectionComplete(false) is true; otherwise the click does nothing
        // here.
        binding.btnNext.setOnClickListener { if (isSelectionComplete(false)) send() }
        return binding.rootView
    }

    private fun send() {
        val profile = profileViewModel.profileState.value
        val device = AppStorageImpl().currentDevice
        // fullName keeps only the non-null parts in the order f, i, o, joined by spaces: "A", null
        // and "C" give "A C", and a null profile gives "". The images are copied into a new list,
        // so later changes to selectedImages do not alter what is sent.
        val data = UploadDocsData(
            fullName = listOfNotNull(profile?.name_f, profile?.name_i, profile?.name_o).joinToString(" "),
            systemId = "${device?.id ?: ""}",
            systemPhone = device?.phone ?: " ",
            images = ArrayList(selectedImages),
        )
        lifecycleScope.launch {
            // The progress row is hidden once uploadDocs returns, whatever the outcome.
            binding.llProgress.visibility = View.VISIBLE
            val response = profileViewModel.uploadDocs(data)
            binding.llProgress.visibility = View.GONE
            if (response is Response.Success) {
                showMessage("Документы отправлены", false)
                // On success the screen is left by popping it off the back stack.
                findNavController().popBackStack()
            } else {
                showMessage((response as Response.Error).message ?: "Документы не отправлены", false)
            }
        }
    }
}
