package jobs

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A parent job for a process-wide scope: one failing child does not cancel the others. */
fun closeableJob(): Job = SupervisorJob()
