/*
 * Static helper that requests or gives up transient audio focus for the music stream and reports
 * whether the system granted the request.
 */
package com.yq008.partyschool.base.utils;

import android.content.Context;
import android.media.AudioManager;

public class MediaUtils {
    /**
     * 私有构造，公共工具类的默认写法
     */
    private MediaUtils() {
        // Throwing as well makes instantiation fail even through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取或放弃音频焦点
     *
     * @param context
     * @param muteOrPlay true 获取焦点，false 放弃焦点
     * @return 请求是否成功
     */
    public static boolean muteAudioFocus(Context context, boolean muteOrPlay) {
        boolean muteStatus = false;
        AudioManager localAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (muteOrPlay) {
            //获取焦点
            int localAudioFocuse = localAudioManager.requestAudioFocus(null,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            // Any result other than granted, including a delayed or failed request, returns false.
            if (localAudioFocuse == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                muteStatus = true;
        } else
        {
            //放弃焦点
            int localAbandonFocuse = localAudioManager.abandonAudioFocus(null);
            // The same null listener is used for abandoning, matching the request above.
            if (localAbandonFocuse == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                muteStatus = true;
        }
        return muteStatus;
    }
}
