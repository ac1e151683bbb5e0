package com.quatelin.regional.nbc_rsn.common

import com.quatelin.regional.nbc_rsn.podcast.models.PodcastEpisode

/**
 * A team's feed: the served cards (teamView) sorted into the cards above "The Feed" label and the
 * cards of the feed under it, plus the podcast episodes shown as feed cards.
 */
data class TeamViewFeed(
    val teamView: TeamView? = null,
    val featuredComponents: ArrayList<FeedComponent> = ArrayList(),
    val feedComponents: ArrayList<FeedComponent> = ArrayList(),
    val podcastEpisodes: List<PodcastEpisode>? = null
) {

    /**
     * Sorts the served cards once: a card whose cardType starts with "feed_" goes under the label,
     * any other above it, in the served order.
     */
    fun sortComponents(): TeamViewFeed {
        teamView?.components?.forEach {
            if (it.cardType?.startsWith(FEED_CARD_PREFIX) == true) feedComponents.add(it) else featuredComponents.add(it)
        }
        podcastEpisodes?.forEach { feedComponents.add(it.getFeedComponent()) }
        return this
    }

    /**
     * The rows of the team page: header, featured cards, "The Feed" label (only when the feed has
     * cards), feed cards, footer.
     */
    fun getListComponents(): ArrayList<FeedComponent> {
        val list = ArrayList<FeedComponent>()
        list.add(FeedComponent(FeedComponent.Type.HEADER))
        list.addAll(featuredComponents)
        if (feedComponents.isNotEmpty()) {
            list.add(FeedComponent(FeedComponent.Type.THEFEED_LABEL))
            list.addAll(feedComponents)
        }
        list.add(FeedComponent(FeedComponent.Type.FOOTER))
        return list
    }

    companion object {
        const val FEED_CARD_PREFIX = "feed_"
    }
}
