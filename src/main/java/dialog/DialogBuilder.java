/*
 * Collects dialog settings in params and turns them into an AppDialog on create; values are read
 * at create time, so later edits to params don't reach a dialog already built.
 */
package dialog;

import android.content.Context;

public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        dialog.setView(params.view);
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
