// Stand-in for Media3's Player interface under the name the code calls (stop); implemented by the
// MediaPlayer-backed z1.i0_2.
package s1;

public interface PlayerController {
    void stop();
}
