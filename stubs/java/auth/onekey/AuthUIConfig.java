// Stands in for the one-key sign-in service's auth page settings (auth.onekey.AuthUIConfig): the
// extra views the app places on the auth page, below the number and the confirm button.
package auth.onekey;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AuthUIConfig {
    final Context context;
    final List<View> customViews;

    private AuthUIConfig(Context context, List<View> customViews) {
        this.context = context;
        this.customViews = customViews;
    }

    public static class Builder {
        private final Context context;
        private final List<View> customViews = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * The view keeps its own click listener; the page only shows it.
         */
        public Builder addCustomView(View view) {
            customViews.add(view);
            return this;
        }

        public AuthUIConfig build() {
            return new AuthUIConfig(context, customViews);
        }
    }
}
