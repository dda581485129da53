// Stands in for the video player library's playback callback with empty defaults (d.m.a.m.b_2).
// Each call gets the url and then the title and the player.
package d.m.a.m;

public class b_2 {
    /**
     * Preparing to play.
     */
    public void e(String url, Object... objects) {
    }

    /**
     * Prepared; playback has started.
     */
    public void o(String url, Object... objects) {
    }

    /**
     * Played to the end.
     */
    public void i(String url, Object... objects) {
    }

    /**
     * The url could not be opened or played.
     */
    public void j(String url, Object... objects) {
    }

    /**
     * Released before the end.
     */
    public void p(String url, Object... objects) {
    }
}
