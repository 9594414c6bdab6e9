// Stand-in for Google Mobile Ads' NativeAdOptions (library not served): holds the options only.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    /**
     * Read as public fields here; the real class offers getVideoOptions and getAdChoicesPlacement.
     */
    public final VideoOptions videoOptions;
    public final int adChoicesPlacement;

    NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
        this.adChoicesPlacement = builder.adChoicesPlacement;
    }

    public static final class Builder {
        private VideoOptions videoOptions;
        private int adChoicesPlacement = 1;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() { return new NativeAdOptions(this); }
    }
}
