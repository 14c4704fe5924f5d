package app.skins

import alarm.icons.EmptyStatusIcons
import android.content.Context
import app.car.icons.EmgrandIconSet
import app.carview.CarStatusDrawer
import app.drawable.cross.CrossIconProvider2
import app.icons.CarStatusIcons
import app.mazda.icons.MazdaIconSet
import app.ui.carstate.CarStateDrawables
import ru.melritra.common.base.SkinTypes

/** Picks the car-picture drawer of a skin type. */
object SkinViewBuilderFactory {
    /**
     * The drawer whose image set draws [skinType]. Skins with no image set in the app (no skin,
     * the 2D, electric, van, truck, moto, boat and camper skins) get a drawer that draws nothing.
     */
    @JvmStatic
    fun create(skinType: SkinTypes, context: Context): CarStatusDrawer = when (skinType) {
        SkinTypes.SEDAN -> CarStatusIcons(context)
        SkinTypes.CROSSOVER -> CrossIconProvider2(context)
        SkinTypes.TLC300 -> CarStateDrawables(context)
        SkinTypes.MAZDA_CX5 -> MazdaIconSet(context)
        SkinTypes.EMGRAND -> EmgrandIconSet(context)
        else -> EmptyStatusIcons(context)
    }

    /** The same choice as [create], under the name the second page calls. */
    @JvmStatic
    fun createSkinViewBuilder(skinType: SkinTypes, context: Context): CarStatusDrawer =
        create(skinType, context)
}
