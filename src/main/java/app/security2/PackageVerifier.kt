package app.security2

/** NavigateClickAction's `PackageVerifier.verify` is SignatureVerifier.verifySignature. */
typealias PackageVerifier = SignatureVerifier
