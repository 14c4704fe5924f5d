// Stand-in for the BottomSheetImagePicker library: a bottom sheet with the device's recent images
// in a grid, a camera button and a gallery button. One image, or up to the allowed number when
// picking several, goes back to the host fragment or activity as content URIs with the request tag.
package com.alretia.imgpicker

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

class BottomSheetImagePicker : BottomSheetDialogFragment() {

    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, requestTag: String?)
    }

    class Builder(provider: String) {
        private val args = Bundle().apply { putString(KEY_PROVIDER, provider) }

        /**
         * Both this method and galleryButton ignore the type and always put a button in the
         * sheet's header, where the library's ButtonType also offers Tile, an entry shown as a
         * grid tile, and None, no entry at all.
         */
        fun cameraButton(type: ButtonType) = apply { args.putBoolean(KEY_CAMERA, true) }

        fun galleryButton(type: ButtonType) = apply { args.putBoolean(KEY_GALLERY, true) }

        fun singleSelectTitle(titleRes: Int) = apply { args.putInt(KEY_TITLE, titleRes) }

        fun peekHeight(peekHeightRes: Int) = apply { args.putInt(KEY_PEEK_HEIGHT, peekHeightRes) }

        fun columnSize(columnSizeRes: Int) = apply { args.putInt(KEY_COLUMN_SIZE, columnSizeRes) }

        fun requestTag(tag: String) = apply { args.putString(KEY_TAG, tag) }

        /** Lets the user mark between [min] and [max] images, then confirm. */
        fun multiSelect(min: Int, max: Int) = apply {
            args.putBoolean(KEY_MULTI, true)
            args.putInt(KEY_MIN, min)
            args.putInt(KEY_MAX, max)
        }

        fun show(fragmentManager: FragmentManager) {
            BottomSheetImagePicker().apply { arguments = args }.show(fragmentManager, null)
        }
    }

    private val selected = mutableListOf<Uri>()
    private var photoUri: Uri? = null
    private lateinit var title: TextView
    private lateinit var done: Button
    private lateinit var grid: RecyclerView

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = photoUri
        if (saved && uri != null) deliver(listOf(uri))
    }

    private val pickFromGallery = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) deliver(if (multi) uris.take(max) else uris.take(1))
    }

    private val multi get() = requireArguments().getBoolean(KEY_MULTI)
    private val min get() = requireArguments().getInt(KEY_MIN)
    private val max get() = requireArguments().getInt(KEY_MAX, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val header = LinearLayout(context)
        title = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        header.addView(title)
        if (args.getBoolean(KEY_CAMERA)) {
            header.addView(Button(context).apply {
                text = "Камера"
                setOnClickListener { openCamera() }
            })
        }
        if (args.getBoolean(KEY_GALLERY)) {
            header.addView(Button(context).apply {
                text = "Галерея"
                setOnClickListener { pickFromGallery.launch("image/*") }
            })
        }
        done = Button(context).apply {
            text = "Готово"
            visibility = if (multi) View.VISIBLE else View.GONE
            setOnClickListener { deliver(selected.toList()) }
        }
        header.addView(done)
        root.addView(header)

        val columnSize = args.getInt(KEY_COLUMN_SIZE).let { if (it != 0) resources.getDimensionPixelSize(it) else 0 }
        val columns = if (columnSize > 0) maxOf(1, resources.displayMetrics.widthPixels / columnSize) else 3
        grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, columns)
            adapter = TileAdapter(recentImages(), if (columnSize > 0) columnSize else resources.displayMetrics.widthPixels / columns)
        }
        root.addView(grid)
        refreshHeader()
        return root
    }

    override fun onStart() {
        super.onStart()
        val peekHeight = requireArguments().getInt(KEY_PEEK_HEIGHT)
        if (peekHeight != 0) {
            (dialog as? BottomSheetDialog)?.behavior?.peekHeight = resources.getDimensionPixelSize(peekHeight)
        }
    }

    internal fun onTileClicked(uri: Uri) {
        if (!multi) {
            deliver(listOf(uri))
            return
        }
        if (!selected.remove(uri) && selected.size < max) selected.add(uri)
        grid.adapter?.notifyDataSetChanged()
        refreshHeader()
    }

    private fun refreshHeader() {
        val args = requireArguments()
        if (multi) {
            // The multi-select title here is fixed Russian text, where the library builds it from
            // the plural and string resources that its builder's multiSelectTitles takes.
            title.text = "Выбрано ${selected.size} из $max"
            done.isEnabled = selected.size >= maxOf(min, 1)
        } else if (args.getInt(KEY_TITLE) != 0) {
            title.setText(args.getInt(KEY_TITLE))
        }
    }

    private fun openCamera() {
        val context = requireContext()
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, requireArguments().getString(KEY_PROVIDER)!!, file)
        photoUri = uri
        takePicture.launch(uri)
    }

    /** The newest images of the device's media store, or none without the permission to read it. */
    private fun recentImages(): List<Uri> {
        val uris = mutableListOf<Uri>()
        try {
            requireContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext() && uris.size < RECENT_LIMIT) {
                    uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)))
                }
            }
        } catch (e: SecurityException) {
            // No permission to read the media store: only the camera and gallery buttons remain.
        }
        return uris
    }

    private fun deliver(uris: List<Uri>) {
        val tag = requireArguments().getString(KEY_TAG)
        val listener = (parentFragment as? OnImagesSelectedListener) ?: (activity as? OnImagesSelectedListener)
        listener?.onImagesSelected(uris, tag)
        dismissAllowingStateLoss()
    }

    private inner class TileAdapter(private val images: List<Uri>, private val size: Int) :
        RecyclerView.Adapter<VHImageTileBase.VHImageTile>() {

        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHImageTileBase.VHImageTile {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            val tile = VHImageTileBase.VHImageTile(image, this@BottomSheetImagePicker)
            image.setOnClickListener(ClickActionListener(tile, 0))
            return tile
        }

        override fun onBindViewHolder(holder: VHImageTileBase.VHImageTile, position: Int) {
            val uri = images[position]
            holder.uri = uri
            holder.imageView.alpha = if (uri in selected) 0.5f else 1f
            Glide.with(this@BottomSheetImagePicker).load(uri).centerCrop().into(holder.imageView)
        }
    }

    private companion object {
        const val KEY_PROVIDER = "provider"
        const val KEY_CAMERA = "camera"
        const val KEY_GALLERY = "gallery"
        const val KEY_TITLE = "title"
        const val KEY_PEEK_HEIGHT = "peekHeight"
        const val KEY_COLUMN_SIZE = "columnSize"
        const val KEY_TAG = "requestTag"
        const val KEY_MULTI = "multi"
        const val KEY_MIN = "min"
        const val KEY_MAX = "max"
        const val RECENT_LIMIT = 100
    }
}
