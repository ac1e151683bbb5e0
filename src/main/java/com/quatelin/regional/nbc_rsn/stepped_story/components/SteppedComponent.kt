package com.quatelin.regional.nbc_rsn.stepped_story.components

/**
 * One step of a stepped story; the first one is the story's cover.
 */
data class SteppedComponent(
    val componentType: String? = "",
    val variation: String? = "",
    val componentId: String? = "",
    val displayTitle: String? = "",
    val displayText: String? = "",
    val tag: String? = "",
    val imageAssetUrl: String? = "",
    val mediaSource: MediaSource? = null
)

/** The stepped story feed: `{ "steppedStory": { "components": [...] } }`. */
data class SteppedStoryFeed(val steppedStory: SteppedStory? = null) {
    data class SteppedStory(val components: List<SteppedComponent> = emptyList())
}
