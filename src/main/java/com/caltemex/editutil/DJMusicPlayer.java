package com.caltemex.editutil;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays a voice note's sound file. getState() is 1 while playing, 0 otherwise; subclasses hear of
 * the end of playback, or of a failure, through operationAfterPlay and operationAfterPlayError.
 */
public class DJMusicPlayer {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;

    private MediaPlayer player;
    private int state = STATE_IDLE;

    /** Starts playing the file; a file that can't be read is reported and thrown. */
    public void playMusic(String path) throws IOException {
        stopMusic();
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopMusic();
                operationAfterPlay();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopMusic();
                operationAfterPlayError();
                return true;
            }
        });
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException e) {
            stopMusic();
            operationAfterPlayError();
            throw e;
        }
        player.start();
        state = STATE_PLAYING;
    }

    public void stopMusic() {
        if (player != null) {
            try {
                if (state == STATE_PLAYING) {
                    player.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        state = STATE_IDLE;
    }

    public void releaseRes() {
        stopMusic();
    }

    public int getState() {
        return state;
    }

    public void operationAfterPlay() {
    }

    public void operationAfterPlayError() {
    }
}
