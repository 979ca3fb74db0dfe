// Stand-in for com.google.android.youtube.player.e, YouTubePlayer (YouTube player API):
// a(String) = cueVideo, by video id.
package com.google.android.youtube.player;

public interface e {
    void a(String videoId);
}
