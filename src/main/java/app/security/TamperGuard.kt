package app.security

/**
 * NavigateClickAction's second guard: IntegrityGuard under another name, with the members it calls
 * (signatureText/random/fail = getSignatureString/checksum/halt, the pattern ActionCallback uses).
 * The checks run as written; under Robolectric there is no signature, so they end the process.
 */
typealias TamperGuard = IntegrityGuard
