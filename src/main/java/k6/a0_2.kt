package k6

/**
 * R8-merged handlers of four of the bridge's own Flutter channels (kinds 26 to 29, AppBridge.startEngine). Their
 * bodies are not in this code; as MethodRouter's handlers do when a call succeeds, each answers with an empty result.
 * The Flutter engine is a stand-in that sends nothing, so none is called.
 */
class a0_2(val kind: Int) : cb.b_2 {
    override fun f(message: Any?, reply: W3.l_2) {
        reply.b(listOf(null))
    }
}
