/*
 * Click listener that turns a click into a menu-item selection on a dialog's window callback. The
 * MenuItemInfo is built once in the constructor from the anchor view's context and the params'
 * title, with fixed flags and order, and the same object is passed on every click.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {

    public final DialogParams dialogParams;
    public final MenuItemInfo menuItem;
    public MenuClickListener(DialogParams params) {
        this.dialogParams = params;
        Context context = params.anchorView.getContext();

        CharSequence title = params.title;
        MenuItemInfo menuItemInfo = new MenuItemInfo();

        menuItemInfo.shortcutFlags = 4096;
        menuItemInfo.alphaFlags = 4096;
        menuItemInfo.iconDrawable = null;
        menuItemInfo.iconTint = null;
        menuItemInfo.checkable = false;
        menuItemInfo.checked = false;
        menuItemInfo.order = 16;

        menuItemInfo.context = context;
        menuItemInfo.title = title;

        this.menuItem = menuItemInfo;
    }

    @Override
    public final void onClick(View clickedView) {
         Window.Callback callback = dialogParams.callback;
             // Nothing happens when there is no callback or callbackEnabled is false; otherwise
             // the item goes to onMenuItemSelected with feature id 0.
             if (callback != null && dialogParams.callbackEnabled) {
               callback.onMenuItemSelected(0, menuItem);
            }
        }
    }
