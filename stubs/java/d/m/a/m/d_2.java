// Stands in for the video player library's progress listener (d.m.a.m.d_2): the position as a
// percentage, the buffered percentage, and the position and length in milliseconds.
package d.m.a.m;

public interface d_2 {
    void a(int progress, int secProgress, int currentPosition, int duration);
}
