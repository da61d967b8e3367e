package unnamed;

import android.view.View;

/*
 * Helper class for setting a view's tooltip text.
 */
public abstract class TooltipHelper {

  public static void setTooltipText(View view, CharSequence tooltipText) {
    view.setTooltipText(tooltipText);
  }
}
