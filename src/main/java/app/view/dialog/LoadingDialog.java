package app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.app.starsage.R;
import com.app.starsage.databinding.DialogLoadingBinding;

/**
 * A plain loading dialog; it is built on the first show, for the context given there.
 */
public class LoadingDialog {

    public Dialog dialog;

    public void show(Context context) {
        if (dialog == null) {
            DialogLoadingBinding binding = new DialogLoadingBinding();
            binding.rootView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            // Back and outside touches do not close it; the owner dismisses it when loading ends.
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
