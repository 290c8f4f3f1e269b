/*
 * Settings holder; cancelable starts false, so dialogs stay non-cancelable unless set.
 */
package dialog;

import android.view.View;

public class DialogParams {
    public View view;
    public boolean cancelable;
}
