/*
 * Holds mutable settings for building an HTTP client. These are three Int timeouts defaulting to
 * 10_000, two interceptor lists, retry and redirect flags, and fixed defaults for protocols,
 * connection specs, name resolution, socket creation and pooling.
 */
package network.client

import com.vungle.ads.internal.network.j_2
import verify.CookieStore
import support.RouteDeque
import shared.ConnectionPool
import netutil.TimeConverter
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory

class ClientBuilder constructor() {
    val defaultAuthenticator: RetryMode = RetryMode.NONE
    var dispatcher: Dispatcher? = null
    var callback: j_2.d? = null
    var readTimeout: Int = 10_000
    var connectTimeout: Int = 10_000
    var writeTimeout: Int = 10_000
    val interceptors: MutableList<Interceptor> = mutableListOf()
    val connectionPool: ConnectionPool = ConnectionPool(22)
    var routeDatabase: RouteDatabase = RouteDatabase()
    var retryOnConnectionFailure: Boolean = true
    /**
     * Copies defaultAuthenticator, which depends on that property being declared above this one,
     * since property initializers run top to bottom.
     */
    val authenticator: RetryMode = defaultAuthenticator
    var followRedirects: Boolean = true
    var followSslRedirects: Boolean = true
    val cookieJar: RetryMode = RetryMode.NO_COOKIES
    val socketFactory: SocketFactory = SocketFactory.getDefault()
    val networkInterceptors = mutableListOf<Interceptor>()
    val proxyAuthenticator: RetryMode = RetryMode.SYSTEM
    var protocols: List<*> = HttpClient.DEFAULT_PROTOCOLS
    val connectionSpecs: List<*> = HttpClient.DEFAULT_CONNECTION_SPECS
    val dns: NameResolver = NameResolver.DEFAULT
    val certificatePinner: CookieStore = CookieStore.DEFAULT
    val routeDeque: RouteDeque = RouteDeque(6)

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun setConnectTimeout(timeout: Long, unit: TimeUnit) {
      // TimeConverter.toMillis turns the value and unit into the Int stored here. writeTimeout has
      // no such setter and keeps 10_000 unless it is assigned directly.
      connectTimeout = TimeConverter.toMillis(timeout, unit)
    }

    fun setReadTimeout(timeout: Long, unit: TimeUnit) {
      readTimeout = TimeConverter.toMillis(timeout, unit)
    }
}
