// Stand-in for com.google.android.youtube.player.g, YouTubePlayer.Provider (YouTube player API): what
// gives out players; YouTubePlayerView is one.
package com.google.android.youtube.player;

public interface g {
}
