package app.settings.autostart

import app.injection.fragment.InjectableFragment
import ru.melritra.common.data.source.local.LocalDataSource
import javax.inject.Inject

/** A page of the auto-start settings screens, entered in their injector maps; its content comes with its feature issue. */
class AutostartFragmentBase : InjectableFragment() {
    @Inject
    lateinit var localDataSource: LocalDataSource
}
