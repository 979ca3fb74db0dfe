// Stand-in for com.google.android.youtube.player.d, YouTubeInitializationResult (YouTube player API):
// why a player could not start; a() = isUserRecoverableError. The stand-in player always starts, so
// it makes none.
package com.google.android.youtube.player;

public abstract class d {

    public abstract boolean a();
}
