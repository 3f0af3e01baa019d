package com.minolix.hp.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

class FragmentPagerAdapterTwo protected constructor() : FragmentPagerAdapter(null!!) {
    /**
     * Return the Fragment associated with a specified position.
     */
    override fun getItem(position: Int): Fragment {
        throw NullPointerException()
    }

    /**
     * Return the number of views available.
     */
    override fun getCount(): Int {
        throw NullPointerException()
    }
}
