package dd

import android.content.Context
import app.carview.CarStatusDrawer
import app.skins.SkinViewBuilderFactory
import ru.melritra.common.base.SkinTypes

/** app.skins.SkinViewBuilderFactory under the names the car-state widget calls. */
object CarStatusDrawerFactory {
    @JvmStatic
    fun forSkin(skinType: SkinTypes, context: Context): CarStatusDrawer = SkinViewBuilderFactory.create(skinType, context)

    /** The 2D skins' drawer; [SkinViewBuilderFactory.create] picks it by the skin type too. */
    @JvmStatic
    fun forSkin2d(skinType: SkinTypes, context: Context): CarStatusDrawer = SkinViewBuilderFactory.create(skinType, context)
}
