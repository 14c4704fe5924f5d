package navigation

/** The navigation options factory's one instance, as the value the navigation helpers take. */
val NavOptionsFactory: app.navigation.NavOptionsFactory
    get() = app.navigation.NavOptionsFactory.INSTANCE
