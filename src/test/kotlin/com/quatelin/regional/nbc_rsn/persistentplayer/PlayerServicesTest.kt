/*
 * Runs Robolectric tests against the test application's local server for the concurrency licence
 * service, for PSSH parsing and DRM token fetching, and for reading SCTE-35 and splice-out ad
 * cues. The concurrency tests share one configuration that points the service at the server's cm/
 * path. Every callback result is collected into a local variable and then polled with await until
 * it is non-null. The licence tests also read a service's executor before and after stop, and take
 * a changed executor to mean that its heartbeats were torn down.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer

import com.adobe.mediacore.MediaPlayerItem
import com.adobe.mediacore.MediaPlayerItemConfig
import com.adobe.mediacore.metadata.AdSignalingMode
import com.adobe.mediacore.metadata.AuditudeSettings
import com.adobe.mediacore.metadata.TimedMetadata
import com.adobe.mediacore.timeline.Opportunity
import com.adobe.mediacore.timeline.Placement
import com.adobe.mediacore.utils.TimeRange
import com.google.gson.Gson
import com.google.protobuf.ByteString
import com.google.protobuf.UnknownFieldSet
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration
import com.quatelin.leapsdk.authentication.concurrency.CMResult
import com.quatelin.leapsdk.authentication.concurrency.CMService
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource
import com.quatelin.leapsdk.authentication.concurrency.ICMPlayerDelegate
import com.quatelin.leapsdk.authentication.concurrency.api.CMAdobe
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.common.Asset
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.drm.DrmRequest
import com.quatelin.regional.nbc_rsn.drm.EntitlementService
import com.quatelin.regional.nbc_rsn.drm.PSSHBox
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.SpliceOutOpportunityGenerator
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35.SCTE35AdMarkerDecoder
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Base64
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = TestRsnApplication::class)
class PlayerServicesTest {

    /**
     * The 59999 ms heartbeat period is the fallback that the heartbeat test expects when the
     * server sends no expiry headers.
     */
    private val cmConfiguration: CMConfiguration = Gson().fromJson(
        "{\"enabled\":true,\"heartbeatPeriodMS\":59999,\"restrictionMsg\":\"limit\",\"serviceURL\":\"${server.baseUrl()}cm/\"}",
        CMConfiguration::class.java)

    /**
     * Services built for the same user compete for one stream slot on the server. The client
     * parameter lets a test inject an interceptor, as the offline case does.
     */
    private fun cmService(user: String, client: OkHttpClient = OkHttpClient()) = CMService(Gson(),
        CMAdobe(client, Gson(), "app").restAdapter(cmConfiguration.serviceURL), cmConfiguration,
        object : ICMMVPDDataSource {
            override fun getMvpdID() = "mvpd1"
            override fun getUserID() = user
            override fun isTempPass() = false
            override fun getCmEnabled() = true
            override fun getHbaStatus() = false
        })

    /**
     * getLicense reports through a callback, so the result is captured and then polled with await
     * until the callback has set it.
     */
    private fun CMService.license(): CMResult {
        var result: CMResult? = null
        getLicense(Asset()) { result = it }
        return await { result }
    }

    @Test
    fun concurrencyLicenceGrantedRefusedOnConflictAndReleasedOnStop() {
        val first = cmService("u1")
        // Same user as first, so this service's request conflicts with the first's active licence.
        val second = cmService("u1")
        val restrictions = mutableListOf<String>()
        second.add(object : ICMPlayerDelegate {
            override fun restrictPlayback(msg: String) { restrictions.add(msg) }
        })
        assertEquals(CMResult.AUTHORIZED, first.license())
        assertEquals(CMResult.RESTRICT, second.license())
        // The restriction message can arrive after the RESTRICT result, so the test waits for it
        // before comparing the list.
        await { restrictions.firstOrNull() }
        assertEquals(listOf("Stream limit reached for u1"), restrictions)

        // Kept so that the wait below can see stop replace the executor; only after that is the
        // second service expected to be authorised.
        val executor = first.executor
        first.stop()
        await { first.executor.takeIf { it !== executor } }
        assertEquals(CMResult.AUTHORIZED, second.license())
        second.stop()
        // A session whose end meets a network error still stops its heartbeats on stop.
        val offline = cmService("u3", OkHttpClient.Builder().addInterceptor {
            // Only the DELETE that ends the session fails, so the licence is still granted and
            // only the stop path meets the IOException.
            if (it.request().method() == "DELETE") throw IOException("offline") else it.proceed(it.request()) }.build())
        assertEquals(CMResult.AUTHORIZED, offline.license())
        val beating = offline.executor
        offline.stop()
        await { offline.executor.takeIf { it !== beating } }
    }

    @Test
    fun heartbeatComesASecondBeforeTheServerExpiryElseAfterTheConfiguredPeriod() {
        val service = cmService("u2")
        // Date to Expires is 30 s (08:49:37 to 08:50:07); one second earlier gives 29_000 ms.
        service.storeMetadata(Response.success(ResponseBody.create(null, ""), Headers.of(
            "Date", "Sun, 06 Nov 1994 08:49:37 GMT", "Expires", "Sun, 06 Nov 1994 08:50:07 GMT", "Location", "s9")))
        assertEquals(29_000L, service.heartBeatMS)
        // With no Date or Expires headers, the configured 59_999 ms period is used.
        service.storeMetadata(Response.success(ResponseBody.create(null, "")))
        assertEquals(59_999L, service.heartBeatMS)
    }

    /**
     * Header size 28 is 4 size + 4 "pssh" + 4 version/flags + 16 system ID. Version 1 adds a
     * 4-byte KID count plus 16 bytes per KID. The first 4 bytes of data are replaced by the length
     * field, so one KID and 20 data bytes give 28+4+16+20=68.
     */
    private fun psshBox(version: Int, kids: List<ByteArray>, data: ByteArray): ByteArray {
        val size = 28 + (if (version > 0) 4 + 16 * kids.size else 0) + data.size
        return ByteBuffer.allocate(size).putInt(size).put("pssh".toByteArray()).putInt(version shl 24)
            .put(ByteArray(16) { it.toByte() }).apply {
                if (version > 0) { putInt(kids.size); kids.forEach { put(it) } }
            }.putInt(data.size - 4).put(data, 4, data.size - 4).array()
    }

    @Test
    fun psshBoxYieldsItsLicenceIdsAndTheTokenServerATokenForTheAsset() {
        val ids = Base64.getEncoder().encodeToString("comp9;asset77".toByteArray())
        // Four placeholder bytes for the length field, then a protobuf message whose field 4 holds
        // the Base64 ids string.
        val data = ByteArray(4) + UnknownFieldSet.newBuilder().addField(4, UnknownFieldSet.Field.newBuilder()
            .addLengthDelimited(ByteString.copyFromUtf8(ids)).build()).build().toByteArray()
        val kid = ByteArray(16) { (0xA0 + it).toByte() }
        val request = DrmRequest(Asset(), psshBox(1, listOf(kid), data))
        // The expected counter is the last four KID bytes, 0xAC to 0xAF, in lowercase hex.
        assertEquals(listOf("comp9", "asset77", "acadaeaf"), listOf(request.companyId, request.assetId, request.counter))
        val v0 = PSSHBox(psshBox(0, emptyList(), data))
        // A version 0 box has no KID section; dataSize is the written length field, data.size - 4.
        assertEquals(listOf(0, data.size - 4, "comp9;asset77"), listOf(v0.version, v0.dataSize, v0.companyAssetId))

        val asset = Asset(drmAssetId = "d1", authenticationType = "adobe", token = "t", resourceId = "rsn", requestorId = "r")
        val token = EntitlementService(RuntimeEnvironment.getApplication(), OkHttpClient())
            .getDrmTokenSync(asset, "https://cdn.example/live/abc123", server.baseUrl() + "drm/token")
        // abc123 is the last path segment of the stream URL; only the first 15 decoded characters
        // are compared.
        assertEquals("abc123;android_", String(Base64.getDecoder().decode(token.drmToken)).substring(0, 15))
    }

    private val scteDecoder = SCTE35AdMarkerDecoder()

    @Test
    fun scteDecoderGivesNullForMalformedOrUnsupportedCues() {
        // Each byte becomes two uppercase hex digits.
        fun hex(text: String) = text.toByteArray().joinToString("") { "%02X".format(it) }
        val json = hex("NBCU{'assetId':'a','cueData':{'cueType':'ad','key':'k','value':'v'}}")
        // Cue data missing, or with a null type: malformed too.
        val incomplete = listOf("{'assetId':'a'}", "{'assetId':'a','cueData':{'cueType':null,'key':'k','value':'v'}}").map { "MPU:0x" + hex(it) }
        // Each UPID case must decode to null; it is passed as the assertion message so that a
        // failure names the case.
        for (upid in listOf("MPU", "MPU:ABCD", "ISCI:0x$json", "MPU:0x7B7B") + incomplete) {
            assertNull(upid, scteDecoder.decode(TimedMetadata(0, "#EXT-X-SCTE35:TYPE=0x34,CUE-OUT=YES,ID=1,DURATION=30,UPID=\"$upid\"")))
        }
        // A well-formed MPU payload is still rejected when DURATION is 0.
        assertNull(scteDecoder.decode(TimedMetadata(0, "#EXT-X-SCTE35:TYPE=0x34,CUE-OUT=YES,ID=1,DURATION=0,UPID=\"MPU:0x$json\"")))
    }

    @Test
    fun cueAtTheStartIsAPreRollAndLaterOnesMidRolls() {
        // The third cue carries ELAPSED=10, and the expected list shows it yields no opportunity.
        val tags = listOf(TimedMetadata(0, "#EXT-X-CUE-OUT:ID=1,DURATION=15"), TimedMetadata(60_000, "#EXT-X-CUE:TYPE=SpliceOut,ID=2,DURATION=30"),
            TimedMetadata(70_000, "#EXT-X-CUE:TYPE=SpliceOut,ID=3,DURATION=30,ELAPSED=10"))
        val item = object : MediaPlayerItem {
            // Uses the configured ad tags, or these two prefixes when the config has none.
            override fun getConfig() = MediaPlayerItemConfig(Config().videoPlayer?.adTags ?: arrayOf("#EXT-X-CUE-OUT", "#EXT-X-CUE"), AuditudeSettings())
            override fun getTimedMetadata() = tags
        }
        val resolved = mutableListOf<Opportunity>()
        SpliceOutOpportunityGenerator(RuntimeEnvironment.getApplication(), "", "", false)
            .configure(item, null, { resolved.add(it) }, AdSignalingMode.MANIFEST_CUES, 0, TimeRange.createRange(0, 120_000))
        assertEquals(listOf("1" to Placement.Type.PRE_ROLL, "2" to Placement.Type.MID_ROLL), resolved.map { it.id to it.placement.type })
    }
}
