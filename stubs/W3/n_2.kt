// Stand-in for the Flutter embedding's BasicMessageChannel under its shrunk name (the Flutter engine is not served;
// CONVENTIONS 4). The engine is never attached: a handler is kept but no message arrives, and a message sent gets no
// reply. setMessageHandler = l, send = j (load: send under the name app.request.PageRequest's caller uses).
package W3

class n_2(
    @JvmField val messenger: cb.f_2,
    @JvmField val name: String,
    @JvmField val codec: cb.h_2,
    @JvmField val taskQueue: c7.e_2?
) {
    @JvmField
    var handler: cb.b_2? = null

    fun l(handler: cb.b_2?) {
        this.handler = handler
    }

    fun j(message: Any?, callback: l_2?) {
    }

    fun load(message: Any?, callback: l_2?) {
        j(message, callback)
    }
}
