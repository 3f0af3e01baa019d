package app.repository

/** Blood pressure levels of a reading. */
object LocalPushSource {
    enum class Level { LOW, NORMAL, ELEVATED, STAGE_1, STAGE_2, CRISIS }
}
