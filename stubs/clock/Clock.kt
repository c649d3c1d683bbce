// Stand-in for the library clock interface that SupportUtils implements (its library is not identified or served):
// only the member SupportUtils overrides.
package clock

interface Clock {
    fun currentTimeMillis(): Long
}
