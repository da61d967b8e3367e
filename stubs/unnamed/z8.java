// Stands in for AppCompat's AppCompatDelegateImpl (its fields are package-private): what the insets listener reads.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class z8 {
    public Context k;
    public View u;
    public Rect b0;
    public Rect c0;
    public ViewGroup z;
    public View B;
    public boolean G;
}
