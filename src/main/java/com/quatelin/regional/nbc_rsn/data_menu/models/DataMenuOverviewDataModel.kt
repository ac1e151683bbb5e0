package com.quatelin.regional.nbc_rsn.data_menu.models

/**
 * One card of the data menu overview: which screen it opens, its title and the subtitle that the
 * watchers fill in when the card's data arrives. Cards are equal only to themselves.
 */
class DataMenuOverviewDataModel(val id: DataMenuCTAId, val ctaTitle: String, var ctaSubtitle: String = "")
