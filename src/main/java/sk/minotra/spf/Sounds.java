/*
 * Loads the game's audio from the activity's assets: LoadPlayList prepares one MediaPlayer per
 * file into pPlayers, LoadSfxList loads each file into a new SoundPool of at most four streams,
 * and stopMusic pauses the players. stopMusic iterates pPlayers, so LoadPlayList must have run
 * first.
 */
package sk.minotra.spf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;

import inlogic.android.app.InlogicSimpleActivity;

/** The music tracks (a MediaPlayer each) and the sound effects (a SoundPool), from the assets. */
class Sounds {
	static final String[] GAME_SOUND_MP3_FILES = { "music.mp3" };
	static final String[] GAME_WAV_FILES = { "click.wav" };

	static MediaPlayer[] pPlayers;
	static SoundPool pSoundPool;

	static void LoadPlayList(String[] strFiles) {
		pPlayers = new MediaPlayer[strFiles.length];
		// Each file has its own try, so one that fails to open or prepare leaves null in its slot
		// and the rest still load; stopMusic skips those nulls.
		for (int i = 0; i < strFiles.length; i++) {
			try (AssetFileDescriptor pFd = InlogicSimpleActivity.DEFAULT_ACTIVITY.getAssets().openFd(strFiles[i])) {
				MediaPlayer pPlayer = new MediaPlayer();
				pPlayer.setDataSource(pFd.getFileDescriptor(), pFd.getStartOffset(), pFd.getLength());
				// prepare blocks until the track is ready, so a player stored in pPlayers can be
				// started at once.
				pPlayer.prepare();
				pPlayers[i] = pPlayer;
			} catch (Throwable pE) {
				System.out.println("LoadPlayList " + strFiles[i] + " exception : " + pE.toString());
			}
		}
	}

	static void LoadSfxList(String[] strFiles) {
		// Each call builds a fresh pool and replaces the previous one.
		pSoundPool = new SoundPool.Builder().setMaxStreams(4).build();
		for (String strFile : strFiles) {
			try (AssetFileDescriptor pFd = InlogicSimpleActivity.DEFAULT_ACTIVITY.getAssets().openFd(strFile)) {
				pSoundPool.load(pFd, 1);
			} catch (Throwable pE) {
				System.out.println("LoadSfxList " + strFile + " exception : " + pE.toString());
			}
		}
	}

	/** Pauses every loaded track that is playing. */
	static void stopMusic() {
		for (MediaPlayer pPlayer : pPlayers) {
			if (pPlayer != null && pPlayer.isPlaying()) {
				// pause keeps the playback position, so a later start continues from there.
				pPlayer.pause();
			}
		}
	}
}
