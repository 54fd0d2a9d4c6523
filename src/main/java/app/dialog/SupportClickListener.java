/*
 * Click handler for the support dialog: id 0 closes it, and any other id builds an email intent
 * from the typed message and lets the user pick an app to send it.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sellavio.belotenote.R;

public final class SupportClickListener implements View.OnClickListener {
    public final int id;
    public final SupportDialogFragment fragment;

    public SupportClickListener(SupportDialogFragment supportDialogFragment, int id) {
        this.id = id;
        this.fragment = supportDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                fragment.dismiss();
                return;
            default:
                // messageInput is assigned in the fragment's onCreateView, so this needs the view
                // to have been created.
                String obj = fragment.messageInput.getText().toString();
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type limits the chooser to apps that accept email content.
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.support) + " " + fragment.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", obj);
                try {
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.send_email)));
                    // Dismiss runs only after the chooser starts; if no activity handles it, a
                    // toast is shown instead and the dialog stays open with the message kept.
                    fragment.dismiss();
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(fragment.getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
