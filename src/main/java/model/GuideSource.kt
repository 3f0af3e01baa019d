package model

/** Where a permission guide was opened from: [CALLBACK] hands the grant on to its opener's callback. */
enum class GuideSource { CALLBACK }
