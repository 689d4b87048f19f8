package sk.minotra.spf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the game under Robolectric: two seconds of frames, then the screen in target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void startsWithTheSplash() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		MyApplication.pActiveScreen = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		Bitmap pScreen = MyApplication.getInstance().getDevice().getScreen().pBitmap;
		try (FileOutputStream pOut = new FileOutputStream("target/screen.png")) {
			pScreen.compress(Bitmap.CompressFormat.PNG, 100, pOut);
		}
		// the 320x470 view is not a known size: of the six, 480x696 is the nearest in ratio
		assertEquals(696, pScreen.getHeight());
		assertSame(MyApplication.pScrSplash, MyApplication.pActiveScreen);
		assertNotNull(MyApplication.pScrSplash.pLogo);
		assertNotNull(Sounds.pPlayers[0]);
		assertFalse(MyApplication.bNook || MyApplication.bKindle);
		assertNotNull(MyApplication.fab.getDrawable());
	}
}
