package com.minolix.hp.ui.fragment.home

// Attaches the header's health style view to the home list once records arrive
internal class HomeListAttachAction(
    private val fragment: HomeFragment
) : (List<*>) -> Unit {
    override fun invoke(records: List<*>) {
        fragment.homeBinding?.rlList?.let { listRecyclerView ->
            fragment.headBinding.viewHealthStyle.attachTo(listRecyclerView)
        }
    }
}
