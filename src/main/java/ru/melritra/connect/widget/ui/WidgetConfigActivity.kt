package ru.melritra.connect.widget.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import ru.melritra.common.data.source.local.LocalDataSource
import javax.inject.Inject

/** Configuration screen of a placed widget; its content comes with its feature issue. */
class WidgetConfigActivity : AppCompatActivity() {
    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var localDataSource: LocalDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
