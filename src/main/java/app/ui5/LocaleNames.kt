package app.ui5

/** The app's language settings (locale.LocaleUtils) under the package StartupAction imports them from. */
typealias LocaleUtils = locale.LocaleUtils
