// Stand-in for Google Mobile Ads' VideoOptions (library not served): holds the start-muted flag.
package com.google.android.gms.ads;

public final class VideoOptions {
    /**
     * Read as a field here; the real VideoOptions offers getStartMuted.
     */
    public final boolean startMuted;

    VideoOptions(boolean startMuted) { this.startMuted = startMuted; }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() { return new VideoOptions(startMuted); }
    }
}
