// Stand-in for com.google.android.youtube.player.f, YouTubePlayer.OnInitializedListener (YouTube
// player API): a(g, d) = onInitializationFailure, a(g, e, boolean) = onInitializationSuccess.
package com.google.android.youtube.player;

public interface f {
    void a(g provider, d result);

    void a(g provider, e player, boolean wasRestored);
}
