// Stand-in for the Flutter embedding's BasicMessageChannel.Reply under its shrunk name (the Flutter engine is not
// served; CONVENTIONS 4): reply = b, the answer to a message.
package W3

interface l_2 {
    fun b(reply: Any?)
}
