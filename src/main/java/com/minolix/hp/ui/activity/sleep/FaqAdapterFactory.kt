package com.minolix.hp.ui.activity.sleep

import com.applovin.exoplayer2.a.a0_2

class FaqAdapterFactory(
    private val fragment: SleepFaqFragment
) : () -> SleepFaqFragment.FaqAdapter {
    override fun invoke(): SleepFaqFragment.FaqAdapter {
        return SleepFaqFragment.FaqAdapter().apply {
            onItemClick = a0_2(
                this,
                fragment,
                8,
            )
            if(!fragment.useExternalList){
                attachRecyclerView(fragment.binding!!.recyclerView)
            }
        }
    }
}
