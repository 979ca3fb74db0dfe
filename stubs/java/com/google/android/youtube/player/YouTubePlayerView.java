// Stand-in for com.google.android.youtube.player.YouTubePlayerView (YouTube player API): plays
// nothing; it shows the id of the video cued in its player. a(String, f) = initialize.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements g {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String developerKey, f listener) {
        listener.a(this, new e() {
            @Override
            public void a(String videoId) {
                setText(videoId);
            }
        }, false);
    }
}
