/*
 * Checks the media screens started from the main activity. Link schemes and bridge calls open
 * video, stream, music, gallery and recording activities. Each activity is then built with
 * Robolectric from the started intent to see what it loads or plays. playable registers a URL with
 * ShadowMediaPlayer, because Robolectric's media player prepares only sources registered this way.
 * screen reads the target class name of a started intent.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import com.ons.musicplayer.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

	MyPhoneGapActivity app;

	@Before
	public void startApp() {
		app = App.start();
	}

	private static String screen(Intent intent) {
		return intent.getComponent().getClassName();
	}

	private static void playable(String url) {
		// The registered info gives a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void vimeoLinksPlayInTheVimeoScreen() {
		// playvimeo: places the bare video ID in the vimeoid extra, and Vimeo builds its player
		// URL from that ID with autoplay=1.
		App.click("playvimeo:76979871");
		Intent vimeo = App.nextStarted(app);
		assertEquals("76979871", vimeo.getStringExtra("vimeoid"));
		Vimeo player = Robolectric.buildActivity(Vimeo.class, vimeo).setup().get();
		assertEquals("https://player.vimeo.com/video/76979871?autoplay=1", App.lastUrl(App.contentWebView(player)));

		App.click("bottomhttp://shop.test/");
		WebView site = MyPhoneGapActivity.cwv1;
		// Inside the site view, a link to this host is intercepted (returns true) and opens the
		// same Vimeo screen. In this case vimeoid holds the full URL rather than an ID.
		assertTrue(shadowOf(site).getWebViewClient().shouldOverrideUrlLoading(site, "http://animeget.net/watch?id=12"));
		Intent anime = App.nextStarted(app);
		assertEquals(Vimeo.class.getName(), screen(anime));
		assertEquals("http://animeget.net/watch?id=12", anime.getStringExtra("vimeoid"));
	}

	@Test
	public void streamLinksPlayInTheirPlayers() {
		App.click("m3u8url:http://tv.test/live.m3u8");
		Intent stream = App.nextStarted(app);
		assertEquals(M3U8Player.class.getName(), screen(stream));
		M3U8Player player = Robolectric.buildActivity(M3U8Player.class, stream).setup().get();
		// M3U8Player's content view holds the VideoView as its first child. The check requires the
		// URI from the intent and a started playback state.
		VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Uri.parse("http://tv.test/live.m3u8"), shadowOf(video).getVideoURIString() == null ? null : Uri.parse(shadowOf(video).getVideoURIString()));
		assertTrue(shadowOf(video).getCurrentVideoState() == org.robolectric.shadows.ShadowVideoView.START);
	}

	@Test
	public void songListsPlayInOrderAndPauseForCalls() {
		playable("http://music.test/one.mp3");
		playable("http://music.test/two.mp3");
		// Song URLs follow each ##### separator and play in the order listed.
		App.click("musicplayer:#####http://music.test/one.mp3#####http://music.test/two.mp3");
		Intent songs = App.nextStarted(app);
		assertEquals(MainActivity.class.getName(), screen(songs));
		// MainActivity keeps its player in the static mp, so the test reads it from there after
		// setup.
		Robolectric.buildActivity(MainActivity.class, songs).setup();
		assertTrue(MainActivity.mp.isPlaying());
		assertEquals(DataSource.toDataSource("http://music.test/one.mp3"), shadowOf(MainActivity.mp).getDataSource());

		// The main activity's phoneStateListener pauses the shared player when a call rings and
		// resumes it when the state returns to idle.
		app.phoneStateListener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "5550000");
		assertFalse(MainActivity.mp.isPlaying());
		app.phoneStateListener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
		assertTrue(MainActivity.mp.isPlaying());

		// Completing the first song loads the second. Completing the last one leaves mp null, so
		// playback ends after the list.
		shadowOf(MainActivity.mp).invokeCompletionListener();
		assertEquals(DataSource.toDataSource("http://music.test/two.mp3"), shadowOf(MainActivity.mp).getDataSource());
		MediaPlayer second = MainActivity.mp;
		shadowOf(second).invokeCompletionListener();
		assertEquals(null, MainActivity.mp);
	}

	@Test
	public void bridgeVideoCallsOpenTheirPlayers() {
		app.playVideoInsideNativePlayer("http://media.test/a.mp4");
		Intent native_ = App.nextStarted(app);
		assertEquals(Intent.ACTION_VIEW, native_.getAction());
		assertEquals("video/*", native_.getType());

		// With "NO" as the second argument, liveVideoPlayMethod opens TvPlay and passes the third
		// argument as autoPlay. With "YES" it hands the stream to an outside viewer instead.
		app.liveVideoPlayMethod("http://tv.test/live.m3u8", "NO", "video");
		Intent tv = App.nextStarted(app);
		assertEquals(TvPlay.class.getName(), screen(tv));
		assertEquals("video", tv.getStringExtra("autoPlay"));

		app.liveVideoPlayMethod("http://tv.test/live.m3u8", "YES", "video");
		assertEquals(Intent.ACTION_VIEW, App.nextStarted(app).getAction());

		app.liveVideoPlayMethodSocial("http://tv.test/social.m3u8");
		assertEquals(TvPlay.class.getName(), screen(App.nextStarted(app)));
	}

	@Test
	public void youTubeOoyalaAndGalleryScreens() {
		// VideoDemo loads the embed URL for the given ID with autoplay=1.
		app.youTube("dQw4w9WgXcQ", "A song");
		Intent youTube = App.nextStarted(app);
		VideoDemo demo = Robolectric.buildActivity(VideoDemo.class, youTube).setup().get();
		assertEquals("https://www.youtube.com/embed/dQw4w9WgXcQ?autoplay=1", App.lastUrl(App.contentWebView(demo)));

		app.openOoyalaVideoPlayer("pc0de", "emb3d");
		Intent ooyala = App.nextStarted(app);
		assertEquals("pc0de", ooyala.getStringExtra("pcode"));
		assertEquals("emb3d", ooyala.getStringExtra("embed_code"));
		// The player page URL carries the embed code and pcode as query parameters, with an empty
		// pbid.
		BasicPlaybackVideoPlayerActivity player = Robolectric.buildActivity(BasicPlaybackVideoPlayerActivity.class, ooyala).setup().get();
		assertTrue(App.lastUrl(App.contentWebView(player)).contains("ec=emb3d&pbid=&pcode=pc0de"));

		// The gallery opens at index 1 of the comma-separated list. Each tap moves to the next
		// image and wraps from the last (2) back to 0.
		app.photo("1", "http://img.test/a.png,http://img.test/b.png,http://img.test/c.png");
		Intent gallery = App.nextStarted(app);
		ImageGalleryActivity images = Robolectric.buildActivity(ImageGalleryActivity.class, gallery).setup().get();
		assertEquals(1, images.position);
		images.imageView.performClick();
		assertEquals(2, images.position);
		images.imageView.performClick();
		assertEquals(0, images.position);
	}

	@Test
	public void soundRecorderRecordsAndPlaysBack() {
		App.click("soundRecorder:");
		Intent recorder = App.nextStarted(app);
		assertEquals(AudioRecordingActivity.class.getName(), screen(recorder));
		AudioRecordingActivity screen = Robolectric.buildActivity(AudioRecordingActivity.class, recorder).setup().get();
		// A second tap on record releases the first recorder and starts a new one writing to the
		// same recording file. stop then releases that recorder and sets the field to null.
		screen.record.performClick();
		MediaRecorder first = screen.recorder;
		screen.record.performClick();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
		assertEquals(screen.recording.getAbsolutePath(), shadowOf(screen.recorder).getOutputPath());
		screen.stop.performClick();
		assertEquals(null, screen.recorder);
		// The recording path is registered so the play button's MediaPlayer can prepare it.
		playable(screen.recording.getAbsolutePath());
		screen.play.performClick();
		assertTrue(screen.player.isPlaying());
	}

	@Test
	public void torchTurnsTheFlashOnAndOff() throws Exception {
		android.content.pm.FeatureInfo flash = new android.content.pm.FeatureInfo();
		flash.name = PackageManager.FEATURE_CAMERA_FLASH;
		// The flash feature is declared first so that switchTorch finds a flash to use.
		shadowOf(app.getPackageManager()).addSystemAvailableFeature(flash);
		app.switchTorch("on");
		// mCamera is private and is read by reflection. The same camera's flash mode switches
		// between torch and off.
		Camera camera = ReflectionHelpers.getField(app, "mCamera");
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		app.switchTorch("off");
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
	}
}
