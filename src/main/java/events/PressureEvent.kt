package events

import com.minolix.hp.db.entity.BloodPressureEntity

/** A blood pressure record was saved or deleted (delStatus 2); screens showing records reload. */
class PressureEvent(val entity: BloodPressureEntity)
