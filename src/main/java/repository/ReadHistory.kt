package repository

/** The ids of the articles opened while the app runs. */
object ReadHistory {
    val readIds = HashSet<String>()
}
