// Stand-in for the BottomSheetImagePicker library: the grid cells of the picker, one per image.
package com.alretia.imgpicker

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

abstract class VHImageTileBase(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

    /** A cell showing one image; a tap picks it (or, picking several, marks or unmarks it). */
    class VHImageTile(imageView: ImageView, private val picker: BottomSheetImagePicker) :
        VHImageTileBase(imageView) {
        var uri: Uri? = null

        companion object {
            /** The tap on a cell. */
            @JvmStatic
            fun b(tile: VHImageTile, view: View?) {
                tile.uri?.let { tile.picker.onTileClicked(it) }
            }
        }
    }
}
