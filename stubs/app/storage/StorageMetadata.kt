// Stand-in for Firebase Storage's StorageMetadata (com.google.firebase:firebase-storage), under the name the decompiled
// SyncManager uses, called members only. The stand-in storage holds no file, so no metadata is ever made.
package app.storage

class StorageMetadata private constructor(val md5: String?)
