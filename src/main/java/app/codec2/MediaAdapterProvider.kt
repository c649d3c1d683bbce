package app.codec2

/**
 * How a purchase query ends, as BillingManager's notice role reports it: the owned purchases found, a failure, or a
 * message to show.
 */
interface MediaAdapterProvider {
    fun onFailure(message: String)

    fun onOwned(list: ArrayList<*>)

    fun startMessage(message: String)
}
