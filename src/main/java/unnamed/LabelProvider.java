/*
 * Callback contract that resolves a label, text, title, name and description from an Android
 * Context, View or Activity. It also receives progress steps, touch events, view attachment and
 * stack traces.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface LabelProvider {
    String resolveLabel(Context context, String textLabel, View view, Activity activity);
    void onProgress(int step, int totalSteps, int stepHeight);
    void reportStack(StackTraceElement[] trace);
    String getTitle(Context context);
    String resolveText(Context context, View view, String textTemplate);
    void onTouch(MotionEvent event);
    void onViewAttached(View view);
    String getName(Context context);
    String resolveDescription(Context context, View view, Activity activity);
}
