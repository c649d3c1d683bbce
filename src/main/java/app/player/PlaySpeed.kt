package app.player

/** The player's speeds: id orders them, value is the rate kept under "play_bible_speed", label how it is shown ("1.25"). */
enum class PlaySpeed(val id: Int, val value: Float, val label: String) {
    X_0_75(0, 0.75f, "0.75"),
    X_1_0(1, 1.0f, "1.0"),
    X_1_25(2, 1.25f, "1.25"),
    X_1_5(3, 1.5f, "1.5"),
    X_2_0(4, 2.0f, "2.0")
}
