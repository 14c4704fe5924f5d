/*
 * Lets the user pick up to maxImages photos, shows them in imageContainer and enables the next
 * button once enough are picked. Tapping the camera tile asks for the camera permission first,
 * then checks a permission set with this fragment as the listener. onPermissionsChecked opens the
 * bottom-sheet picker. Its result arrives in onImagesSelected, which stores file paths in
 * selectedImages and redraws. Subclasses supply the container, callback and limit, and
 * buildResultBundle needs onViewCreated to have run first.
 */
package imagepicker

import android.Manifest
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.loader.content.CursorLoader
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.alretia.imgpicker.BottomSheetImagePicker
import com.alretia.imgpicker.ButtonType
import app.ui.nextbutton.LayoutOrientation
import app.ui.nextbutton.NextButtonListener
import extensions.addImageView
import extensions.dpToPx
import extensions.loadImage
import timber.log.Timber
import profile.generated.R
import ru.melritra.feature.profile.models.OfferingData
import utils.showMessage
import utils.tint

abstract class ImagePickerFragment : Fragment(), BottomSheetImagePicker.OnImagesSelectedListener, MultiplePermissionsListener   {
	companion object {
		/**
		 * Both ids repeat in every two-column row, so they are only looked up inside a single
		 * row's layout.
		 */
		const val FIRST_IMAGE_VIEW_ID = 1
		const val SECOND_IMAGE_VIEW_ID = 2
	}

	abstract val imageContainer: LinearLayout
	abstract val selectionCallback: NextButtonListener
	abstract val maxImages: Int
	open val layoutOrientation = LayoutOrientation.HORIZONTAL

	lateinit var offeringData: OfferingData

	/**
	 * File paths in the order they were picked; the list persists across picks, so later picks
	 * append to it.
	 */
	protected val selectedImages = mutableListOf<String>()


	override fun onImagesSelected(uris: List<Uri>, requestTag: String?) {
		// Resolve each content URI to a file path
		val paths = uris.mapNotNull { uri ->
			val proj = arrayOf(MediaStore.Images.Media.DATA)
			// loadInBackground is called directly, so the query runs on the calling thread; a
			// missing DATA column or an empty cursor yields null, which mapNotNull drops, so paths
			// can be shorter than uris.
			val loader = CursorLoader(requireContext(), uri, proj, null, null, null)
			val cursor: Cursor = loader.loadInBackground()!!
			cursor.use {
				val columnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
				if (columnIndex < 0 || !cursor.moveToFirst()) null else cursor.getString(columnIndex)
			}
		}

		imageContainer.removeAllViews()
		// Paths beyond the limit are dropped with one message each; e.g. maxImages 3 with 2
		// already picked and 3 new paths keeps one path and shows two messages.
		paths.forEach { path ->
			if (selectedImages.size < maxImages) {
				selectedImages.add(path)
			} else
				showMessage("Лимит ${maxImages} фото", false)
		}
		refreshImageViews()
	}

	private fun refreshImageViews() {
		imageContainer.run {
			// The container is rebuilt from scratch on every call, so its views always mirror
			// selectedImages.
			removeAllViews()

			// Every index is visited, but only indices in the first half build rows: with 3 paths,
			// index 0 builds a row for paths 0 and 1, index 1 a row for path 2 plus an empty view,
			// and index 2 builds nothing.
			selectedImages.forEachIndexed { index, path ->

				when (layoutOrientation) {
					LayoutOrientation.VERTICAL_2_COL ->
					{
						// Each row holds the images at 2 * index and 2 * index + 1
						val firstPath = if (2 * index < selectedImages.size) selectedImages[2 * index] else null
						val secondPath = if (2 * index + 1 < selectedImages.size) selectedImages[2 * index + 1] else null

						if (firstPath != null || secondPath != null) {

							val rowLayout = LinearLayout(requireContext())
							// Inserting at position 0 puts each new row above the earlier ones, so
							// the last pair appears on top.
							addView(rowLayout, 0)
							(rowLayout.layoutParams as LinearLayout.LayoutParams).apply {
								height = dpToPx(140)
								width = dpToPx(280)
								setMargins(
									dpToPx(10),
									dpToPx(10),
									dpToPx(10),
									dpToPx(10)
								)
							}.also {
								rowLayout.layoutParams = it
							}


							val firstImageView = ImageView(requireContext())
							rowLayout.addView(firstImageView, 0)
							(firstImageView.layoutParams as LinearLayout.LayoutParams).apply {
								height = dpToPx(120)
								width = dpToPx(120)
								setMargins(
									dpToPx(10),
									dpToPx(10),
									dpToPx(10),
									dpToPx(10)
								)
							}.also {
								firstImageView.layoutParams = it
							}
							firstImageView.id = FIRST_IMAGE_VIEW_ID


							val secondImageView = ImageView(requireContext())
							// This view is also inserted at position 0, so it sits before the
							// first image view within the row.
							rowLayout.addView(secondImageView, 0)
							(secondImageView.layoutParams as LinearLayout.LayoutParams).apply {
								height = dpToPx(120)
								width = dpToPx(120)
								setMargins(
									dpToPx(10),
									dpToPx(10),
									dpToPx(10),
									dpToPx(10)
								)
							}.also {
								secondImageView.layoutParams = it
							}
							secondImageView.id = SECOND_IMAGE_VIEW_ID


							// The lookup is scoped to this row because every row reuses the same
							// two ids.
							val firstImageView2: ImageView? = rowLayout.findViewById(FIRST_IMAGE_VIEW_ID)
							val secondImageView2: ImageView? = rowLayout.findViewById(SECOND_IMAGE_VIEW_ID)

							if (firstPath != null)
								this@ImagePickerFragment.loadImage(firstPath, firstImageView2!!)
							if (secondPath != null)
								this@ImagePickerFragment.loadImage(secondPath, secondImageView2!!)
						}
					}
					else ->
					{
						// Any other layout gets one view per path, in the order picked.
						val imageView = addImageView()
						this@ImagePickerFragment.loadImage(path, imageView)
					}
				}
			}

			// The camera tile is shown only in the horizontal layout, and only while the limit
			// isn't reached.
			if (layoutOrientation == LayoutOrientation.HORIZONTAL && selectedImages.size < maxImages) {
				addImageView().apply {
					setImageDrawable(R.drawable.ic_camera.tint(requireContext()))
					background = R.drawable.camera_button.tint(requireContext())
					setOnClickListener {
						fun permissionCamera(): Boolean {
							Dexter.withContext(requireContext()).withPermissions(
								Manifest.permission.CAMERA,
								Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.ACCESS_NETWORK_STATE
							).withListener(this@ImagePickerFragment).check()
							return true
						}
						// The Dexter check runs only through the callback handed to
						// PermissionGrantChecker for the camera permission, and its result lands
						// in onPermissionsChecked.
						PermissionGrantChecker(requireActivity()).requestPermissionIfNeed(Manifest.permission.CAMERA,listOf(),::permissionCamera)
					}
				}


			}

			// The check is silent, so redrawing never shows the count message.
			val enabled = isSelectionComplete(true)
			selectionCallback.setNextEnabled(enabled)
		}

	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		refreshImageViews()

		// offeringData is set only here, after the first redraw; calling buildResultBundle before
		// this throws because the lateinit is uninitialised.
		offeringData = OfferingData.fromBundle(arguments)

	}

	override fun onPermissionsChecked(report: MultiplePermissionsReport){

		if (report.isAnyPermissionPermanentlyDenied) {
			showMessage("Для загрузки фото, необходимо предоставить разрешение на доступ к камере", false)
		} else {
			// With a limit of one the picker stays single-select; otherwise multiSelect caps it at
			// the remaining room, e.g. maxImages 5 with 2 picked allows 3.
			val tag = if (maxImages == 1) "single" else "multi"

			BottomSheetImagePicker.Builder("ru.pandora-geely.fileprovider").cameraButton(ButtonType.Button).galleryButton(ButtonType.Button)
				.singleSelectTitle(R.string.recent_images_label).peekHeight(R.dimen.peekHeight).columnSize(R.dimen.columnSize)
				.requestTag(tag).apply {
					if (maxImages != 1) {
						multiSelect(0, maxImages - selectedImages.size)
					}
				}.show(childFragmentManager)
		}
	}


	fun showRequiredCountError() {
		// Delegates while photos are still missing; once the count reaches maxImages, it shows the
		// required-count message instead.
		if (maxImages > selectedImages.size) {
			 ImageValidator.requestMore(this)
		} else {
			showMessage("На этом этапе требуется загрузить ${maxImages} фото", false)
		}
	}


	fun isSelectionComplete(silent: Boolean): Boolean {

		// The selection counts as complete once it reaches maxImages; non-silent calls report the
		// shortfall as a count against the limit.
		val complete = selectedImages.size >= maxImages

		if (!complete && !silent) {
			showMessage("Добавлено ${selectedImages.size} из ${maxImages} фото", false)
		}

		return complete
	}

	fun buildResultBundle(): Bundle {
		// Each call appends the selected paths to offeringData's image list and then serialises
		// it.
		offeringData.imageList.addAll(selectedImages)
		return offeringData.toBundle()
	}

	override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
		// Only logs each permission name; the token is not used.
		permissions?.forEach {
			Timber.d("onPermissionRationaleShouldBeShown ${it.name}")
		}
	}
}
