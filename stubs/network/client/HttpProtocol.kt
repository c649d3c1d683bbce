// Shrunk name of OkHttp's Protocol (OkHttp 4, served): `protocol` is private in OkHttp, and toString() returns it.
package network.client

typealias HttpProtocol = okhttp3.Protocol

val HttpProtocol.protocol: String
    get() = toString()
