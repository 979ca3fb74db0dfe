/*
 * Counts the model's timeout down in one-second steps by posting itself to the host view's message
 * queue. Each run lowers the count unless paused, asks the host to refresh visibility, and then
 * either reschedules or reports the timeout. Once stop is called, the next run does nothing and
 * stops rescheduling.
 */
package ads.banner;

class CountdownTimer implements Runnable {
    private final AdBanner host;
    private final AdData model;
    private int remaining = -1;
    private boolean stopped;
    private boolean paused;

    public CountdownTimer(AdBanner host, AdData model) {
        this.host = host;
        this.model = model;
        remaining = this.model.getTimeOut();
    }

    void start() {
        schedule();
    }

    private void schedule() {
        host.postDelayed(this, 1000);
    }

    void stop() {
        stopped = true;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public int getRemaining() {
        return remaining;
    }

    @Override
    public void run() {
        if (!stopped) {
            if (!paused) {
                --remaining;
                host.applyVisibility();
            }
            // While paused, the count stays the same and the timer keeps rescheduling. With a
            // timeout of 3, the counts are 2, 1 and 0, and handleTimeOut fires on the third run. A
            // timeout of 0 goes to -1 and fires on the first run.
            if (remaining > 0) {
                schedule();
            } else {
                host.handleTimeOut();
            }
        }
    }
}
