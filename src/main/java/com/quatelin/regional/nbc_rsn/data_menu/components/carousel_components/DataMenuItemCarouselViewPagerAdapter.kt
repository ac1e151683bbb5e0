/*
 * Supplies carousel pages from a replaceable list of models. It builds one fragment per item with
 * the adapter's fixed team, off-season flag and roto data. setData replaces the list contents in
 * place and notifies the pager, and getItemPosition makes that notification rebuild every page.
 */
package com.quatelin.regional.nbc_rsn.data_menu.components.carousel_components

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewCarouselDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoDataBar

/**
 * ViewPager adapter for data menu carousel items
 * @param fragmentManager [FragmentManager]
 * @param team [Team]
 * @param offSeason [Boolean]
 * @param rotoData [RotoDataBar]
 */
class DataMenuItemCarouselViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val team: Team,
    val offSeason: Boolean,
    val rotoData: RotoDataBar?
) : FragmentStatePagerAdapter(fragmentManager) {

    private var carouselItemList: MutableList<DataMenuOverviewCarouselDataModel>? = mutableListOf()

    /**
     * The pager asks only for positions below getCount(), so get(position) stays in range.
     */
    override fun getItem(position: Int): Fragment =
        DataMenuItemCarouselItemFragment.newInstance(team, carouselItemList?.get(position), offSeason, rotoData)

    override fun getCount(): Int = carouselItemList?.size ?: 0

    fun setData(itemList: List<DataMenuOverviewCarouselDataModel>) {
        // Restores an empty list if the field was ever null, so clear and addAll always run.
        carouselItemList = carouselItemList ?: mutableListOf()
        carouselItemList?.apply {
            clear()
            addAll(itemList)
        }
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes notifyDataSetChanged recreate all fragments, so no
        // page keeps an item from the old list.
        return PagerAdapter.POSITION_NONE
    }
}
