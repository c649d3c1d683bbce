// Stand-in for the library policy interface that SupportUtils implements (its library is not identified or served):
// only the member SupportUtils overrides.
package codec

interface CodecFallbackPolicy {
    fun isEnabled(): Boolean
}
