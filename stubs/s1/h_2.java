// Stand-in for Media3's BasePlayer under the name the code calls: i = isPlaying. Implemented by
// the MediaPlayer-backed z1.i0_2.
package s1;

public interface h_2 {
    boolean i();
}
