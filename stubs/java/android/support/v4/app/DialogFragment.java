/*
 * Stand-in for android.support.v4.app.DialogFragment (shrunk support library). It is a stand-in
 * Fragment, since the code also uses its dialogs as Fragments (g(Bundle), i(), j(), k(), l(),
 * setTargetFragment), and shows its view or the dialog from c(Bundle)/onCreateDialog(Bundle) in a
 * platform Dialog while the fragment is started.
 */
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener {

    public static final int STYLE_NO_TITLE = 1;

    private int style;
    private int theme;
    private Dialog dialog;
    private boolean dismissed;

    public void setStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
    }

    /** onCreateDialog(Bundle) */
    public Dialog c(Bundle savedInstanceState) {
        return onCreateDialog(savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(l(), theme);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** show(FragmentManager, String) */
    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.fm.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        dialog = c(savedInstanceState);
        if (style == STYLE_NO_TITLE) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (t() != null) {
            dialog.setContentView(t());
        }
        dialog.setOwnerActivity(l());
        // Closing the dialog itself (a button, back) removes the fragment too.
        dialog.setOnDismissListener(d -> dismiss());
        dialog.setOnCancelListener(this);
    }

    /** Back or a touch outside closed the dialog (before its dismissal). */
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void e() {
        super.e();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void f() {
        super.f();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void g() {
        super.g();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
