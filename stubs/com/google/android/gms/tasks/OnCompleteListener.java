// Stand-in for Play services Tasks OnCompleteListener (play-services-tasks, not served): only what AdRequestHolder's onComplete branch uses.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
