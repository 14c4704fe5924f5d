package extensions

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/** [dp] density-independent pixels in pixels on this view's screen. */
fun View.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** Adds a square 120 dp photo tile, with 10 dp margins, at the end of this row and returns it. */
fun LinearLayout.addImageView(): ImageView {
    val imageView = ImageView(context)
    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    val params = LinearLayout.LayoutParams(dpToPx(120), dpToPx(120))
    params.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
    addView(imageView, params)
    return imageView
}

/** Shows the picture of the file at [path] in [imageView]. */
fun Fragment.loadImage(path: String, imageView: ImageView) {
    Glide.with(this).load(path).centerCrop().into(imageView)
}
