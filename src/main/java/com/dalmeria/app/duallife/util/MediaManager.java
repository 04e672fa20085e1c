package com.dalmeria.app.duallife.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one sound file at a time through a single shared MediaPlayer.
 */
public class MediaManager {

    private static MediaPlayer mediaPlayer;

    /**
     * Plays the file at path from the start; a path that cannot be played is logged and skipped.
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // reset puts a reused player back in the idle state that setDataSource requires.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(path);
            // prepare is synchronous and blocks the calling thread until the file is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("MediaManager", "cannot play " + path, e);
            // Reset after a failure so the next playSound starts from a usable state.
            mediaPlayer.reset();
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so the next playSound builds a new player rather than touching the released
            // one.
            mediaPlayer = null;
        }
    }
}
