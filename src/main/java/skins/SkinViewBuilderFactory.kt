package skins

/** app.skins.SkinViewBuilderFactory under the package name the event history imports. */
typealias SkinViewBuilderFactory = app.skins.SkinViewBuilderFactory
