package app.repository

/** Counts of a kind's readings by level: [rank] in all, [sequence] high, [level] normal, [flags] low. */
data class PushCandidate(val rank: Int, val sequence: Int, val level: Int, val flags: Int)
