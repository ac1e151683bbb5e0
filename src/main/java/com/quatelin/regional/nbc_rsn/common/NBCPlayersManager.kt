/*
 * Runs two kinds of playback from one process-wide object: a video player fetched through
 * Injection when the stored context is a PersistentPlayerContract.Main.View, and a podcast session
 * reached by a MediaBrowserCompat connection to PodcastPlaybackService. initialization must run
 * first, because it stores the context and builds the browser. connectToPodcastService then
 * connects, and onConnected builds the MediaControllerCompat that every podcast command and state
 * query goes through; until then those calls do nothing. Playback positions for both kinds are
 * kept in in-memory lists, matched case-insensitively by stream URL or podcast id and updated in
 * place on repeat saves. Controller callbacks fan out to registered listeners, while two Rx
 * disposables drive a delayed mini-player show and a once-a-second tracing tick on the main
 * thread.
 */
package com.quatelin.regional.nbc_rsn.common

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.persistentplayer.Injection
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayer
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerContract
import com.quatelin.regional.nbc_rsn.persistentplayer.PlayerConstants
import com.quatelin.regional.nbc_rsn.persistentplayer.models.PersistentPlayerPlaybackValuesItem
import com.quatelin.regional.nbc_rsn.podcastplayer.engine.PodcastExoPlayerEngine
import com.quatelin.regional.nbc_rsn.podcastplayer.engine.PodcastPlayerEngineContract
import com.quatelin.regional.nbc_rsn.podcastplayer.models.PlaybackValuesItem
import com.quatelin.regional.nbc_rsn.podcastplayer.models.PodcastMediaSource
import com.quatelin.regional.nbc_rsn.podcastplayer.services.PodcastPlaybackService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Being an object, it holds one set of state for the whole process. It serves as its own browser
 * connection callback and as the save listener given to each PodcastExoPlayerEngine.
 */
object NBCPlayersManager : MediaBrowserCompat.ConnectionCallback(),
        PodcastPlayerEngineContract.OnSavePlaybackValuesListener {

    // Permanent private members
    private var mContext: WeakReference<Context>? = null
    /**
     * This is only stored and returned here; it starts at TEAM_PAGER until setRootVisibleViewType
     * changes it.
     */
    private var rootVisibleViewType = VisibleViewType.TEAM_PAGER

    // Podcast members
    private var podcastPlayerDefaultType = PlayerType.EXO_PLAYER
    /**
     * This is null before initialization, so connect and disconnect do nothing until then.
     */
    private var mediaBrowser: MediaBrowserCompat? = null
    /**
     * This is set only in onConnected. While it is null, every transport call and state query
     * falls back to doing nothing, returning null or returning false.
     */
    private var podcastMediaController: MediaControllerCompat? = null
    /**
     * This is replaced as a whole by each saveNewPodcastMediaSourceFrom call; the getters below
     * read it and fall back to defaults while it is null.
     */
    private var newPodcastMediaSource: PodcastMediaSource? = null
    /**
     * This is stored in onConnected and read nowhere else in this object.
     */
    private var podcastMediaSessionToken: MediaSessionCompat.Token? = null
    /**
     * This is created once and reused, so unregisterCallback in disconnectFromPodcastService
     * removes the same instance that onConnected registered.
     */
    private var podcastControllerCallback: MediaControllerCompat.Callback? = null

    // Trace lists, listeners and disposables
    private val persistentPlayerPlaybackValuesTraceList: ArrayList<PersistentPlayerPlaybackValuesItem?> = arrayListOf()
    /**
     * Because it is internal, code elsewhere in the module can reach it. Within this object,
     * entries are added by addMediaControllerListener and removed only by release clearing the
     * list.
     */
    internal val podcastMediaControllerListenersList: ArrayList<PodcastMediaControllerListener?> = arrayListOf()
    /**
     * This holds one item per podcast id, compared ignoring case; a repeat save overwrites the
     * matching item rather than adding a new one.
     */
    private val podcastPlaybackValuesTraceList: ArrayList<PlaybackValuesItem?> = arrayListOf()
    /**
     * addPodcastTracingView clears this before adding, so it holds at most one view.
     */
    private val podcastViewsTraceList: ArrayList<PodcastTracingView?> = arrayListOf()
    /**
     * This is created on first use in showPodcastMiniPlayerWithDelay and cleared, never nulled,
     * afterwards.
     */
    private var podcastViewsShowDelayCompositeDisposable: CompositeDisposable? = null
    /**
     * This is created on first use in startTracingPodcastViews; release nulls it, so the next
     * start builds a fresh one.
     */
    private var podcastViewsTraceCompositeDisposable: CompositeDisposable? = null

    /*
    *
    * Initialization + Start
    *
    * */

    @Synchronized
    fun initialization(context: Context) {
        // Podcast positions from an earlier initialization are dropped here, while saved video
        // positions survive until release.
        podcastPlaybackValuesTraceList.clear()
        mContext = WeakReference(context)
        // The context was just wrapped, so it is still reachable here and the browser is always
        // built.
        mContext?.get()?.let {
            // Passing this as the connection callback routes onConnected back into this object; no
            // root hints are given.
            mediaBrowser = MediaBrowserCompat(
                    it, ComponentName(it, PodcastPlaybackService::class.java), this, null)
        }
    }

    @Synchronized
    fun release() {
        // Only lists and the tracing disposable are reset; the browser, the controller, the saved
        // media source and any pending delayed show are left as they are.
        persistentPlayerPlaybackValuesTraceList.clear()
        podcastMediaControllerListenersList.clear()
        podcastPlaybackValuesTraceList.clear()
        podcastViewsTraceList.clear()
        podcastViewsTraceCompositeDisposable?.clear()
        podcastViewsTraceCompositeDisposable = null
    }

    @Synchronized
    fun start(context: Context, mediaType: MediaType) {
        // Neither media type needs any start-up work here
        when (mediaType) {

            MediaType.VIDEO -> {
            }

            MediaType.PODCAST -> {
            }
        }
    }

    /*
    *
    * VideoPlayer Methods
    *
    * */

    fun setRootVisibleViewType(type: VisibleViewType) {
        rootVisibleViewType = type
    }

    fun getRootVisibleViewType(): VisibleViewType {
        return rootVisibleViewType
    }

    /**
     * Returns null when the context has been collected or is not the player view. The inner return
     * exits the function directly, and each call asks Injection again.
     */
    fun getPersistentPlayer(): PersistentPlayer? {
        return mContext?.get()?.let {
            (it as? PersistentPlayerContract.Main.View)?.let { view ->
                return Injection.providePlayer(view)
            }
        }
    }

    /**
     * A null player compares unequal to the constant, so this and the two checks below return
     * false when no player is available.
     */
    fun isCurrentPersistentPlayerTypeMedium(): Boolean {
        return getPersistentPlayer()?.getType() == PlayerConstants.Type.MEDIUM
    }

    fun isCurrentPersistentPlayerTypeLandscape(): Boolean {
        return getPersistentPlayer()?.getType() == PlayerConstants.Type.LANDSCAPE
    }

    fun isCurrentPersistentPlayerTypeMINI(): Boolean {
        return getPersistentPlayer()?.getType() == PlayerConstants.Type.MINI
    }

    /**
     * The device turned: a video playing in its card goes full screen in landscape, and back to its
     * card in portrait. The turn chose landscape, so the sensor stays free to turn the screen back.
     */
    fun onOrientationChanged(landscape: Boolean) {
        val player = getPersistentPlayer() ?: return
        // For example, landscape true with a MEDIUM player that is playing switches to LANDSCAPE;
        // a paused MEDIUM player stays in its card.
        if (landscape && isCurrentPersistentPlayerTypeMedium() && player.isPlaying()) {
            player.setCurrentType(PlayerConstants.Type.LANDSCAPE)
            (mContext?.get() as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else if (!landscape && isCurrentPersistentPlayerTypeLandscape()) {
            // Turning to portrait only undoes LANDSCAPE; MINI and MEDIUM players are left
            // untouched.
            player.setCurrentType(PlayerConstants.Type.MEDIUM)
        }
    }

    fun pausePersistentPlayer() {
        getPersistentPlayer()?.let {
            // Pausing happens only when something is playing, so an already paused player gets no
            // extra call.
            if (it.isPlaying()) getPersistentPlayer()?.pause()
        }
    }

    fun stopPersistentPlayer() {
        // Order matters: playback is stopped first, then values are saved while the player still
        // holds its position, and only then is it released and its type and orientation reset.
        getPersistentPlayer()?.setPlayWhenReady(false, PlayerConstants.Save.ONE_TIME_ONLY)
        getPersistentPlayer()?.savePlaybackValues()
        getPersistentPlayer()?.release()
        getPersistentPlayer()?.setType(null)
        getPersistentPlayer()?.resetOrientation()
    }

    fun showPersistentMiniPlayer() {
        getPersistentPlayer()?.showMiniIfAvailable(true)
    }

    fun hidePersistentMiniPlayer() {
        getPersistentPlayer()?.showMiniIfAvailable(false)
    }

    /**
     * Before a podcast plays, a card or full-screen video is only paused, while a mini player is
     * hidden and fully stopped. With no current type, nothing happens.
     */
    fun pauseOrStopPersistentPlayerForPodcastResumeOrStart() {
        when {
            isCurrentPersistentPlayerTypeMedium() || isCurrentPersistentPlayerTypeLandscape() -> {
                pausePersistentPlayer()
            }
            isCurrentPersistentPlayerTypeMINI() -> {
                hidePersistentMiniPlayer()
                stopPersistentPlayer()
            }
        }
    }

    /*
*
* PersistentPlayer
*
* */

    fun savePersistentPlayerPlaybackValues(newValues: PersistentPlayerPlaybackValuesItem?) {
        // This is an upsert keyed by streamUrl, ignoring case. A match is updated with copyFrom,
        // so any holder of the old item sees the new values. Null input is ignored.
        newValues?.let {
            val previousValues = getSavedPersistentPlayerPlaybackValuesIfAny(it.streamUrl)
            if (previousValues != null) {
                previousValues.copyFrom(it)
            } else {
                savePersistentPlayerPlaybackValuesToList(it)
            }
        }
    }

    /**
     * Returns 0 for an unknown URL; the position below falls back to 0L and pauseWhenStart to
     * false.
     */
    fun getSavedPersistentPlayerPlaybackWindow(streamUrl: String): Int {
        return getSavedPersistentPlayerPlaybackValuesIfAny(streamUrl)?.currentWindow ?: 0
    }

    fun getSavedPersistentPlayerPlaybackPosition(streamUrl: String): Long {
        return getSavedPersistentPlayerPlaybackValuesIfAny(streamUrl)?.playbackPosition ?: 0L
    }

    fun getSavedPersistentPlayerPlaybackPauseWhenStart(streamUrl: String): Boolean {
        return getSavedPersistentPlayerPlaybackValuesIfAny(streamUrl)?.pauseWhenStart
                ?: false
    }

    private fun savePersistentPlayerPlaybackValuesToList(playbackValuesItem: PersistentPlayerPlaybackValuesItem) {
        persistentPlayerPlaybackValuesTraceList.add(playbackValuesItem)
    }

    /**
     * This is a linear scan that returns the first match. Null items, and items whose streamUrl is
     * null, never match; a null argument never matches either.
     */
    private fun getSavedPersistentPlayerPlaybackValuesIfAny(streamUrl: String?): PersistentPlayerPlaybackValuesItem? {
        persistentPlayerPlaybackValuesTraceList.forEach {
            if (it?.streamUrl?.equals(streamUrl, ignoreCase = true) == true) {
                return it
            }
        }
        return null
    }

    /*
    *
    * Podcast Methods
    *
    * */

    //region Players

    @Synchronized
    fun connectToPodcastService() {
        // Does nothing before initialization, and skips the connect when the browser is already
        // connected.
        mediaBrowser?.let {
            if (!it.isConnected) {
                try {
                    it.connect()
                } catch (e: Exception) {
                    // Any exception is swallowed and logged, so the caller continues as if the
                    // connect had been issued.
                    d(this, "This is the enter point: NBCPlayersManager: connectToPodcastService() -> mediaBrowser.connect() fail (this happened as expected, because when user clicking on lock screen control, it will directs user back to the app and MainActivity.onStart() and MainActivity.onStop() will be called multiple times, so that the second time the connect() is called will throw an exception where state=CONNECT_STATE_CONNECTING) with exception: $e")
                }
            }
        }
    }

    @Synchronized
    fun disconnectFromPodcastService() {
        // The callback is unregistered before the disconnect. The controller field is not cleared,
        // so later queries still reach the old controller.
        podcastMediaController?.unregisterCallback(getPodcastControllerCallback())
        mediaBrowser?.let {
            if (it.isConnected) {
                it.disconnect()
            }
        }
    }

    fun addMediaControllerListener(item: PodcastMediaControllerListener) {
        podcastMediaControllerListenersList.add(item)
    }

    fun getCurrentPodcastMetadata(): MediaMetadataCompat? {
        return podcastMediaController?.metadata
    }

    fun getCurrentPodcastPlaybackState(): PlaybackStateCompat? {
        return podcastMediaController?.playbackState
    }

    /**
     * Buffering counts as playing. A missing controller or state gives false.
     */
    fun isCurrentPodcastPlaybackStatePlaying(): Boolean {
        val playbackState = podcastMediaController?.playbackState
        playbackState?.let {
            return it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_BUFFERING
        }
        return false
    }

    /**
     * Prepared means playing, buffering or paused; stopped, none and error states give false.
     */
    fun isCurrentPodcastPlaybackStatePrepared(): Boolean {
        val playbackState = podcastMediaController?.playbackState
        playbackState?.let {
            return it.state == PlaybackStateCompat.STATE_PLAYING ||
                    it.state == PlaybackStateCompat.STATE_BUFFERING ||
                    it.state == PlaybackStateCompat.STATE_PAUSED
        }
        return false
    }

    /**
     * This and the transport calls below do nothing until onConnected has set the controller.
     */
    @Synchronized
    fun resumePodcast() {
        podcastMediaController?.transportControls?.play()
    }

    @Synchronized
    fun startNewPodcast(uri: Uri, extras: Bundle?) {
        podcastMediaController?.transportControls?.playFromUri(uri, extras)
    }

    @Synchronized
    fun pausePodcast() {
        podcastMediaController?.transportControls?.pause()
    }

    @Synchronized
    fun seekPodcast(position: Long) {
        podcastMediaController?.transportControls?.seekTo(position)
    }

    @Synchronized
    fun fastForward10SecPodcast() {
        // Only an action name is sent, with no extras; the service side decides what to do with
        // it.
        podcastMediaController?.transportControls?.sendCustomAction("podcast_custom_action_fast_forward_10_sec", null)
    }

    @Synchronized
    fun rewind10SecPodcast() {
        podcastMediaController?.transportControls?.sendCustomAction("podcast_custom_action_rewind_10_sec", null)
    }

    @Synchronized
    fun stopPodcast() {
        podcastMediaController?.transportControls?.stop()
    }

    //endregion

    //region Players Handler

    @Synchronized
    fun getPodcastPlayer(context: Context, playerType: PlayerType): PodcastPlayerEngineContract.Engine? {
        // The engine gets this object as its save listener, so its values arrive in
        // onSavePlaybackValues. PRIMETIME_PLAYER yields null, which callers must handle.
        return when (playerType) {
            PlayerType.EXO_PLAYER -> PodcastExoPlayerEngine(context, this)
            PlayerType.PRIMETIME_PLAYER -> null
        }
    }

    /**
     * The field is never reassigned in this object, so this returns EXO_PLAYER.
     */
    fun getSelectedPodcastPlayerType(): PlayerType {
        return podcastPlayerDefaultType
    }

    fun saveNewPodcastMediaSourceFrom(extras: Bundle?) {
        // When extras exist but a key is missing, strings become empty and duration is 0. When
        // extras are null, strings are null, duration is 0F and color is Color.BLUE.
        newPodcastMediaSource = PodcastMediaSource().apply {
            id = extras?.getString("podcast_media_art19_id_key", "")
            streamUrl = extras?.getString("podcast_media_art19_stream_url_key", "")
            title = extras?.getString("podcast_media_art19_title_key", "")
            seriesTitle = extras?.getString("podcast_media_art19_series_title_key", "")
            artWorkUrl = extras?.getString("podcast_media_art19_art_work_url_key", "")
            shareUrl = extras?.getString("podcast_media_art19_share_url_key", "")
            duration = extras?.getFloat("podcast_media_art19_duration_key", 0F) ?: 0F
            teamColor = extras?.getInt("podcast_media_art19_team_color_key", Color.BLUE) ?: Color.BLUE
        }
    }

    fun getIdFromPodcastMediaSource(): String? {
        return newPodcastMediaSource?.id
    }

    fun getStreamUrlFromPodcastMediaSource(): String? {
        return newPodcastMediaSource?.streamUrl
    }

    fun getTitleFromPodcastMediaSource(): String? {
        return newPodcastMediaSource?.title
    }

    fun getSeriesTitleFromPodcastMediaSource(): String? {
        return newPodcastMediaSource?.seriesTitle
    }

    fun getArtWorkUrlFromPodcastMediaSource(): String? {
        return newPodcastMediaSource?.artWorkUrl
    }

    fun getShareUrlFromPodcastMediaSource(): String? {
        return newPodcastMediaSource?.shareUrl
    }

    /**
     * With no saved source, this returns 0F and the color below returns Color.BLUE, matching the
     * defaults used when the source is built.
     */
    fun getDurationFromPodcastMediaSource(): Float {
        return newPodcastMediaSource?.duration ?: 0F
    }

    fun getTeamColorFromPodcastMediaSource(): Int {
        return newPodcastMediaSource?.teamColor ?: Color.BLUE
    }

    //endregion

    ////////////////////// Podcast Fragments //////////////////////

    //region Podcast Fragment

    fun isPodcastControlCenterShowing(): Boolean {
        // This and the show and hide methods below only delegate to NavigationManager's single
        // instance.
        return NavigationManager.getInstance().isPodcastControlCenterShowing()
    }

    fun showPodcastControlCenter() {
        NavigationManager.getInstance().showPodcastControlCenter()
    }

    fun hidePodcastControlCenter() {
        NavigationManager.getInstance().hidePodcastControlCenterWithAnimation()
    }

    fun isPodcastMiniPlayerShowing(): Boolean {
        return NavigationManager.getInstance().isPodcastMiniPlayerShowing()
    }

    fun showPodcastMiniPlayer() {
        NavigationManager.getInstance().showPodcastMiniPlayer()
    }

    fun showPodcastMiniPlayerWithDelay() {
        if (podcastViewsShowDelayCompositeDisposable == null) {
            podcastViewsShowDelayCompositeDisposable = CompositeDisposable()
        }
        // Clearing cancels any pending show, so repeat calls restart the delay. For example, calls
        // at 0 ms and 300 ms produce one show at 800 ms.
        podcastViewsShowDelayCompositeDisposable?.clear()
        podcastViewsShowDelayCompositeDisposable?.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    NavigationManager.getInstance().showPodcastMiniPlayer()
                })
    }

    fun hidePodcastMiniPlayer(animate: Boolean) {
        if (animate) {
            NavigationManager.getInstance().hidePodcastMiniPlayerWithAnimation()
        } else {
            NavigationManager.getInstance().hidePodcastMiniPlayer()
        }
    }

    /**
     * Cancels a pending delayed show but leaves the disposable reusable.
     */
    fun stopShowingPodcastMiniPlayerWithDelay() {
        podcastViewsShowDelayCompositeDisposable?.clear()
    }

    fun fadeInAndFadeOutPodcastMiniPlayer(percentOffset: Float) {
        // The offset is passed through unchanged as the fragment's alpha; nothing happens when no
        // mini-player fragment exists.
        NavigationManager.getInstance().getPodcastMiniPlayerFragment()?.changeFragmentAlpha(percentOffset)
    }

    //endregion

    ////////////////////// Podcast Metadata //////////////////////

    //region Metadata

    override fun onSavePlaybackValues(newValues: PlaybackValuesItem?) {
        // This is the same upsert as for video values, but keyed by podcast id.
        newValues?.let {
            val previousValues = getSavedPlaybackValuesIfAny(it.id)
            if (previousValues != null) {
                previousValues.copyFrom(it)
            } else {
                savePlaybackValuesToList(it)
            }
        }
        d(this, "This is the enter point: NBCPlayersManager -> onSavePlaybackValues(): PlaybackValuesItem: $newValues")
        d(this, "This is the enter point: NBCPlayersManager -> onSavePlaybackValues(): podcastPlaybackValuesTraceList.size: ${podcastPlaybackValuesTraceList.size}")
        // After each save, every stored item is logged.
        podcastPlaybackValuesTraceList.forEach {
            d(this, "This is the enter point: NBCPlayersManager -> onSavePlaybackValues(): podcastPlaybackValuesTraceList.item: ${it}")
        }
    }

    /**
     * Returns 0 for an unknown id, and the position below returns 0L.
     */
    fun getSavedPlaybackWindow(id: String): Int {
        return getSavedPlaybackValuesIfAny(id)?.currentWindow ?: 0
    }

    fun getSavedPlaybackPosition(id: String): Long {
        return getSavedPlaybackValuesIfAny(id)?.playbackPosition ?: 0L
    }

    private fun savePlaybackValuesToList(playbackValuesItem: PlaybackValuesItem) {
        podcastPlaybackValuesTraceList.add(playbackValuesItem)
    }

    private fun getSavedPlaybackValuesIfAny(id: String?): PlaybackValuesItem? {
        podcastPlaybackValuesTraceList.forEach {
            if (it?.id?.equals(id, ignoreCase = true) == true) {
                return it
            }
        }
        return null
    }

    //endregion

    //////////////// MediaBrowserCompat.ConnectionCallback //////////////////

    //region MediaBrowserCompat Callback

    override fun onConnected() {
        super.onConnected()
        // Nothing happens if the browser is gone or gives no session token.
        mediaBrowser?.let { mediaBrowser ->
            mediaBrowser.sessionToken?.also { token ->
                d(this, "This is the enter point: NBCPlayersManager: onConnected -> token: $token")
                podcastMediaSessionToken = token
                mContext?.get()?.let {
                    MediaControllerCompat(it, token).apply {
                        registerCallback(getPodcastControllerCallback())
                        // Listeners already registered get the current metadata and state at once,
                        // so they sync without waiting for a change. Later changes come through
                        // the registered callback.
                        podcastMediaControllerListenersList.forEach { listener ->
                            listener?.onMetadataChange(metadata)
                            listener?.onPlaybackStateChanged(playbackState)
                        }
                    }.also {
                        // The field is set only after that push, so a listener querying this
                        // object during the push still sees the previous controller, which is null
                        // on the first connect.
                        podcastMediaController = it
                    }
                }
            }
        }
    }

    /**
     * Suspension and failure only call super; the controller field keeps its last value.
     */
    override fun onConnectionSuspended() {
        super.onConnectionSuspended()
    }

    override fun onConnectionFailed() {
        super.onConnectionFailed()
    }

    private fun getPodcastControllerCallback(): MediaControllerCompat.Callback {
        if (podcastControllerCallback == null) {
            podcastControllerCallback = object : MediaControllerCompat.Callback() {

                override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                    super.onMetadataChanged(metadata)
                    podcastMediaControllerListenersList.forEach {
                        it?.onMetadataChange(metadata)
                    }
                }

                override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                    super.onPlaybackStateChanged(state)
                    podcastMediaControllerListenersList.forEach {
                        it?.onPlaybackStateChanged(state)
                    }
                }
            }
        }
        // The field was set just above or on an earlier call, so it is non-null here.
        return podcastControllerCallback!!
    }

    //endregion

    /*
   *
   * Podcast tracing
   *
   * */

    interface PodcastTracingView {
        /**
         * A traced view reports its media id for matching and whether it is currently visible.
         */
        fun getPodcastMediaId(): String
        fun isVisibleToUser(): Boolean
    }

    /**
     * A view is accepted only when its id equals the current metadata's mediaId, ignoring case,
     * and it replaces any earlier view. With no metadata, the view is ignored.
     */
    fun addPodcastTracingView(item: PodcastTracingView) {
        getCurrentPodcastMetadata()?.description?.mediaId?.let {
            if (it.equals(item.getPodcastMediaId(), ignoreCase = true)) {
                podcastViewsTraceList.clear()
                podcastViewsTraceList.add(item)
            }
        }
    }

    fun startTracingPodcastViews() {
        if (podcastViewsTraceCompositeDisposable == null) {
            podcastViewsTraceCompositeDisposable = CompositeDisposable()
        }
        // Clearing first keeps repeated starts from stacking several interval streams.
        podcastViewsTraceCompositeDisposable?.clear()
        podcastViewsTraceCompositeDisposable?.add(Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Every 1000 ms on the main thread, traced views are queried only while the
                    // podcast is playing, buffering or paused.
                    getCurrentPodcastPlaybackState()?.let {
                        if (it.state == PlaybackStateCompat.STATE_PLAYING ||
                                it.state == PlaybackStateCompat.STATE_BUFFERING ||
                                it.state == PlaybackStateCompat.STATE_PAUSED) {
                            podcastViewsTraceList.forEach { item ->
                                item?.isVisibleToUser()
                            }
                        }
                    }
                })
    }

    fun pauseTracingPodcastViews() {
        // Pausing stops the ticks but keeps the traced view; stopping below also drops it.
        podcastViewsTraceCompositeDisposable?.clear()
    }

    fun stopTracingPodcastViews() {
        podcastViewsTraceList.clear()
        podcastViewsTraceCompositeDisposable?.clear()
    }

    //region Observers

    interface PodcastMediaControllerListener {
        /**
         * The controller callback and onConnected call both methods on every registered listener.
         */
        fun onMetadataChange(metadata: MediaMetadataCompat?)
        fun onPlaybackStateChanged(state: PlaybackStateCompat?)
    }

    //endregion

    ///////////////// Players Handler ///////////////////

    //region Podcast

    private fun handlePodcastWithExoPlayer(context: Context) {

    }

    //endregion

    //region Enums

    enum class VisibleViewType { TEAM_PAGER, MORE_TEAM, SETTINGS }

    enum class MediaType { VIDEO, PODCAST }

    /**
     * Only EXO_PLAYER produces an engine in getPodcastPlayer.
     */
    enum class PlayerType { EXO_PLAYER, PRIMETIME_PLAYER }

    //endregion

}
