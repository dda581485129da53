package app;

import android.view.View;

/**
 * Click on a title bar view; returning true means the click was handled.
 */
public interface TitleBarClickListener {
    boolean onClick(View v);
}
