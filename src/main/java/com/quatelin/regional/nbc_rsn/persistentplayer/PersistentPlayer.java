package com.quatelin.regional.nbc_rsn.persistentplayer;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerItemConfig;
import com.adobe.mediacore.metadata.AuditudeSettings;
import com.adobe.mediacore.metadata.TimedMetadata;
import com.adobe.mediacore.timeline.Opportunity;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.AdobeMediaInfo;
import com.quatelin.leapsdk.authentication.common.Utils;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceStreamCDN;
import com.quatelin.leapsdk.authentication.concurrency.CMPlayerState;
import com.quatelin.leapsdk.authentication.concurrency.CMResult;
import com.quatelin.leapsdk.authentication.concurrency.ICMPlayerDelegate;
import com.quatelin.leapsdk.authentication.concurrency.ICMService;
import com.quatelin.regional.nbc_rsn.MainActivity;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.authentication.AuthService;
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationContract;
import com.quatelin.regional.nbc_rsn.common.Asset;
import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.common.MediaSource;
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager;
import com.quatelin.regional.nbc_rsn.common.VideoPlayer;
import com.quatelin.regional.nbc_rsn.drm.EntitlementService;
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager;
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.IMidroll;
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.SpliceOutOpportunityGenerator;
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.AdMarkerDecoderFactory;
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.IAdMarkerDecoder;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Landscape;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Mini;
import com.quatelin.regional.nbc_rsn.persistentplayer.models.PersistentPlayerPlaybackValuesItem;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView;
import com.quatelin.regional.nbc_rsn.persistentplayer.view.progressbar.PersistentPlayerProgressBarManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * The one video player of the main screen. It plays a MediaSource in a medium card, full screen
 * in landscape or in the floating mini player: it authorizes and entitles an asset that is not
 * free, gets a concurrency licence (and a DRM token for a protected asset), decodes the stream's
 * ad markers into midrolls, places splice-out ad opportunities, keeps the concurrency session alive
 * while playing and ends it on release.
 */
public class PersistentPlayer implements MediaPlayer.Listener, ICMPlayerDelegate {

    private final MainActivity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AdMarkerDecoderFactory decoderFactory = new AdMarkerDecoderFactory();
    private final List<IMidroll> midrolls = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaSource mediaSource;
    private ICMService cmService;
    private PlayerConstants.Type type;
    private Medium medium;
    private Landscape landscape;
    private Mini mini;
    private boolean playWhenReady = true;
    private boolean pauseWhenStart;
    private String drmToken;
    /** The stream plays on the temp pass; once it has expired nothing plays until a new authorization succeeds. */
    private boolean onTempPass;
    private boolean tempPassExpired;
    /** Set while the service hands its players the served message of a licence refused for a video left since: let go. */
    private boolean refusedForLeftVideo;

    public PersistentPlayer(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Plays source in layout once the concurrency service grants a licence (and, for an asset with
     * a DRM id, once the token server gives a token); an asset that is not free is authorized and
     * entitled first.
     */
    public void checkAuthAndPlay(PersistentPlayerContract.Layout layout, MediaSource source, ICMService cmService) {
        if (source == null || source.getStreamUrl() == null) {
            return;
        }
        if (mediaPlayer != null) {
            savePlaybackValues();
            release();
        }
        mediaSource = source;
        this.cmService = cmService;
        cmService.add(this);
        Asset asset = source.getAsset() != null ? source.getAsset() : new Asset();
        Runnable licensed = () -> cmService.getLicense(asset, result -> {
            if (!source.equals(mediaSource)) {
                // An answer for a video left since acts on nothing, nor does the served message that the service hands on
                // right after a RESTRICT, in this same task on the main thread.
                refusedForLeftVideo = result == CMResult.RESTRICT;
                main.post(() -> refusedForLeftVideo = false);
            } else if (result == CMResult.AUTHORIZED) {
                withDrmToken(asset, source, () -> start(layout, source));
            } else if (result != CMResult.RESTRICT) {
                // RESTRICT's served message comes next, through restrictPlayback.
                restrictPlayback(result.name());
            }
            return Unit.INSTANCE;
        });
        if (asset.isFree()) {
            licensed.run();
        } else {
            authorize(layout, source, asset, licensed);
        }
    }

    /**
     * Authorizes the asset with the viewer's provider, or for a viewer who is not signed in with the
     * temp pass, then checks its entitlement (blackouts, rights) before play runs. A refused temp
     * pass shows the expired state (sign in to watch); any other refusal stops with its served text.
     */
    private void authorize(PersistentPlayerContract.Layout layout, MediaSource source, Asset asset, Runnable play) {
        StreamAuthenticationContract.Presenter presenter = activity.getStreamAuthenticationPresenter();
        AuthService service = presenter.service();
        Config config = activity.getConfig();
        String deviceId = Utils.getDeviceId(activity);
        AdobeMediaInfo mediaInfo = new AdobeMediaInfo(asset.getAuthenticationType(), asset.getPid(), asset.getResourceId(),
                asset.getRequestorId(), asset.getChannel(), asset.getDrmAssetId(), Collections.singletonList(
                new NBCTokenServiceStreamCDN(String.valueOf(Uri.parse(source.getStreamUrl()).getHost()), source.getStreamUrl())));
        Function<Throwable, Observable<AdobeAuth>> signInToWatch = e -> {
            main.post(() -> {
                onTempPass = true;
                expireTempPass();
                layout.getPersistentPlayerView().showTempPass(0);
            });
            return Observable.empty();
        };
        Observable<AdobeAuth> signedIn = presenter.getSignedInAuth() != null ? Observable.just(presenter.getSignedInAuth())
                : presenter.loginTempPass().onErrorResumeNext(signInToWatch);
        signedIn.observeOn(Schedulers.io())
                .flatMap(auth -> service.doAuthorize(mediaInfo).onErrorResumeNext(presenter.isTempPass() ? signInToWatch
                        : refusal(LocalizationManager.INSTANCE.getAuthorizeError().getMessage())))
                .flatMap(auth -> Observable.just(auth)
                        .flatMap(service.checkEntitlement(source, config, deviceId, null))
                        .flatMap(service.addEntitlementToAuth(source, config, deviceId, null))
                        .onErrorResumeNext(refusal(LocalizationManager.INSTANCE.getGMOEntitlementError().getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(auth -> {
                    if (source.equals(mediaSource)) {
                        play.run();
                    }
                }, e -> {
                    if (source.equals(mediaSource)) {
                        restrictPlayback(e.getMessage());
                    }
                });
    }

    /** A refusal as its served text, or as its own message while the localization holds none. */
    private static Function<Throwable, Observable<AdobeAuth>> refusal(String text) {
        return e -> Observable.error(text.isEmpty() ? e : new Exception(text));
    }

    private void withDrmToken(Asset asset, MediaSource source, Runnable play) {
        Config config = activity.getConfig();
        if (asset.getDrmAssetId() == null || asset.getDrmAssetId().isEmpty() || config == null) {
            play.run();
            return;
        }
        new EntitlementService(activity, new OkHttpClient()).getDrmToken(asset, source.getStreamUrl(),
                config.getDrmEntitlementsUrl(), new EntitlementService.Listener() {
                    @Override
                    public void onSuccess(String token) {
                        main.post(() -> {
                            if (source.equals(mediaSource)) {
                                drmToken = token;
                                play.run();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        main.post(() -> {
                            if (source.equals(mediaSource)) {
                                restrictPlayback("DRM");
                            }
                        });
                    }
                });
    }

    private void start(PersistentPlayerContract.Layout layout, MediaSource source) {
        Config config = activity.getConfig();
        VideoPlayer videoPlayer = config != null && config.getVideoPlayer() != null ? config.getVideoPlayer() : new VideoPlayer();
        Asset asset = source.getAsset() != null ? source.getAsset() : new Asset();
        midrolls.clear();
        mediaPlayer = new MediaPlayer(activity);
        mediaPlayer.setListener(this);
        mediaPlayer.setOpportunityGenerator(new SpliceOutOpportunityGenerator(activity,
                asset.getChannel() == null ? "" : asset.getChannel(), asset.getLeague(), source.isLive()));
        PersistentPlayerView view = layout.getPersistentPlayerView();
        view.bind(this, source);
        // A stream that plays on the temp pass (the only sign-in whose expiry is saved) previews until its expiry.
        onTempPass = !asset.isFree() && activity.getStreamAuthenticationPresenter().isTempPass();
        tempPassExpired = false;
        view.hideTempPass();
        long tempPassLeft = Utils.PreferenceUtils.getLong(activity, Utils.PreferenceUtils.TEMP_PASS_EXPIRY, 0L) - System.currentTimeMillis();
        if (onTempPass && tempPassLeft > 0) {
            view.showTempPass(tempPassLeft);
        }
        PersistentPlayerProgressBarManager.removeAllObservers();
        view.startProgressBarObserver(this, layout);
        String url = source.getStreamUrl();
        boolean pause = NBCPlayersManager.INSTANCE.getSavedPersistentPlayerPlaybackPauseWhenStart(url);
        MediaPlayerItemConfig itemConfig = new MediaPlayerItemConfig(videoPlayer.getAdTags(), new AuditudeSettings());
        itemConfig.setSubscribeTags(videoPlayer.getContentTags());
        mediaPlayer.replaceCurrentResource(url, itemConfig, NBCPlayersManager.INSTANCE.getSavedPersistentPlayerPlaybackPosition(url));
        if (playWhenReady && !pause) {
            mediaPlayer.play();
        }
    }

    @Override
    public void onStatusChanged(MediaPlayer.Status status) {
        if (cmService != null && (status == MediaPlayer.Status.PLAYING || status == MediaPlayer.Status.PAUSED)) {
            cmService.playerStateChange(status == MediaPlayer.Status.PLAYING ? CMPlayerState.PLAYING : CMPlayerState.PAUSED);
        }
        // A podcast and a video never play at once.
        if (status == MediaPlayer.Status.PLAYING && NBCPlayersManager.INSTANCE.isCurrentPodcastPlaybackStatePlaying()) {
            NBCPlayersManager.INSTANCE.pausePodcast();
        }
        PersistentPlayerContract.Layout layout = getCurrentView();
        if (layout != null && layout.getPersistentPlayerView() != null) {
            layout.getPersistentPlayerView().syncState();
        }
    }

    @Override
    public void onTimedMetadata(TimedMetadata timedMetadata) {
        IAdMarkerDecoder decoder = decoderFactory.decoder(timedMetadata);
        IMidroll midroll = decoder == null ? null : decoder.decode(timedMetadata);
        if (midroll != null) {
            midrolls.add(midroll);
        }
    }

    /**
     * A concurrency conflict (or a refused licence/token/authorization/entitlement): playback stops with the message,
     * and the stream is let go, on the main thread once the service has told each of its players.
     */
    @Override
    public void restrictPlayback(String msg) {
        if (refusedForLeftVideo) {
            return;
        }
        main.post(() -> {
            pause();
            release();
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Resumes the stream, unless its temp pass has expired. A stream that played on a temp pass that a
     * provider sign-in has since replaced is authorized again, on that sign-in.
     */
    public void play() {
        PersistentPlayerContract.Layout layout = getCurrentView();
        if (onTempPass && !activity.getStreamAuthenticationPresenter().isTempPass() && layout != null) {
            savePlaybackValues();
            release();
            checkAuthAndPlay(layout, mediaSource, cmService);
        } else if (mediaPlayer != null && !tempPassExpired) {
            mediaPlayer.play();
        }
    }

    /** The temp pass of the stream now playing has expired (or was refused): it pauses and stays paused. */
    public void expireTempPass() {
        if (onTempPass) {
            tempPassExpired = true;
            pause();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void seek(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seek(time);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.getStatus() == MediaPlayer.Status.PLAYING;
    }

    public boolean isPaused() {
        return mediaPlayer != null && mediaPlayer.getStatus() == MediaPlayer.Status.PAUSED;
    }

    public boolean isLive() {
        return mediaPlayer != null && mediaPlayer.isLive();
    }

    public long getPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentTime();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public List<IMidroll> getMidrolls() {
        return new ArrayList<>(midrolls);
    }

    public List<Opportunity> getOpportunities() {
        return mediaPlayer == null ? new ArrayList<>() : mediaPlayer.getOpportunities();
    }

    public String getDrmToken() {
        return drmToken;
    }

    public void toggleMute() {
        if (mediaPlayer != null) {
            mediaPlayer.setMuted(!mediaPlayer.isMuted());
        }
    }

    public boolean isMuted() {
        return mediaPlayer != null && mediaPlayer.isMuted();
    }

    /** With ONE_TIME_ONLY the choice is saved for the next start of this stream only. */
    public void setPlayWhenReady(boolean playWhenReady, PlayerConstants.Save save) {
        if (!playWhenReady) {
            pause();
        }
        if (save == PlayerConstants.Save.ONE_TIME_ONLY) {
            pauseWhenStart = !playWhenReady;
        } else {
            this.playWhenReady = playWhenReady;
        }
    }

    public void resetPlayWhenReady() {
        playWhenReady = true;
        pauseWhenStart = false;
    }

    public void savePlaybackValues() {
        if (mediaSource != null && mediaSource.getStreamUrl() != null) {
            NBCPlayersManager.INSTANCE.savePersistentPlayerPlaybackValues(
                    new PersistentPlayerPlaybackValuesItem(mediaSource.getStreamUrl(), 0, getPosition(), pauseWhenStart));
        }
    }

    public void resetPlaybackValues() {
        if (mediaSource != null && mediaSource.getStreamUrl() != null) {
            NBCPlayersManager.INSTANCE.savePersistentPlayerPlaybackValues(
                    new PersistentPlayerPlaybackValuesItem(mediaSource.getStreamUrl(), 0, 0, false));
        }
    }

    /** Stops playback and ends the concurrency session. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        PersistentPlayerProgressBarManager.removeAllObservers();
        if (cmService != null) {
            cmService.remove(this);
        }
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public PlayerConstants.Type getType() {
        return type;
    }

    public void setType(PlayerConstants.Type type) {
        this.type = type;
    }

    /** The card the player now plays in; the card it leaves shows what a card that has not played shows. */
    public void setMediumView(Medium medium) {
        if (this.medium != null && this.medium != medium && this.medium.getPersistentPlayerView() != null) {
            this.medium.getPersistentPlayerView().unbind();
        }
        this.medium = medium;
    }

    /** Moves the player to the given place: MEDIUM back to its card, LANDSCAPE or MINI over the screen. */
    public void setCurrentType(PlayerConstants.Type type) {
        if (type == PlayerConstants.Type.LANDSCAPE) {
            showLandscape();
        } else if (type == PlayerConstants.Type.MINI) {
            resetOrientation();
            showMini(true);
        } else {
            resetOrientation();
            showMini(false);
            follow(medium);
        }
        this.type = type;
    }

    public PersistentPlayerContract.Layout getCurrentView() {
        if (type == PlayerConstants.Type.LANDSCAPE) {
            return landscape;
        }
        return type == PlayerConstants.Type.MINI ? mini : medium;
    }

    private void showLandscape() {
        if (landscape == null) {
            landscape = new Landscape(activity);
        }
        if (landscape.getParent() == null) {
            overlay().addView(landscape, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        type = PlayerConstants.Type.LANDSCAPE;
        follow(landscape);
    }

    /** Back to portrait: the landscape layout leaves the screen. */
    public void resetOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (landscape != null && landscape.getParent() != null) {
            overlay().removeView(landscape);
        }
    }

    public boolean isMiniShown() {
        return mini != null && mini.getParent() != null;
    }

    public void showMini(boolean show) {
        if (show) {
            if (mini == null) {
                mini = new Mini(activity);
            }
            if (mini.getParent() == null) {
                overlay().addView(mini);
            }
            type = PlayerConstants.Type.MINI;
            follow(mini);
        } else if (isMiniShown()) {
            overlay().removeView(mini);
            type = PlayerConstants.Type.MEDIUM;
            follow(medium);
        }
    }

    /** Shows or hides the mini player, only while a stream is loaded. */
    public void showMiniIfAvailable(boolean show) {
        if (mediaSource != null && mediaPlayer != null) {
            showMini(show);
        }
    }

    /** The layout now showing the player binds to it and takes the progress updates; a card only to its own video. */
    private void follow(PersistentPlayerContract.Layout layout) {
        boolean ownVideo = layout != medium || medium == null || medium.getMediaSource() == null
                || medium.getMediaSource().equals(mediaSource);
        if (ownVideo && layout != null && layout.getPersistentPlayerView() != null && mediaPlayer != null) {
            layout.getPersistentPlayerView().bind(this, mediaSource);
            PersistentPlayerProgressBarManager.removeAllObservers();
            layout.getPersistentPlayerView().startProgressBarObserver(this, layout);
            layout.getPersistentPlayerView().syncState();
        }
    }

    public void resetStandalonePlayButton() {
        PersistentPlayerContract.Layout layout = getCurrentView();
        if (layout != null && layout.getPersistentPlayerView() != null) {
            layout.getPersistentPlayerView().hideStandalonePlayButton();
        }
    }

    public void resetBackgroundThumbnailImageView() {
        PersistentPlayerContract.Layout layout = getCurrentView();
        if (layout != null && layout.getPersistentPlayerView() != null) {
            layout.getPersistentPlayerView().hideBackgroundThumbnail();
        }
    }

    /** Another screen covers the player's (true), or the player's screen is back (false, playing on if it was to play). */
    public void playerActivityBeingPaused(boolean paused) {
        if (paused) {
            pause();
        } else if (playWhenReady) {
            play();
        }
    }

    public void log(Object from, String message) {
        Timber.d("%s: %s", from, message);
    }

    private ViewGroup overlay() {
        return activity.findViewById(R.id.root);
    }
}
