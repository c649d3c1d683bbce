// Room's schema-reading types under their shrunk names in v3 (CONVENTIONS 2.3), as ReaderComposables'
// readRangeList and readIndexInfo (copies of Room's SchemaInfoUtil readers) build them.
// k is TableInfo.Index; the function k takes the arguments in the order those callers give them
// (name, columns, orders, unique) and hands on to Index(name, unique, columns, orders).
// h_2 is Room's ForeignKeyWithSequence, which Room 2.7 keeps internal, so it is written here the same way:
// one row of PRAGMA foreign_key_list, ordered by id and then by seq.
package v3

import androidx.room.util.TableInfo

typealias k = TableInfo.Index

fun k(name: String, columns: List<String>, orders: List<String>, unique: Boolean): k =
    TableInfo.Index(name, unique, columns, orders)

class h_2(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<h_2> {
    override fun compareTo(other: h_2): Int {
        val idCmp = id - other.id
        return if (idCmp == 0) sequence - other.sequence else idCmp
    }
}
