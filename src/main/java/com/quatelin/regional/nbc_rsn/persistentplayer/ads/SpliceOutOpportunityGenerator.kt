package com.quatelin.regional.nbc_rsn.persistentplayer.ads

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import com.adobe.mediacore.MediaPlayerItem
import com.adobe.mediacore.metadata.AdSignalingMode
import com.adobe.mediacore.metadata.AdvertisingMetadata
import com.adobe.mediacore.metadata.AuditudeSettings
import com.adobe.mediacore.metadata.Metadata
import com.adobe.mediacore.metadata.TimedMetadata
import com.adobe.mediacore.timeline.Opportunity
import com.adobe.mediacore.timeline.Placement
import com.adobe.mediacore.timeline.generators.OpportunityGenerator
import com.adobe.mediacore.timeline.generators.OpportunityGeneratorClient
import com.adobe.mediacore.utils.NumberUtils
import com.adobe.mediacore.utils.TimeRange
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.extensions.e
import java.io.UnsupportedEncodingException

/**
 * OpportunityGenerator that creates and resolves Opportunity objects for a media item.
 *
 * This implementation of OpportunityGenerator relies only on a media item's timed metadata tags for <i>SpliceOut</i> opportunities. It will only attempt to create <i>SpliceOut</i> type Opportunity
 * objects.
 *
 * @property context Context
 * @property channel String
 * @property league String
 * @property isLive Boolean
 *
 * @see OpportunityGenerator
 */
class SpliceOutOpportunityGenerator(
    val context: Context,
    val channel: String,
    val league: String,
    val isLive: Boolean
) : OpportunityGenerator {

    /**
     * Creates and configures a placements generator for a specific media item.
     *
     * The media player's default configuration does not contain any ad schedule, so the opportunities
     * have to be created out of timedMetadata.
     *
     * @param item The item associated with this placement generator. Multiple opportunity generators might be retrieving metadata from this item
     * @param context The context of the item (typically the player context)
     * @param client The client providing management (start/stop/resolve) of Opportunity objects
     * @param mode Specifies how opportunities will be generated and configured for ad break result resolution
     * @param playhead Position of the playhead now, any opportunities behind this point are skipped
     * @param playbackRange The working time range where opportunities are considered
     */
    override fun configure(
        item: MediaPlayerItem?,
        context: Context?,
        client: OpportunityGeneratorClient?,
        mode: AdSignalingMode?,
        playhead: Long,
        playbackRange: TimeRange?
    ) {
        // Without both an item and a client nothing is stored, so a later update() finds
        // _adSignalingMode null and returns at once.
        if (item != null && client != null) {

            val config = item.config

            _adTags = config.adTags

            d(this, TIMBER_TAG + ", configure() _adTags = ")
            for (tag in _adTags) {
                d(this, TIMBER_TAG + " adtag = " + tag)
            }

            _item = item
            _client = client
            _adSignalingMode = mode

            // In any mode but MANIFEST_CUES the item and client are still stored, but no metadata
            // is read here and update() also returns early.
            if (mode != AdSignalingMode.MANIFEST_CUES) {
                return
            }

            val config2 = item.config

            _advertisingMetadata = config2.advertisingMetadata

            // set the  processing time to now
            _processingTime = playhead
            // _playbackTime is the baseline update() compares against; a later playhead below it
            // is treated as the stream looping back.
            _playbackTime = playhead

            //now read the contents of the TimedMetaDataList
            _item?.let { mediaPlayerItem ->
                processMetadata(mediaPlayerItem.timedMetadata)
            }
        }

    }

    /**
     * Updates the loaded range.
     *
     * Placements might be created when we have a new update.
     *
     * @param playhead Position of the playhead now, any opportunities behind this point are skipped
     * @param playbackRange The working range where opportunities are considered
     */
    override fun update(playhead: Long, playbackRange: TimeRange?) {
        d(this, TIMBER_TAG + " update() called.")

        if (_adSignalingMode != AdSignalingMode.MANIFEST_CUES) {
            return
        }

        // Both lists are kept sorted by time at the end of processMetadata, so trimming from the
        // front drops everything before the range start.
        removeObsoleteMetadata(_skippedTimedMetadatas, playbackRange)
        removeObsoleteMetadata(_processedTimedMetadatas, playbackRange)

        val timedMetadataList: ArrayList<TimedMetadata> = ArrayList()

        // After a loop the skipped entries lie ahead of the playhead again, so they are fed back
        // and the processing time is pulled back to the playhead.
        if (playhead < _playbackTime) {
            //We have looped our stream, so playhead has gone back
            timedMetadataList.addAll(_skippedTimedMetadatas)
            _skippedTimedMetadatas.clear()
            _processingTime = playhead
        }

        val newTimedMetadata = retrieveNewTimedMetadata(_item)

        if (newTimedMetadata != null) {
            timedMetadataList.addAll(newTimedMetadata)
        }

        if (timedMetadataList.size > 0) {
            // retrieveNewTimedMetadata returns entries newest first. Sorting matters because
            // processMetadata moves _processingTime forward, and a later entry handled first would
            // make the earlier ones look skippable.
            timedMetadataList.sort()
            _playbackTime = playhead
            processMetadata(timedMetadataList)
        }

    }

    /**
     * Cleanup.
     */
    override fun cleanup() {
        // Resetting _time to -1 lets the first cue after a new configure pass the time check in
        // isPlacementOpportunity.
        _adTags = kotlin.arrayOf()
        _item = null
        _playbackTime = -1L
        _processingTime = -1L
        _skippedTimedMetadatas = ArrayList<TimedMetadata>()
        _processedTimedMetadatas = java.util.ArrayList<TimedMetadata>()
        _id = ""
        _duration = -1L
        _time = -1L
    }

    /**
     * Processes the given timed metadata: entries behind the processing time are kept as skipped,
     * the others are marked as processed and resolved as opportunities when they are placements.
     *
     * @param timedMetadataList List<TimedMetadata>
     */
    private fun processMetadata(timedMetadataList: List<TimedMetadata>) {
        d(this, TIMBER_TAG + " [START] processMetadata() called.")
        for (timedMetadata in timedMetadataList) {
            // we need to check if any of the tags in the list have already been processed by this code
            if (isAlreadyProcessed(timedMetadata)) {
                continue
            }
            if (isSkippable(timedMetadata)) {
                _skippedTimedMetadatas.add(timedMetadata)
                continue
            }
            _processedTimedMetadatas.add(timedMetadata)
            // The processing time only moves forward, up to the latest processed entry.
            if (_processingTime < timedMetadata.time) {
                _processingTime = timedMetadata.time
            }
            if (isPlacementOpportunity(timedMetadata)) {
                val opportunity =
                    createPlacementOpportunity(timedMetadata, _advertisingMetadata)
                if (opportunity != null) {
                    _client?.resolve(opportunity)
                }
            }
        } // for loop against the timedMetadataList
        // Sorted order is required by removeObsoleteMetadata, which only trims from the front.
        _skippedTimedMetadatas.sort()
        _processedTimedMetadatas.sort()
    }

    /**
     * Handle the timed metadata which might provide an opportunity to create an ad break and returns whether that metadata is allowed be processed.
     * @param timedMetadata The TimedMetadata
     * @return whether this metadata represents an ad placement
     */
    private fun isPlacementOpportunity(timedMetadata: TimedMetadata): Boolean {
        d(this, TIMBER_TAG + " isPlacementOpportunity.")

        val tagName = timedMetadata.name
        if (!isTagSupported(tagName)) {
            d(this, "$TIMBER_TAG isPlacementOpportunity returning False for tagName = $tagName")
            return false
        } else {
            d(this, TIMBER_TAG + " isPlacementOpportunity tag = " + timedMetadata.content)
        }

        // A plain cue marker counts only when its TYPE is SpliceOut and it has no ELAPSED key. A
        // cue-out marker always counts.
        if ((tagName.equals(CUE_MARKER) && isSpliceOpportunity(timedMetadata, OPPORTUNITY_TYPE_VALUE)) || tagName.equals(SPLICE_OUT_MARKER)) {
                d(this, TIMBER_TAG + " isPlacementOpportunity Got a Splice Out TimedMetadata.")

                val metadata = timedMetadata.metadata

                // DURATION is in seconds and is stored in milliseconds, e.g. "30" gives 30000. A
                // missing key gives -1, and a value parseNumber cannot read gives 0 * 1000 = 0.
                val duration = if (metadata.containsKey(OPPORTUNITY_DURATION_KEY)) NumberUtils.parseNumber(
                    metadata.getValue(OPPORTUNITY_DURATION_KEY), 0L
                ) * 1000 else -1L
                val id = if (metadata.containsKey(OPPORTUNITY_ID_KEY)) metadata.getValue(
                    OPPORTUNITY_ID_KEY
                ) else null

                val timeOfSpliceOut =
                    if (metadata.containsKey(OPPORTUNITY_TIME_KEY)) NumberUtils.parseNumber(
                        metadata.getValue(OPPORTUNITY_TIME_KEY),
                        0L
                    ) * 1000 else -1L

                // A duration of 0 passes this check, but createPlacementOpportunity then returns
                // null because it needs a positive duration.
                if (id == null || duration == -1L) {
                    d(
                        this,
                        TIMBER_TAG + " isPlacementOpportunity returning False for id || duration, id:" + id + ", duration:" + duration
                    )
                    return false
                }

                // Cues at or before the last accepted cue time are rejected, so one cue cannot
                // yield two opportunities.
                if (_time >= timedMetadata.time) {
                    d(
                        this,
                        TIMBER_TAG + " isPlacementOpportunity returning False for _time >= timedMetadata.getTime()"
                    )
                    return false
                }

                //When we get an opportunity keep track of its id and duration
                _id = id
                _duration = duration
                _time = timedMetadata.time
                // TIME is also converted from seconds to milliseconds, e.g. "12" gives 12000, or
                // -1 when absent.
                _timeOfSpliceOut = timeOfSpliceOut

                // Stores cueId and caidString, which updateFreeWheelParams reads when the
                // opportunity is built.
                parseCAID(timedMetadata)

                d(this, TIMBER_TAG + " isPlacementOpportunity returning True")
                return true
            } else {
                d(
                    this,
                    TIMBER_TAG + " isPlacementOpportunity returning False for tagName:" + tagName
                )
                return false
        }
    }

    /**
     * Processes handling a TimedMetadata to create an Opportunity.
     * @param timedMetadata TimedMetadata
     * @param advertisingMetadata AdvertisingMetadata
     * @return Opportunity
     */
    private fun createPlacementOpportunity(
        timedMetadata: TimedMetadata,
        advertisingMetadata: AdvertisingMetadata?
    ): Opportunity? {
        d(this, TIMBER_TAG + " createPlacementOpportunity")

        val position: Long = timedMetadata.time
        // A cue at or before time 0 becomes a pre-roll and any later cue becomes a mid-roll.
        val placementType: Placement.Type = if (position <= 0) {
            Placement.Type.PRE_ROLL
        } else {
            Placement.Type.MID_ROLL
        }
        val placementMode: Placement.Mode = Placement.Mode.REPLACE

        // We ask for duration and id first and then create the opportunity
        val duration: Long = _duration
        val id: String? = _id

        // The opportunity is built only for a positive duration; otherwise null is returned and
        // nothing is resolved.
        if (id == null) {
            return null
        } else if (duration > 0) {

            // ensure the advertisingMetadata is updated with the most
            // recent information
            val metadata: Metadata? = advertisingMetadata
            // Both updates change the shared advertising metadata in place before the Opportunity
            // is given that same object.
            updateTargetingParams(metadata)
            updateFreeWheelParams(advertisingMetadata, duration)

            val placement = Placement(placementType, position, duration, placementMode)
            val opportunity: Opportunity = Opportunity(id, placement, metadata, null)

            //Reset the opportunity ID
            _id = ""

            d(
                this,
                TIMBER_TAG + " [END] createPlacementOpportunity opportunity.id:" + opportunity.id
            )
            return opportunity
        }

        return null
    }

    private fun parseCAID(timedMetadata: TimedMetadata) {
        val metadata = timedMetadata.metadata
        // A cue without CAID must not reuse the previous cue's parameters.
        cueId = ""
        caidString = ""
        if (metadata.containsKey(OPPORTUNITY_CAID_KEY) &&
            metadata.containsKey(OPPORTUNITY_ID_KEY)) {

            val caidStr: String = metadata.getValue(OPPORTUNITY_CAID_KEY)
            cueId = timedMetadata.metadata.getValue(OPPORTUNITY_ID_KEY)
            // The CAID value is Base64 text. The decoded bytes are turned into a string with the
            // platform default charset.
            try {
                val decoded: ByteArray = Base64.decode(caidStr, Base64.DEFAULT)
                caidString = String(decoded)
            } catch (ex: UnsupportedEncodingException) {
                ex.printStackTrace()
                e(this, TIMBER_TAG + " parseCAID")
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                e(this, TIMBER_TAG + " parseCAID")
            }
        }
    }

    private fun updateFreeWheelParams(advertisingMetadata: AdvertisingMetadata?, placementDuration: Long) {
        val settings = advertisingMetadata as? AuditudeSettings
        settings?.let {
            val customParams = settings.customParameters

            customParams?.let {
                // set the duration in seconds only
                val durationSeconds = placementDuration/1000.0
                customParams.setValue(PSDK_AVAIL_DURATON, durationSeconds.toString())

                // FW_PARAMS is emptied first and filled only when a cue with both CAID and ID has been parsed.
                customParams.setValue("FW_PARAMS", "")
                if (cueId.isNotEmpty() && caidString.isNotEmpty()) {
                    try {
                        d(this, TIMBER_TAG + " caid and cueId string found, encode to json")
                        val freeWheelParamsBuilder = StringBuilder()

                        val gson : Gson = Gson()
                        val midroll : Midroll = gson.fromJson(caidString, Midroll::class.java)
                        // A non-numeric cue id throws NumberFormatException here, which is caught
                        // below, and FW_PARAMS then stays empty.
                        midroll.setCueID(cueId.toLong())

                        val freewheelParam: String = midroll.freewheelParam
                        freeWheelParamsBuilder.append(freewheelParam)

                        val ltlgParam = getLtlgParam()

                        val length = freeWheelParamsBuilder.length
                        // The ampersand is added only when both parts are non-empty, e.g. "a=1"
                        // and "ltlg=1.5,-2.5" give "a=1&ltlg=1.5,-2.5".
                        if (length > 0 && ltlgParam.isNotEmpty()) {
                            val ampersand = "&"
                            freeWheelParamsBuilder.append(ampersand)
                        }
                        freeWheelParamsBuilder.append(ltlgParam)
                        val freewheels = freeWheelParamsBuilder.toString()
                        customParams.setValue("FW_PARAMS", freewheels)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        e(this, TIMBER_TAG + " updateFreeWheelParams")
                    }
                }
            }
        }
    }

    private fun getLtlgParam(): String {
        var params = ""

        val locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        locationManager?.let {
            var lastLocation : Location?
            try {
                // A SecurityException is thrown without location permission; the parameter is then
                // left out and an empty string is returned.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } catch (e: SecurityException) {
                return params
            }

            // With no last known network location the result stays empty.
            if (lastLocation != null) {
                val latitude = lastLocation.latitude
                val longitude = lastLocation.longitude
                params += "ltlg=$latitude,$longitude"
            }
        }
        return params
    }

    // TimedMetadata based decisions
    private fun isAlreadyProcessed(timedMetadata: TimedMetadata): Boolean {
        d(this, TIMBER_TAG + " isAlreadyProcessed() called")
        for (processedTimedMetadata in _processedTimedMetadatas) {
            // Matching uses TimedMetadata equality and scans the whole processed list each call.
            if (processedTimedMetadata == timedMetadata) {
                return true
            }
        }
        return false
    }

    private fun isSkippable(timedMetadata: TimedMetadata): Boolean {
        // The comparison is strict, so an entry exactly at the processing time is still processed.
        val skipped = timedMetadata.time < _processingTime
        d(
            this,
            "$TIMBER_TAG isSkippable time:" + timedMetadata.time + " < processingTime:" + _processingTime + ", skipped: " + skipped
        )
        return skipped
    }

    private fun isTagSupported(tagName: String): Boolean {
        // With no configured ad tags, no tag is supported and no opportunity is ever created.
        if (_adTags.isEmpty()) {
            d(this, TIMBER_TAG + " isTagSupported returning False because _adTags is empty")
            return false
        }

        for (adTag in _adTags) {
            // This is a substring match, e.g. the name "#EXT-X-CUE" matches a configured tag
            // "#EXT-X-CUE-OUT".
            if (adTag.contains(tagName)) {
                d(this, TIMBER_TAG + " isTagSupported returning True")
                return true
            }
        }
        d(this, TIMBER_TAG + " isTagSupported returning False")
        return false
    }

    private fun isSpliceOpportunity(timedMetadata: TimedMetadata, spliceType: String): Boolean {
        //Check if this is opportunity or resumption (elapsed time specified)
        val metadata = timedMetadata.metadata
        // An ELAPSED key marks a resumption rather than a new opportunity.
        val isElapsed = metadata.containsKey(OPPORTUNITY_ELAPSED_KEY)
        if (metadata.containsKey(OPPORTUNITY_TYPE_KEY) && !isElapsed) {
            val type = metadata.getValue(OPPORTUNITY_TYPE_KEY)
            // The type is compared ignoring case.
            if (type.equals(spliceType, true)) {
                return true
            }
        }
        d(
            this,
            TIMBER_TAG + " isSpliceOpportunity returning False for metadata.containsKey(OPPORTUNITY_TYPE_KEY):" +
                    metadata.containsKey(OPPORTUNITY_TYPE_KEY) + " and !isElapsed:" + !isElapsed
        )
        return false
    }

    private fun removeObsoleteMetadata(timedMetadataList: ArrayList<TimedMetadata>, range: TimeRange?) {
        // With a null range the start is 0, so only entries with negative times are removed.
        val rangeBegin = range?.begin ?: 0
        // This stops at the first entry inside the range, which relies on the list being sorted by
        // time.
        while (timedMetadataList.size > 0 && timedMetadataList[0].time < rangeBegin) {
            timedMetadataList.removeAt(0)
        }
    }

    // TimedMetadata related private functions

    private fun retrieveNewTimedMetadata(item: MediaPlayerItem?): ArrayList<TimedMetadata>? {

        val newTimedMetadata = ArrayList<TimedMetadata>()
        val timedMetadataList = ArrayList<TimedMetadata>()

        if (item != null) {
            timedMetadataList.addAll(item.timedMetadata)

            // walk backwards from the newest entry until an old or already processed one is reached
            var i: Int = timedMetadataList.size
            // This walks from the last entry backwards and stops at the first entry that is before
            // the processing time or already processed. The result is therefore newest first.
            while (i-- > 0) {
                val timedMetadata = timedMetadataList[i]
                if (timedMetadata.time < _processingTime || isAlreadyProcessed(timedMetadata)) {
                    break
                } else {
                    d(this, TIMBER_TAG + " retrieveNewTimedMetadata: newTimedMetadata.add")
                    newTimedMetadata.add(timedMetadata)
                }
            }
        }

        // An empty result is returned as null, so the caller only adds entries when there are new
        // ones.
        return if (newTimedMetadata.size > 0) newTimedMetadata else null
    }

    private fun updateTargetingParams(metadata: Metadata?) {
        val settings = metadata as? AuditudeSettings
        settings?.let {
            val adOpportunityMetadata = Metadata()
            // This replaces any targeting info already on the settings rather than merging with
            // it.
            adOpportunityMetadata.setValue("AD_OPPORTUNITY_ID", "midroll")
            adOpportunityMetadata.setValue("device", "android")
            settings.targetingInfo = adOpportunityMetadata
        }
    }

    /**
     * The media item whose timed metadata is processed.
     */
    private var _item: MediaPlayerItem? = null

    /**
     * The client that resolves created opportunities.
     */
    private var _client: OpportunityGeneratorClient? = null

    /**
     * The ad signaling mode of the configured item.
     */
    private var _adSignalingMode: AdSignalingMode? = null

    /**
     * The advertising metadata of the configured item.
     */
    private var _advertisingMetadata: AdvertisingMetadata? = null
    private var _timeOfSpliceOut: Long = 0 // in millis

    private val TIMBER_TAG = "[nbcVideoAd]"

    private var _skippedTimedMetadatas: java.util.ArrayList<TimedMetadata> = ArrayList()
    private var _processedTimedMetadatas: java.util.ArrayList<TimedMetadata> = ArrayList()

    private var _adTags: kotlin.Array<String> = kotlin.arrayOf()

    //For opportunity/resumption assembly (id/duration)
    private var _id: String? = ""
    private var _type: String = ""
    private var _duration: Long = -1
    private var _time: Long = -1
    private var _playbackTime: Long = -1
    private var _processingTime: Long = -1
    private var caidString: String = ""
    private var cueId: String = ""

    private val SITE_SECTION = "SITE_SECTION_ID"
    private val PSDK_AVAIL_DURATON = "PSDK_AVAIL_DURATION"

    //framework tags
    private val OPPORTUNITY_DURATION_KEY = "DURATION"
    private val OPPORTUNITY_ID_KEY = "ID"
    private val OPPORTUNITY_TYPE_KEY = "TYPE"
    private val OPPORTUNITY_TIME_KEY = "TIME"
    private val OPPORTUNITY_CAID_KEY = "CAID"
    private val OPPORTUNITY_ELAPSED_KEY = "ELAPSED"
    private val OPPORTUNITY_TYPE_VALUE = "SpliceOut"
    private val SPLICE_OUT_MARKER = "#EXT-X-CUE-OUT"
    private val CUE_MARKER = "#EXT-X-CUE"
}
