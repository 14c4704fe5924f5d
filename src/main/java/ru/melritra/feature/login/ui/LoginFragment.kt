package ru.melritra.feature.login.ui

import app.notification.NotificationFactory
import app.injection.fragment.InjectableFragment
import javax.inject.Inject

/** Screen entered in MainComponent's injector map; its content comes with its feature issue. */
class LoginFragment : InjectableFragment() {
    @Inject
    lateinit var notificationFactory: NotificationFactory
}
