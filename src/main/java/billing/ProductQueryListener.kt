package billing

/** Told how a product (SKU details) query ended. */
interface ProductQueryListener {
    fun onQuerySuccess(store: String)

    fun onQueryFailed(err: String)
}
