// Stand-in for Media3's MediaCodecUtil under the name the code calls: a = PROFILE_PATTERN.
package g2;

import java.util.regex.Pattern;

public final class y_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private y_2() {}
}
