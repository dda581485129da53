package app.view;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v);

    void onItemLongClick(View v);
}
