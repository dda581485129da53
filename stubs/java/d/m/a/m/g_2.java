// Stands in for the video player library's lock-button listener (d.m.a.m.g_2), told when the
// full-screen lock button is pressed and whether it is now locked.
package d.m.a.m;

import android.view.View;

public interface g_2 {
    void a(View view, boolean lock);
}
