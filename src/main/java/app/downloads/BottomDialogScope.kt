package app.downloads

/** The receiver of BottomDialogContent's body: the download sheet's column (a ModalBottomSheet's content). */
typealias BottomDialogScope = androidx.compose.foundation.layout.ColumnScope
