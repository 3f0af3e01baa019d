package com.minolix.hp.db.entity

/** What a reminder clock ([ClockEntity]) is for. */
enum class ClockType { HEART_RATE_TRACK, BLOOD_PRESSURE_TRACK, BLOOD_SUGAR_TRACK, DRINK_WATER, SLEEP, WAKE, WALK }

/** How often a medication plan ([TreatmentEntity]) is taken. */
enum class Frequency { EVERY_DAY, INTERVAL, WORKDAY, WEEKEND }

/** The state of a dose mark ([MarkEntity]). */
enum class MarkState { MARK, TAKEN, OUT_OF_DATE }

/** The colour a medication plan is shown in. */
enum class ColorStyle { STYLE_1, STYLE_2, STYLE_3, STYLE_4, STYLE_5 }
