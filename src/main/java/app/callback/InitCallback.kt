package app.callback

/** Hands the ids the ad SDK asks for (user id, advertising id) to [action]. */
class InitCallback(val action: (Pair<String, String>) -> Unit) {
    fun onIds(userId: String, advertisingId: String) {
        action(Pair(userId, advertisingId))
    }
}
