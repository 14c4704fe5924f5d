package app.skin

/** app.skins.SkinViewBuilderFactory under the package name the widget imports. */
typealias SkinViewBuilderFactory = app.skins.SkinViewBuilderFactory
