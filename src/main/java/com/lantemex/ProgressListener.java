package com.lantemex;

public interface ProgressListener {
    /**
     * Runs on the main thread when delivered through ImageLoaderImpl.
     */
    void onProgress(float progress);
}
