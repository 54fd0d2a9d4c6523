/*
 * Support dialog that inflates its layout, keeps the message field for later reading, and attaches
 * SupportClickListener with id 0 to the close icon and id 1 to the send area.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sellavio.belotenote.R;

public class SupportDialogFragment extends BaseDialogFragment {
    /**
     * Stays null until onCreateView runs, and SupportClickListener reads it when sending.
     */
    public EditText messageInput;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_support, viewGroup, false);
        inflate.findViewById(R.id.iv_close).setOnClickListener(new SupportClickListener(this, 0));
        this.messageInput = (EditText) inflate.findViewById(R.id.et_messageEdit);
        inflate.findViewById(R.id.wrap_send_email).setOnClickListener(new SupportClickListener(this, 1));
        return inflate;
    }
}
