// Stand-in for the library interface with shutdown() that SupportUtils implements (its library is not identified
// or served): only the member SupportUtils overrides.
package lifecycle

interface ShutdownAware {
    fun shutdown()
}
