package app.view;

import android.view.View;

public interface PositionClickListener {
    void onPositionClick(View view, int position);
}
