package com.minolix.hp.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import messages.StringDecoder

/**
 * Triples an int field of the pager's inner RecyclerView via reflection; failures are ignored.
 */
fun ViewPager2.expandPageCache() {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField(StringDecoder.decode("", ""))
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val intField = RecyclerView::class.java.getDeclaredField(StringDecoder.decode("", ""))
        intField.isAccessible = true
        var value = intField.get(recyclerView) as Int
        value *= 3
        intField.set(recyclerView, value)
    } catch (e: Exception) {
    }
}

fun ViewPager2.setupFragmentPager(
    fragmentActivity: FragmentActivity,
    fragmentList: ArrayList<Fragment>,
    isUserInputEnabled: Boolean
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
    return this
}

fun ViewPager2.initPager(
    fragment: Fragment,
    fragmentList: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true,
    enableLoop: Boolean = false
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragment) {
        // In loop mode the pager reports a huge count and positions wrap around the list
        override fun getItemCount(): Int {
            return if (enableLoop && fragmentList.size>1) Int.MAX_VALUE else fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            val realPosition = if(fragmentList.size ==0){
                0
            }else if(enableLoop){
                (position + fragmentList.size) % fragmentList.size
            }else{
                position
            }
            return fragmentList[realPosition]
        }

        // Positions that wrap to one fragment are one item, so the pager holds each fragment once
        override fun getItemId(position: Int): Long {
            return if (enableLoop && fragmentList.size > 0) (position % fragmentList.size).toLong() else position.toLong()
        }
    }
    return this
}

/** Keeps the user from swiping between the pager's pages; the code moves them. */
fun ViewPager2.lockSwipe() {
    isUserInputEnabled = false
}
