/*
 * Defers a three-argument call on Kl with fixed arguments until invoke: kind 0 calls Kl.b and any
 * other kind calls Kl.a.
 */
package app.callbacks

import com.inmobi.media.Kl
import kotlin.jvm.internal.r_2
import org.xmlpull.v1.XmlPullParser

class ParserSupplier(val p1: XmlPullParser, val p2: Kl, val p3: r_2, val kind: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return com.inmobi.media.Kl.b(
                this.p1,
                this.p2,
                this.p3
            )

            else -> return com.inmobi.media.Kl.a(this.p1, this.p2, this.p3)
        }
    }
}
