/*
 * One static slot, replaced by whichever screen resumes last; it is null until a screen sets it.
 */
package ads;

import kotlin.jvm.functions.Function0;

/** The screen currently listening for ad events; each screen puts itself here when it resumes. */
public final class AdEvents {
    public static Function0 listener;

    private AdEvents() {
    }
}
