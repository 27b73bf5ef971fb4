/*
 * Plays short effects through a two-stream SoundPool and background music through one looping
 * MediaPlayer. Every play checks AppSettings' sound mode at the moment it is called, so a change
 * applies on the next call. The single instance lives in the companion: getInstance returns null
 * until init has run, and callers treat null as silence.
 */
package app.chapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import com.talvitec.offline.R
import settings.AppSettings

/**
 * The app's sounds: the click, the win and the background music, all from res/raw, played only
 * while the sound setting is on.
 */
class SoundManager private constructor(private val context: Context) {
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
    /**
     * SoundPool.load works asynchronously, so a click played right after init can be silent until
     * loading finishes.
     */
    private val clickId = soundPool.load(context, R.raw.klik, 1)
    private val winId = soundPool.load(context, R.raw.menang, 1)
    private var music: MediaPlayer? = null

    private fun play(id: Int) {
        if (AppSettings.AppSettingsStore.getSoundMode() == 1) {
            soundPool.play(id, 1f, 1f, 0, 0, 1f)
        }
    }

    fun playClick() = play(clickId)

    fun playWinSound() = play(winId)

    /** Plays the looping music while the sound setting is on, and pauses it otherwise. */
    fun startMusic() {
        if (AppSettings.AppSettingsStore.getSoundMode() != 1) {
            music?.pause()
            return
        }
        // The player is created once and then reused, so a later call resumes the music instead of
        // restarting it. A null from create leaves the music off.
        if (music == null) {
            music = MediaPlayer.create(context, R.raw.musik)?.apply {
                isLooping = true
                setVolume(0.3f, 0.3f)
            }
        }
        music?.start()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: SoundManager? = null

        fun getInstance(): SoundManager? = instance

        fun init(context: Context): SoundManager {
            // The old player is released first, so a second init never leaves two tracks playing.
            instance?.music?.release()
            // The application context is kept rather than the caller's, so the static instance
            // holds no screen.
            instance = SoundManager(context.applicationContext)
            instance!!.startMusic()
            return instance!!
        }
    }
}
