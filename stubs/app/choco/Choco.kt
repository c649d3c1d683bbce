// Stand-in for the Pudding library's notice view (com.zcy.pudding.Choco, named app.choco.Choco by the decompiled
// code), called members only: it keeps what the app sets so the stand-in Pudding can report it.
package app.choco

class Choco {
    var titleId = 0
        private set
    var iconId = 0
        private set
    var backgroundColor = 0
        private set
    var titleColor = 0
        private set

    fun setTitle(resId: Int) {
        titleId = resId
    }

    fun setIcon(resId: Int) {
        iconId = resId
    }

    fun setChocoBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setTitleTextColor(color: Int) {
        titleColor = color
    }
}
