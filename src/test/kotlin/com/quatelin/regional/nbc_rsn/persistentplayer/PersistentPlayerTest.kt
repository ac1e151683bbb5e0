/*
 * Drives the persistent video player through Medium cards on a signed-in MainActivity and checks
 * playback, layouts, ad markers, authorization, entitlement, concurrency, the temp pass, cellular
 * settings and highlights against the test server. card adds a Medium to the root view with a
 * MediaSource whose stream URL points at the server, premium builds an asset that needs
 * authorization, and turn rotates the device. Many steps record server.requests().size first and
 * then look only at the requests after it with drop, to see what one action asked for. To show
 * that an answer arriving after the user has moved on changes nothing, the tests wait a real
 * second before checking. NBCPlayersManager is released after each test.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.adobe.mediacore.timeline.Placement
import com.quatelin.leapsdk.authentication.concurrency.CMService
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.tap
import com.quatelin.leapsdk.authentication.common.Utils
import com.quatelin.regional.nbc_rsn.authentication.SignIn
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationFragment
import com.quatelin.regional.nbc_rsn.common.Asset
import com.quatelin.regional.nbc_rsn.common.Highlight
import com.quatelin.regional.nbc_rsn.common.MediaSource
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.common.TimelineMarker
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.CueType
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35.SCTE35Midroll
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Landscape
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = TestRsnApplication::class)
class PersistentPlayerTest {

    /**
     * Signs in with the given device id and adds one free card, which needs no authorization.
     */
    private fun mainWithCard(device: String = "0123456789abcdef"): Pair<MainActivity, Medium> {
        val main = SignIn.launch(device)
        return main to card(main, Asset(isFree = true))
    }

    /** A card puts a medium player on the page and hands it its source. */
    private fun card(main: MainActivity, asset: Asset): Medium {
        val medium = Medium(main).apply {
            // The stream URL is on the test server, so each load of the clip shows up in
            // server.requests() as video/clip.m3u8, which later checks count.
            mediaSource = MediaSource(title = "Game recap", streamUrl = server.baseUrl() + "video/clip.m3u8").apply { this.asset = asset }
        }
        // The card is added to the activity's root so that it is attached and laid out like a card
        // on a page.
        main.findViewById<ViewGroup>(R.id.root)!!.addView(medium)
        return medium
    }

    /**
     * Each field shows up in a request checked later: the event id in the blackout query, the
     * entitlement id in entitlement/rsn/ent-1 and the requestor in the authz query.
     */
    private fun premium(event: String, channel: String = "harbor-sports") = Asset(blackoutIDValue = event, entitlementId = "ent-1",
        channel = channel, sport = "hockey", league = "NHL", authenticationType = "adobe", requestorId = "regional", pid = "pid-1")

    private fun turn(orientation: String) {
        // Changes the resource qualifiers, then delivers a configuration change through
        // SignIn.controller so that the activity reacts as it would to a real rotation.
        RuntimeEnvironment.setQualifiers(orientation)
        SignIn.controller.configurationChange()
    }

    @Test
    fun videoCardPlaysInMediumThenLandscapeAndMini() {
        val (main, medium) = mainWithCard()
        // The suffix is added here so that the share check below can show it being left out of the
        // shared subject.
        medium.mediaSource!!.title = "Game recap___2"
        medium.checkAuthAndPlay()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        assertEquals(PlayerConstants.Type.MEDIUM, player.type)
        // 30 000 ms is the length of the clip the test server serves.
        assertEquals(30_000L, player.duration)
        assertEquals(View.GONE, medium.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!.visibility)
        // The position under the video follows the playhead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Ten seconds of looper time are expected to move the position text into 0:10 to 0:19,
        // hence the 0:1 prefix.
        await { medium.persistentPlayerView!!.findViewById<TextView>(R.id.exo_position)!!.text.takeIf { it.startsWith("0:1") } }
        // A touch on pause, then on the play symbol, goes on from where the video stopped.
        tap(medium.persistentPlayerView!!.findViewById(R.id.exo_pause)!!)
        // The position at the pause, at least 10 000 ms after the 10 seconds played, is the floor
        // the position must not fall below after play.
        val stopped = player.position
        tap(medium.persistentPlayerView!!.findViewById(R.id.exo_play)!!)
        assertTrue(player.isPlaying && player.position >= stopped && stopped >= 10_000L)

        // Turning the device takes the playing video full screen, and turning back returns it to its card.
        turn("+land")
        // After the rotation the player's current view is expected to be a Landscape, and the cast
        // fails the test if it is not.
        val landscape = player.currentView as Landscape
        // Its kebab opens the sheet: each row shows its word; a tap on mute or captions turns its icon's colour.
        landscape.findViewById<View>(R.id.persistent_player_kebab_button_click_area)!!.performClick()
        // The latest dialog is taken to be the sheet the kebab just opened.
        val sheet = ShadowDialog.getLatestDialog() as PersistentPlayerBottomSheet
        assertTrue(listOf("Share", "Mute", "Captions", "Cast", "Cancel").all { sheet.window!!.decorView.hasText(it) })
        for (icon in listOf(sheet.muteIcon, sheet.closedCaptionIcon)) {
            // Reads the colour of the icon's current background state, so the colours before and
            // after a click can be compared.
            fun colour() = (icon.drawable.current as GradientDrawable).color!!.defaultColor
            val off = colour()
            // Runs pending layout before the click, so the icon has a width to check.
            shadowOf(Looper.getMainLooper()).idle()
            (icon.parent as View).performClick()
            assertTrue(icon.width > 0 && colour() != off)
        }
        val cancel = sheet.findViewById<View>(R.id.cancel)!!
        // The cancel row's top in the window plus its height must fit within the sheet's decor
        // view, so the last row is not cut off.
        assertTrue(IntArray(2).also { cancel.getLocationInWindow(it) }[1] + cancel.height <= sheet.window!!.decorView.height)
        // The mute row clicked in the loop above leaves the player muted.
        assertTrue(player.isMuted)
        // Share sends the title as the player shows it, without the row's suffix.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.kebab_share)!!.performClick()
        // The share goes through a chooser, so the started activity's EXTRA_INTENT holds the share
        // intent itself.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Game recap", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // While landscape, the activity does not lock its orientation.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.requestedOrientation)
        turn("+port")
        assertEquals(medium, player.currentView)
        // Turning back detaches the landscape view, so the video is not shown twice.
        assertEquals(null, landscape.parent)
        assertTrue(player.isPlaying)
        // Switching to mini keeps the same playback going.
        player.setCurrentType(PlayerConstants.Type.MINI)
        assertTrue(player.isMiniShown)
        assertTrue(player.isPlaying)
    }

    @Test
    fun streamAdMarkersBecomeMidrollsAndAMidRollOpportunity() {
        val (main, medium) = mainWithCard()
        medium.checkAuthAndPlay()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        // single() fails the test unless the stream gave exactly one SCTE-35 midroll.
        val scte = player.midrolls.filterIsInstance<SCTE35Midroll>().single()
        // The fields are compared as one list so that a mismatch shows all of them at once.
        assertEquals(listOf("101", 10_000L, 30_000L, "a1", "brk", "2", CueType.AD),
            listOf(scte.id, scte.time, scte.duration, scte.upidTypeMPU.assetId, scte.key, scte.value, scte.cueType))
        // The one ad opportunity takes the midroll's time and duration, 10 000 and 30 000 ms.
        val opportunity = player.opportunities.single()
        assertEquals(listOf("7", Placement.Type.MID_ROLL, 10_000L, 30_000L),
            listOf(opportunity.id, opportunity.placement.type, opportunity.placement.time, opportunity.placement.duration))
    }

    @Test
    fun signedInPremiumStreamIsAuthorizedAndEntitledThenPlays() {
        val main = SignIn.launch("device-premium")
        SignIn.withFirstProvider(main)
        val live = card(main, premium("event-north-1"))
        live.checkAuthAndPlay()
        await { main.persistentPlayer.takeIf { it.isPlaying } }
        // The device id the test launched with is sent in the authorization request, next to the
        // requestor from the asset.
        assertTrue(server.requests().any { it.startsWith("adobe/api/v1/tokens/authz?requestor=regional&deviceId=device-premium") })
        assertTrue(server.requests().any { it.startsWith("entitlement/blackout?evt=event-north-1") })
        // Authorized after the user has started another video, it asks no licence (no session holds the user's stream
        // for it) and starts no second stream: that video plays on, alone.
        val recap = card(main, Asset(isFree = true))
        fun touch(medium: Medium) = medium.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!.performClick()
        touch(recap)
        await { main.persistentPlayer.takeIf { it.isPlaying && it.mediaSource == recap.mediaSource } }
        // Requests up to here belong to earlier steps, and the checks below look only at the ones
        // after.
        val asked = server.requests().size
        // live is touched and then recap at once, so live's authorization answer can only arrive
        // after the user has moved to recap.
        touch(live)
        touch(recap)
        await { server.requests().drop(asked).any { it.startsWith("entitlement/rsn/ent-1") }.takeIf { it } }
        // One real second past the entitlement request, not looper time, gives a late answer time
        // to be handled.
        val granted = System.currentTimeMillis() + 1_000
        await { (System.currentTimeMillis() > granted).takeIf { it } }
        assertTrue(main.persistentPlayer.isPlaying && main.persistentPlayer.mediaSource == recap.mediaSource)
        val sessions = SignIn.presenter(main).let { "cm/v2/sessions/${it.getMvpdID()}/${it.getUserID()}" }
        // Exactly one clip load (recap's own) and no concurrency session request since the
        // snapshot, written as the pair 1 to false.
        assertEquals(1 to false, server.requests().drop(asked).let { it.count { it == "video/clip.m3u8" } to it.contains(sessions) })
        // Nor does a DRM token that comes after the user has moved on start its video.
        val protected = card(main, Asset(isFree = true, drmAssetId = "d1", authenticationType = "adobe", token = "t", resourceId = "rsn", requestorId = "r"))
        val moved = server.requests().size
        touch(protected)
        touch(recap)
        await { server.requests().drop(moved).any { it.startsWith("drm/token") }.takeIf { it } }
        val tokened = System.currentTimeMillis() + 1_000
        await { (System.currentTimeMillis() > tokened).takeIf { it } }
        // Still one clip load since the snapshot, so the late token started no second stream.
        assertTrue(main.persistentPlayer.isPlaying && server.requests().drop(moved).count { it == "video/clip.m3u8" } == 1)
    }

    @Test
    fun blackedOutAndRefusedStreamsShowTheirServedErrorAndDoNotPlay() {
        val main = SignIn.launch("device-refused-stream")
        SignIn.withFirstProvider(main)
        // The error texts are served localization, so they are only readable once it is
        // initialized.
        await { LocalizationManager.isInitialized().takeIf { it } }
        // This card has a highlight marker, so it would bring Prev/Next controls with it.
        val played = card(main, Asset(isFree = true)).apply { mediaSource!!.highlight = Highlight("2026-12-17T12:00:00Z",
            listOf(TimelineMarker(relativeTime = "00:00:05", _epochTime = 0))) }
        played.checkAuthAndPlay()
        await { main.persistentPlayer.takeIf { it.isPlaying } }
        // Started from its play button after another video, the card shows none of that video's title, Prev/Next or
        // position while it authorizes, nor once it is refused: it stays a card that has not played.
        val view = card(main, premium("event-south-1")).persistentPlayerView!!
        // A card counts as unplayed when its play button shows, its title is empty, the forward
        // highlight control is hidden and the position text is empty.
        fun unplayed() = view.findViewById<View>(R.id.standalone_play_button)!!.isShown &&
            view.findViewById<TextView>(R.id.persistent_player_title)!!.text.isEmpty() &&
            !view.findViewById<View>(R.id.persistent_player_highlight_forward)!!.isShown &&
            view.findViewById<TextView>(R.id.exo_position)!!.text.isNullOrEmpty()
        view.findViewById<View>(R.id.standalone_play_button)!!.performClick()
        // Checked straight after the click, while authorization is still under way.
        assertTrue(unplayed())
        assertEquals("Your subscription does not include this stream.", await { ShadowToast.getTextOfLatestToast() })
        // A further second of looper time must not bring the other video's details back onto the
        // refused card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(unplayed())
        // The first provider does not carry this channel, so its authorization is refused.
        card(main, premium("event-north-1", "ridge-sports")).checkAuthAndPlay()
        await { ShadowToast.getTextOfLatestToast().takeIf { it == "Your TV provider does not include this channel." } }
        // The refused stream never starts the player.
        assertFalse(main.persistentPlayer.isPlaying)
        // A refusal that comes after the user has started another video leaves that video playing, with no message.
        val (asked, toasts) = server.requests().size to ShadowToast.shownToastCount()
        view.findViewById<View>(R.id.standalone_play_button)!!.performClick()
        // The other card is started straight after, so the south refusal arrives once the user has
        // moved on.
        played.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!.performClick()
        await { main.persistentPlayer.takeIf { it.isPlaying && it.mediaSource == played.mediaSource } }
        await { server.requests().drop(asked).any { it.startsWith("entitlement/blackout?evt=event-south-1") }.takeIf { it } }
        val refused = System.currentTimeMillis() + 1_000
        await { (System.currentTimeMillis() > refused).takeIf { it } }
        // No toast was added after the snapshot, and the other video plays on.
        assertTrue(main.persistentPlayer.isPlaying && ShadowToast.shownToastCount() == toasts)
    }

    @Test
    fun aStreamTakenByAnotherDeviceStopsWithTheServedMessageAndPlaysAgainOnceItIsLetGo() {
        val main = SignIn.launch("device-taken-stream")
        SignIn.withFirstProvider(main)
        val medium = card(main, premium("event-north-1"))
        medium.checkAuthAndPlay()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        val presenter = SignIn.presenter(main)
        // The concurrency session path is built from the presenter's provider and user ids.
        val sessions = "cm/v2/sessions/${presenter.getMvpdID()}/${presenter.getUserID()}"
        // A plain OkHttp call stands for another device. POST needs a body, so it sends an empty
        // one, and the Location header of the reply is returned.
        fun otherDevice(method: String, path: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
            .method(method, if (method == "POST") RequestBody.create(null, "") else null).build()).execute().header("Location")
        // Another device ends the app's session (its id as the app's heartbeat sends it) and opens its own.
        val service = main.cmService as CMService
        // The heartbeat sends a request whose path holds the app's session id, and the last such
        // request gives the path to delete.
        service.heartbeat()
        otherDevice("DELETE", await { server.requests().lastOrNull { it.startsWith("$sessions/") } })
        // other is the new session's id from the Location header, used at the end to let the
        // stream go.
        val other = otherDevice("POST", sessions)
        // The next heartbeat stops the video with the served message and shows its play button.
        service.heartbeat()
        val limit = "Stream limit reached for ${presenter.getUserID()}"
        // The message carries the user id from the presenter.
        assertEquals(limit, await { ShadowToast.getTextOfLatestToast() })
        val play = medium.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!
        assertTrue(!player.isPlaying && play.isShown)
        // While the other device holds the stream, the refused licence shows the served message alone.
        val shown = ShadowToast.shownToastCount()
        play.performClick()
        await { ShadowToast.shownToastCount().takeIf { it > shown } }
        // Exactly one new toast, with the limit text.
        assertEquals(shown + 1 to limit, ShadowToast.shownToastCount() to ShadowToast.getTextOfLatestToast())
        // Refused after the user has started another video, it leaves that video playing, with no message.
        val recap = card(main, Asset(isFree = true))
        val asked = server.requests().size
        /** Whether the licence is asked within a second, while the main looper is held. */
        fun licenceAsked() = (1..100).any { server.requests().drop(asked).contains(sessions) || run { Thread.sleep(10); false } }
        play.performClick()
        // The main looper stops once the licence is asked, so the user moves before its answer is handled.
        await { licenceAsked().takeIf { it } }
        // The other card is started while the licence answer is still pending.
        recap.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!.performClick()
        val refused = System.currentTimeMillis() + 1_000
        await { (System.currentTimeMillis() > refused).takeIf { it } }
        // The toast count is unchanged from shown + 1, so the late refusal showed nothing.
        assertTrue(player.isPlaying && player.mediaSource == recap.mediaSource && ShadowToast.shownToastCount() == shown + 1)
        // Once the other device lets go, the play button plays it again.
        otherDevice("DELETE", "$sessions/$other")
        play.performClick()
        await { player.takeIf { it.isPlaying } }
    }

    @Test
    fun aUsedTempPassLeavesSignInToWatchWithoutPlaying() {
        val main = SignIn.launch("device-temp-pass-used")
        val presenter = SignIn.presenter(main)
        // A temp pass is used and then the user logs out, so a premium play finds no pass and no
        // sign-in.
        val tempPass = presenter.loginTempPass().test()
        await { tempPass.values().firstOrNull() }
        val logout = presenter.logout().test()
        await { logout.values().firstOrNull() }
        val medium = card(main, premium("event-north-1"))
        medium.checkAuthAndPlay()
        // The expired-pass view on the card is expected instead of playback.
        await { medium.findViewById<View>(R.id.temp_pass_expired_container)!!.takeIf { it.visibility == View.VISIBLE } }
        assertFalse(main.persistentPlayer.isPlaying)
    }

    @Test
    fun notSignedInAPremiumStreamPlaysOnTheTempPassUntilItExpiresAndNothingResumesIt() {
        val (main, free) = mainWithCard("device-temp-pass-play")
        free.checkAuthAndPlay()
        await { main.persistentPlayer.takeIf { it.isPlaying } }
        // A free asset takes no temp pass.
        assertEquals(0L, Utils.PreferenceUtils.getLong(main, Utils.PreferenceUtils.TEMP_PASS_EXPIRY, 0L))
        val medium = card(main, premium("event-north-1"))
        medium.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!.performClick()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying && it.mediaSource == medium.mediaSource } }
        // Milliseconds left on the pass. 540 000 to 600 000 is nine to ten minutes, and the value
        // is the failure message.
        val left = Utils.PreferenceUtils.getLong(main, Utils.PreferenceUtils.TEMP_PASS_EXPIRY, 0L) - System.currentTimeMillis()
        assertTrue("$left", left in 540_000..600_000)
        val view = medium.persistentPlayerView!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.temp_pass_countdown_container)!!.visibility)
        // The countdown text reads 10:00 or 9:00 to 9:59.
        assertTrue(view.findViewById<TextView>(R.id.temp_pass_time_remaining)!!.text.matches(Regex("(10:00|9:[0-5]\\d)")))
        assertEquals("Preview", view.findViewById<TextView>(R.id.temp_pass_preview)!!.text.toString())
        // While the pass runs, a free video plays with no countdown.
        free.checkAuthAndPlay()
        await { player.takeIf { it.isPlaying && it.mediaSource == free.mediaSource } }
        assertEquals(View.GONE, free.persistentPlayerView!!.findViewById<View>(R.id.temp_pass_countdown_container)!!.visibility)
        // Returning to the premium card while the pass runs plays it again.
        medium.checkAuthAndPlay()
        await { player.takeIf { it.isPlaying && it.mediaSource == medium.mediaSource } }
        // Ten minutes and one second of looper time take the pass past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.temp_pass_expired_container)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.temp_pass_countdown_container)!!.visibility)
        // If the label is hidden, takeIf gives null, its text string is "null" and the check
        // fails.
        assertEquals("Your preview has ended", view.findViewById<TextView>(R.id.preview_has_ended)!!.takeIf { it.isShown }?.text.toString())
        assertTrue(view.findViewById<View>(R.id.continue_watching)!!.isShown)
        assertTrue(player.isPaused)
        // Nothing resumes an expired pass, the play control included.
        view.findViewById<View>(R.id.exo_play)!!.performClick()
        // A resume from the activity lifecycle must not restart the video either.
        player.playerActivityBeingPaused(false)
        assertTrue(player.isPaused)
        // The expired state's button shows, and opens the sign-in screen.
        val signIn = medium.findViewById<ImageView>(R.id.expired_button)!!
        // A width over 0 and a drawable show that the button is laid out and drawn.
        assertTrue(signIn.width > 0 && signIn.drawable != null)
        signIn.performClick()
        // The sign-in screen is looked up by its tag.
        await { main.supportFragmentManager.findFragmentByTag(StreamAuthenticationFragment.TAG) }
        // The debug options' reset gives a new pass on the next play.
        val reset = SignIn.presenter(main).resetTempPass().test()
        await { reset.values().firstOrNull() }
        medium.checkAuthAndPlay()
        await { player.takeIf { it.isPlaying } }
        // The countdown is back and the expired view gone, so a new pass started.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.temp_pass_countdown_container)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.temp_pass_expired_container)!!.visibility)
    }

    @Test
    fun signingInWithAProviderDuringATempPassEndsThePreviewAndThePlayControlPlaysOnTheSignIn() {
        val main = SignIn.launch("device-temp-pass-then-provider")
        val medium = card(main, premium("event-north-1"))
        medium.checkAuthAndPlay()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        val view = medium.persistentPlayerView!!
        val countdown = view.findViewById<View>(R.id.temp_pass_countdown_container)!!
        assertEquals(View.VISIBLE, countdown.visibility)
        // Paused before sign-in, so the play control below is what restarts it.
        view.findViewById<View>(R.id.exo_pause)!!.performClick()
        // The sign-in waits for the chosen provider, though the running temp pass is a sign-in too:
        // the screen still checks when the code is used.
        SignIn.withFirstProvider(main, checks = 2)
        // Waits until the presenter reports the chosen provider's id.
        await { SignIn.presenter(main).getMvpdID().takeIf { it == "HarborCable" } }
        assertEquals(View.GONE, countdown.visibility)
        // The play control plays it on the provider's authorization, and the pass's end no longer stops it.
        val before = server.requests().size
        view.findViewById<View>(R.id.exo_play)!!.performClick()
        await { player.takeIf { it.isPlaying } }
        // The restart went through the provider's authorization request.
        assertTrue(server.requests().drop(before).any { it.startsWith("adobe/api/v1/tokens/authz") })
        // The same ten minutes and one second that ended the pass in the other test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1))
        assertEquals(View.GONE, countdown.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.temp_pass_expired_container)!!.visibility)
        assertFalse(player.isPaused)
    }

    @Test
    fun standAlonePlayButtonHonoursTheCellularSetting() {
        val (main, medium) = mainWithCard()
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected mobile network is made the active one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        PreferenceUtils.setBoolean(Behaviour.CELLULAR_DATA_FOR_MEDIA_STREAM, false)
        val button = medium.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!
        await { LocalizationManager.isInitialized().takeIf { it } }
        // Blocked by the cellular setting, so no source is handed to the player.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, main.persistentPlayer.mediaSource)
        // The served localization's title and message.
        val content = main.window.decorView.findViewById<View>(android.R.id.content)!!
        // Looks for the served title and message anywhere under the activity's content view.
        assertTrue(content.hasText("Cellular data is off") && content.hasText("Turn on cellular streaming in settings or connect to Wi-Fi."))
        PreferenceUtils.setBoolean(Behaviour.CELLULAR_DATA_FOR_MEDIA_STREAM, true)
        button.performClick()
        // With the setting on, the same button plays the card.
        assertEquals(medium.mediaSource, await { main.persistentPlayer.takeIf { it.isPlaying } }.mediaSource)
    }

    @Test
    fun highlightMarkersShowOnTheProgressBarAndForwardSeeksToTheNext() {
        val (main, medium) = mainWithCard()
        // A card whose video has not played shows no highlight buttons.
        val forward = medium.persistentPlayerView!!.findViewById<View>(R.id.persistent_player_highlight_forward)!!
        // Both the forward icon and its word are hidden before any play.
        assertFalse(forward.isShown || medium.persistentPlayerView!!.findViewById<View>(R.id.persistent_player_highlight_forward_word)!!.isShown)
        medium.mediaSource!!.highlight = Highlight("2026-12-17T12:00:00Z",
            listOf(TimelineMarker(relativeTime = "00:00:05", _epochTime = 0), TimelineMarker(relativeTime = "00:00:20", _epochTime = 0)))
        medium.checkAuthAndPlay()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        val view = medium.persistentPlayerView!!
        // The relative times become 5 000 and 20 000 ms marker positions on the progress bar.
        assertEquals(listOf(5_000L, 20_000L), view.progressBar.markers)
        assertEquals(View.VISIBLE, forward.visibility)
        forward.performClick()
        // Forward from near the start jumps to the next marker, at 5 000 ms, so the position lies
        // before the second one.
        assertTrue(player.position in 5_000L until 20_000L)
        // Another card's video, started from its play button, leaves this card as one that has not played: no title,
        // its play button, no Prev/Next and no control that acts on the other video; its play button plays its own again.
        val other = card(main, Asset(isFree = true)).apply { mediaSource!!.title = "Post-game" }
        other.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!.performClick()
        await { player.takeIf { it.isPlaying && it.mediaSource == other.mediaSource } }
        val standalone = view.findViewById<View>(R.id.standalone_play_button)!!
        assertTrue(standalone.isShown && view.findViewById<TextView>(R.id.persistent_player_title)!!.text.isEmpty() && !forward.isShown)
        forward.performClick()
        view.findViewById<View>(R.id.exo_pause)!!.performClick()
        // Forward and pause on this card left the other video playing and not moved to the 5 000
        // ms marker.
        assertTrue(player.isPlaying && player.position < 5_000L)
        standalone.performClick()
        await { player.takeIf { it.isPlaying && it.mediaSource == medium.mediaSource } }
        // A conflict that the concurrency service reports while it plays stops it, its play button there to start it again.
        player.restrictPlayback("Stream limit reached")
        shadowOf(Looper.getMainLooper()).idle()
        // A restricted stop leaves the player neither playing nor paused.
        assertTrue(!player.isPlaying && !player.isPaused && standalone.isShown)
    }

    @Test
    fun aStartingPodcastStopsTheMiniVideoWhosePositionIsRestoredOnReplay() {
        val (main, medium) = mainWithCard()
        medium.checkAuthAndPlay()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        player.setCurrentType(PlayerConstants.Type.MINI)
        // 12 000 ms is the position expected back after replay.
        player.seek(12_000)
        NBCPlayersManager.pauseOrStopPersistentPlayerForPodcastResumeOrStart()
        // The podcast start hides the mini player as well as stopping playback.
        assertTrue(!player.isMiniShown && !player.isPlaying)
        medium.checkAuthAndPlay()
        // A duration above 0 shows the media has loaded again, so the restored position can be
        // read.
        await { player.takeIf { it.duration > 0 } }
        assertEquals(12_000L, player.position)
        assertTrue(player.isPaused || !player.isPlaying)
    }

    @After
    fun forgetSavedPositions() = NBCPlayersManager.release()

    /**
     * Searches depth-first for a TextView whose whole text equals the given text.
     */
    private fun View.hasText(text: String): Boolean = this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    @Test
    fun cellularDataFollowsTheLiveAndMediaSettings() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val live = MediaSource(isLive = true)
        val vod = MediaSource()
        // Only the live setting is switched off, and the media setting is left as it is.
        PreferenceUtils.setBoolean(Behaviour.CELLULAR_DATA_FOR_LIVE_STREAM, false)
        // The live source is allowed on Wi-Fi and refused on mobile.
        for ((type, liveAllowed) in listOf(ConnectivityManager.TYPE_WIFI to true, ConnectivityManager.TYPE_MOBILE to false)) {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED))
            assertEquals(liveAllowed, Behaviour.isCellularDataAllow(live, context))
        }
        // After the loop the active network is still mobile, so this checks that VOD plays on
        // cellular with only the live setting off.
        assertTrue(Behaviour.isCellularDataAllow(vod, context))
    }
}
