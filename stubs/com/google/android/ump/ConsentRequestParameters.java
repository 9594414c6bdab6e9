// Stand-in for UMP's ConsentRequestParameters (library not served): holds the under-age tag only.
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * No getter here; the real class offers isTagForUnderAgeOfConsent.
     */
    private final boolean tagForUnderAgeOfConsent;

    ConsentRequestParameters(boolean tag) { this.tagForUnderAgeOfConsent = tag; }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(tagForUnderAgeOfConsent); }
    }
}
