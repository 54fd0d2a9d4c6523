// Stand-in for the fragment library's animator cancel callback under another name.
package signal;

public interface CancelListener {
    void onCancel();
}
