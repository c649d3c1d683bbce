// Stand-in for Firebase Storage's StorageMetadata (com.google.firebase:firebase-storage), under the name the decompiled
// SyncManager uses, called members only: the stored file's md5 (as the library gives it: the Base64 of its MD5).
package app.storage

class StorageMetadata internal constructor(val md5: String?)
