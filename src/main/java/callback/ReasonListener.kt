package callback

/** ReasonAdapter's click handler: told which reason row was tapped. */
fun interface ReasonListener {
    fun onReasonClick(position: Int)
}
