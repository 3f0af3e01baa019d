package app.repository

/** The kind of reading the app's pushes and guides are about. */
object PushTypeRepository {
    /** The blood pressure kind with the counts of its kept readings (none: a new user). */
    suspend fun getFunType(): Pair<MeasureType, PushCandidate> = MeasureType.PRESSURE to LocalPushSource.loadIndexData(false)
}
