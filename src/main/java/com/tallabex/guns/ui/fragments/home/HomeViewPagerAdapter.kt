/*
 * Supplies the home screen's three tabs. Each position gets a HomeInnerFragment built with a mode
 * constant, and its title is the matching entry of names.
 */
package com.tallabex.guns.ui.fragments.home

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val names = listOf(
        "файлы",
        "Рекомендаций",
        "Избранные"
    )

    override fun getItem(position: Int): Fragment {
        Log.d("VIEW_PAGER_ADAPTER_TEST", "getItem: $position")
        // Any position outside 0 to 2 falls back to the all-files mode.
        when (position) {
            0 -> return HomeInnerFragment.newInstance(HomeInnerFragment.ALL_FILES)
            1 -> return HomeInnerFragment.newInstance(HomeInnerFragment.CERTAIN_FILES)
            2 -> return HomeInnerFragment.newInstance(HomeInnerFragment.FAVORITE_FILES)
            else -> return HomeInnerFragment.newInstance(HomeInnerFragment.ALL_FILES)
        }
    }

    /**
     * Indexes names directly, so names must hold as many entries as getCount returns, or a title
     * lookup throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return names[position]
    }

    override fun getCount(): Int {
        return 3
    }
}
