package app.settings.autostart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.injection.fragment.InjectableFragment
import app.settings.binding.AutostartEngineStartBinding
import com.alretia.imgpicker.d_2
import ru.melritra.common.data.source.local.LocalDataSource
import javax.inject.Inject

/** The autostart screen's page of start conditions. */
class AutostartFragmentBase : InjectableFragment() {
    @Inject
    lateinit var localDataSource: LocalDataSource

    // ISSUE-SKELETON: filled by issue 12
    lateinit var fragmentBinding: AutostartEngineStartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AutostartEngineStartBinding.inflate(inflater)
        fragmentBinding.considerFuel.setOnClickListener(d_2(this, 19))
        return fragmentBinding.rootView
    }
}
