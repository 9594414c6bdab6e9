// Stand-in for Media3's MediaCodecUtil.ScoreProvider under the name the code calls: f = getScore.
package g2;

public interface x_2 {
    int f(Object item);
}
