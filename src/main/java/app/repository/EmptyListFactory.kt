package app.repository

/**
 * Returns a fresh empty mutable list on every call, so no two callers share one.
 */
object EmptyListFactory : () -> MutableList<Any> {
    override fun invoke(): MutableList<Any> = mutableListOf()
}
