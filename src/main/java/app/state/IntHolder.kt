package app.state

/** What ValueSyncCoroutine writes a plan's record count into (its one member, from that call). */
interface IntHolder {
    fun setValue(value: Int)
}
