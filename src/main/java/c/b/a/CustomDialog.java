/*
 * Wraps a platform Dialog behind a builder. The Dialog is inflated from the custom_dialog layout
 * with no title bar, and each setter writes straight into one of that layout's views, found by the
 * ids held in Ids. The constructor wires the button before any setter runs, so setters may come in
 * any order. The button's click dismisses the dialog and then calls whatever listener
 * setOnRetryListener stored last. show displays that same Dialog.
 */
package c.b.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alredex.dream.R;

/**
 * A dialog with an icon, a title, a message and one button that dismisses it and calls the retry
 * listener.
 */
public class CustomDialog {

    public static class Builder {
        private final Dialog dialog;
        private RetryListener retryListener;

        public Builder(Context context) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);
            // The click handler reads the retryListener field when the click happens, not when it
            // is built, so a listener set after this constructor still gets the click.
            dialog.findViewById(Ids.positiveBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the listener runs, so anything the listener
                    // shows appears with this dialog already gone.
                    dialog.dismiss();
                    retryListener.onRetry();
                }
            });
        }

        public void setTitle(String title) {
            ((TextView) dialog.findViewById(Ids.title)).setText(title);
        }

        public void setMessage(String message) {
            ((TextView) dialog.findViewById(Ids.message)).setText(message);
        }

        public void setButtonText(String buttonText) {
            ((TextView) dialog.findViewById(Ids.positiveBtn)).setText(buttonText);
        }

        /** A colour in the form "#rrggbb". */
        public void setButtonColor(String buttonColor) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // malformed colour fails here, not at show.
            dialog.findViewById(Ids.positiveBtn).setBackgroundColor(Color.parseColor(buttonColor));
        }

        public void setIcon(int icon) {
            ((ImageView) dialog.findViewById(Ids.gifImageView)).setImageResource(icon);
        }

        public void setCancelable(boolean cancelable) {
            // With false, neither a back press nor a touch outside dismisses the dialog, which
            // leaves the button as the only way out.
            dialog.setCancelable(cancelable);
        }

        public void setOnRetryListener(RetryListener retryListener) {
            this.retryListener = retryListener;
        }

        public void show() {
            dialog.show();
        }
    }
}
