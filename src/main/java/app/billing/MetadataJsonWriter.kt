/*
 * Wraps one untyped delegate and one boolean flag, and lets each group of methods read them in a
 * different role. The roles are a metadata value wrapper with a set flag, a comma-separated index
 * writer over a StringBuilder, a menu callback over a toolbar controller, a first-strong-character
 * direction check, a JSON text printer over a CharBufferWriter and a billing logger over an
 * EventTransport. Each method casts delegate to the type its role needs, so calling a method on an
 * instance built for another role fails with a ClassCastException. The flag's meaning also changes
 * with the role.
 */
package app.billing

import actionbar.ToolbarActionController
import androidx.appcompat.widget.ActionMenuView
import callback.ScheduleCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhe
import event.EventPriority
import event.LogEvent
import json.EscapeTables
import menu.MenuCallback
import menu.MenuModel
import metadata.ObjectMetadata
import metadata.ObjectReference
import org.json.JSONException
import org.json.JSONObject
import output.CharBufferWriter
import text.DirectionAlgorithm
import transport.EventTransport
import java.io.Serializable
import java.util.Collections
import java.util.HashMap

/**
 * Shared holder of a [delegate] and an [active] flag. Depending on the delegate it serves as a
 * metadata value or builder, a menu callback, a text direction check, a JSON output composer
 * or a billing logger.
 */
class MetadataJsonWriter : IndexVisitor, MenuCallback {

    /**
     * Each method casts this to the type its role expects; for metadata values it is the wrapped
     * value itself.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * For metadata values it marks a value as explicitly set. For index output it means the next
     * index is the first, and for menus it blocks nested closes. For direction checks it is the
     * fallback answer, and for billing it means initialization failed.
     */
    @JvmField
    var active: Boolean = false

    companion object {
        /** Returns the string under [key], or null when the key is missing or null. */
        @JvmStatic
        @Throws(JSONException::class)
        fun optStringOrNull(json: JSONObject, key: String): String? =
            if (json.has(key) && !json.isNull(key)) json.getString(key) else null

        /** Default value, not marked as set. */
        @JvmStatic
        fun wrapValue(value: Any?): MetadataJsonWriter = MetadataJsonWriter(value, false)

        /** Value marked as set. */
        @JvmStatic
        fun wrapSerializable(value: Serializable?): MetadataJsonWriter = MetadataJsonWriter(value, true)
    }

    /**
     * The flag starts true, so a StringBuilder passed here begins its list with no leading
     * separator.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
        active = true
    }

    constructor(delegate: Any?, marker: Byte) {
        this.delegate = delegate
    }

    constructor(delegate: Any?, active: Boolean) {
        this.delegate = delegate
        this.active = active
    }

    /**
     * The flag becomes the answer isRtl gives when the algorithm is null or the text has no strong
     * character.
     */
    constructor(algorithm: DirectionAlgorithm?, defaultIsRtl: Boolean) : this(algorithm, 0.toByte()) {
        active = defaultIsRtl
    }

    /** Builds metadata from its JSON form. */
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    constructor(json: JSONObject, reference: ObjectReference?) {
        // Every field starts as an unset wrapper with an empty default, so fields missing from the
        // JSON can be told apart from ones that were given.
        val metadata = ObjectMetadata()
        metadata.contentType = wrapValue("")
        metadata.md5Hash = null
        metadata.cacheControl = wrapValue("")
        metadata.contentDisposition = wrapValue("")
        metadata.contentEncoding = wrapValue("")
        metadata.contentLanguage = wrapValue("")
        metadata.customMetadata = wrapValue(Collections.emptyMap<String, String>())
        delegate = metadata
        json.optString("generation")
        json.optString("name")
        json.optString("bucket")
        json.optString("metageneration")
        json.optString("timeCreated")
        json.optString("updated")
        json.optLong("size")
        // optString gives an empty string when the key is missing.
        metadata.md5Hash = json.optString("md5Hash")
        if (json.has("metadata") && !json.isNull("metadata")) {
            val customJson = json.getJSONObject("metadata")
            val keys = customJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = customJson.getString(key)
                // The first key replaces the unset empty map with a set HashMap, because
                // Collections.emptyMap cannot be written to; later keys reuse that map. For
                // {"a":"1","b":"2"} one HashMap is created and holds both entries.
                if (!metadata.customMetadata.active) {
                    metadata.customMetadata = wrapSerializable(HashMap<String, String>())
                }
                (metadata.customMetadata.delegate as MutableMap<String, String>).put(key, value)
            }
        }
        // A key that is missing or JSON null keeps the unset empty default; any other value, even
        // an empty string, is marked as set.
        val contentType = optStringOrNull(json, "contentType")
        if (contentType != null) {
            metadata.contentType = wrapSerializable(contentType)
        }
        val cacheControl = optStringOrNull(json, "cacheControl")
        if (cacheControl != null) {
            metadata.cacheControl = wrapSerializable(cacheControl)
        }
        val contentDisposition = optStringOrNull(json, "contentDisposition")
        if (contentDisposition != null) {
            metadata.contentDisposition = wrapSerializable(contentDisposition)
        }
        val contentEncoding = optStringOrNull(json, "contentEncoding")
        if (contentEncoding != null) {
            metadata.contentEncoding = wrapSerializable(contentEncoding)
        }
        val contentLanguage = optStringOrNull(json, "contentLanguage")
        if (contentLanguage != null) {
            metadata.contentLanguage = wrapSerializable(contentLanguage)
        }
        // copy() carries md5Hash over only while this flag is true.
        active = true
    }

    constructor()

    /** Appends [index] to the builder, separated by ", " after the first one. */
    override fun visit(owner: IndexOwner, index: Int) {
        // The flag means no index has been written yet. Starting from true, visiting 3 and then 5
        // leaves "3, 5"; nextItem clears the flag and indent sets it.
        val first = active
        val builder = delegate as StringBuilder
        if (first) {
            active = false
        } else {
            builder.append(", ")
        }
        builder.append(index)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // onPanelClosed may lead back into this method, and the flag makes such a nested call
        // return at once instead of closing again.
        if (active) {
            return
        }
        active = true
        val controller = delegate as ToolbarActionController
        val menuView: ActionMenuView? = controller.decorToolbar.toolbar.menuView
        if (menuView != null) {
            val presenter = menuView.t
            if (presenter != null) {
                presenter.hideOverflowMenu()
                val buttonPopup = presenter.actionButtonPopup
                if (buttonPopup != null && buttonPopup.isShowing()) {
                    buttonPopup.popup.dismiss()
                }
            }
        }
        // 108 = Window.FEATURE_ACTION_BAR
        controller.windowCallback.onPanelClosed(108, menu)
        // Clearing the flag lets the next close run in full.
        active = false
    }

    fun copy(): ObjectMetadata {
        val result = ObjectMetadata()
        result.contentType = wrapValue("")
        result.md5Hash = null
        result.cacheControl = wrapValue("")
        result.contentDisposition = wrapValue("")
        result.contentEncoding = wrapValue("")
        result.contentLanguage = wrapValue("")
        result.customMetadata = wrapValue(Collections.emptyMap<String, String>())

        // Fields are assigned by reference, so the copy shares the source's wrapper objects and
        // its custom metadata map.
        val obj = Preconditions.checkNotNull(delegate as ObjectMetadata?)
        result.contentType = obj.contentType;
        result.cacheControl = obj.cacheControl;
        result.contentDisposition = obj.contentDisposition;
        result.contentEncoding = obj.contentEncoding;
        result.contentLanguage = obj.contentLanguage;
        result.customMetadata = obj.customMetadata;

        // md5Hash stays null in the copy unless this wrapper is active.
        if (this.active) {
            result.md5Hash = obj.md5Hash
        }
        return result
    }

    fun isActive(): Boolean = active

    fun indent() {
        active = true
    }

    /**
     * Checks the first [count] characters for the first strong direction; falls back to
     * [isActive] when there is no algorithm or no strong character.
     */
    fun isRtl(text: CharSequence?, count: Int): Boolean {
        // count must lie between 0 and the text length.
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        // A null algorithm skips the scan and returns the flag.
        if (delegate == null) {
            return isActive()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = unknown
        var state = 2
        var index = 0
        // Character classes 0, 14 and 15 are left-to-right, LRE and LRO; 1, 2, 16 and 17 are
        // right-to-left, Arabic, RLE and RLO. The loop stops at the first of these. For "abc" the
        // first character gives false, while for "123" nothing matches and the flag decides.
        while (index < count && state == 2) {
            state = when (Character.getDirectionality(text[index]).toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> isActive()
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        (delegate as ToolbarActionController).windowCallback.onMenuOpened(108, menu)
        return true
    }

    fun nextItem() {
        active = false
    }

    fun print(value: Byte) {
        (delegate as CharBufferWriter).write(value.toLong().toString())
    }

    fun print(value: Char) {
        val writer = delegate as CharBufferWriter
        // The capacity check comes before the write so that index size is in range.
        writer.ensureTotalCapacity(writer.size, 1)
        (writer.array as CharArray)[writer.size++] = value
    }

    fun print(value: Int) {
        (delegate as CharBufferWriter).write(value.toLong().toString())
    }

    fun print(value: Long) {
        (delegate as CharBufferWriter).write(value.toString())
    }

    fun print(value: String) {
        (delegate as CharBufferWriter).write(value)
    }

    fun print(value: Short) {
        (delegate as CharBufferWriter).write(value.toLong().toString())
    }

    /** Writes [value] in double quotes, escaping from the first character that needs it. */
    fun printQuoted(value: String) {
        val writer = delegate as CharBufferWriter
        // The fast path needs only the quotes plus the raw characters. For "ab" nothing is
        // escaped, the text "ab" in quotes is written and size grows by 4.
        writer.ensureTotalCapacity(writer.size, value.length + 2)
        val chars = writer.array as CharArray
        val start = writer.size
        val firstIndex = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, firstIndex, 0, length)
        val end = length + firstIndex
        var index = firstIndex
        while (index < end) {
            val ch = chars[index]
            val markers = EscapeTables.markers
            // A zero marker, or a character beyond the table, means the character is copied as is.
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                index++
                continue
            }
            // From the first character that needs escaping, output is rebuilt from value rather
            // than from chars, because escapes make the text longer and would overwrite characters
            // not yet read.
            for (offset in index - firstIndex until value.length) {
                // Two slots are reserved before each character, which is the most a backslash pair
                // needs.
                writer.ensureTotalCapacity(index, 2)
                val current = value[offset]
                val table = EscapeTables.markers
                if (current.code < table.size) {
                    val marker = table[current.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 means the whole replacement comes from EscapeTables.strings,
                        // which is then checked for room at its own length.
                        if (marker.toInt() == 1) {
                            val escaped = EscapeTables.strings[current.code]!!
                            writer.ensureTotalCapacity(index, escaped.length)
                            escaped.toCharArray(writer.array as CharArray, index, 0, escaped.length)
                            index += escaped.length
                            writer.size = index
                            continue
                        }
                        // Any other marker is written as the character after a backslash.
                        val buffer = writer.array as CharArray
                        buffer[index] = '\\'
                        buffer[index + 1] = marker.toInt().toChar()
                        index += 2
                        writer.size = index
                        continue
                    }
                }
                (writer.array as CharArray)[index] = current
                index++
            }
            // The closing quote goes after the last escaped character, and size then covers it.
            writer.ensureTotalCapacity(index, 1)
            (writer.array as CharArray)[index] = '"'
            writer.size = index + 1
            return
        }
        chars[end] = '"'
        writer.size = end + 1
    }

    fun unIndent() {}

    fun space() {}

    fun logBillingEvent(e: zzhe) {
        // Here the flag means initialization failed, so events are dropped with only a log line.
        if (this.active) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        // Any Throwable from scheduling is logged and not rethrown, so logging never fails the
        // caller.
        try {
            (this.delegate as EventTransport).schedule(
                LogEvent(e, EventPriority.DEFAULT),
                ScheduleCallback(12),
            )
        } catch (exception: Throwable) {
            zzb.zzk("BillingLogger", "logging failed.")
        }
    }
}
