package app.request

/** The Flutter page channel the splash screen's events go through: Flutter's BasicMessageChannel (stand-in W3.n_2). */
typealias PageRequest = W3.n_2
