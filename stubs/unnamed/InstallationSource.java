// Stand-in for Firebase Installations (not served; TaskRunnable2 3): only what that branch uses.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class InstallationSource {
    public Task<String> getId() {
        return Tasks.forResult("");
    }

    public Task<String> getToken() {
        return Tasks.forResult("");
    }
}
