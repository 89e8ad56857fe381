package b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the loading-dialog library: a dialog built in code with a horizontal progress bar
 * and a message.
 */
public class LoadingDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView textView;

    LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        // A dark track, so that a light progress colour shows on the dialog's light background.
        progressBar.setBackgroundColor(Color.DKGRAY);
        layout.addView(progressBar);
        textView = new TextView(context);
        layout.addView(textView);
        setContentView(layout);
    }

    public static class Builder {
        private final LoadingDialog dialog;

        public Builder(Context context) {
            dialog = new LoadingDialog(context);
        }

        public void setMax(int max) {
            dialog.progressBar.setMax(max);
        }

        public void setTextColor(int color) {
            dialog.textView.setTextColor(color);
        }

        public void setMessage(String message) {
            dialog.textView.setText(message);
        }

        public void setProgressColor(int color) {
            dialog.progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        public LoadingDialog build() {
            return dialog;
        }
    }
}
