/*
 * All three registration methods lead to registerForResult, which passes the arguments to the
 * platform in its (contract, callback) order and wraps the launcher in a ParcelWriter. As with any
 * activity-result registration, they must be called before the activity is started.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's AppCompatActivity, with activity-result registration in the (callback, contract)
 * order the screens use, answering a ParcelWriter launcher.
 */
public abstract class BaseComponent extends AppCompatActivity {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ParcelWriter registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ParcelWriter(registerForActivityResult(contract, callback));
    }

    /**
     * This overload takes (callback, contract), the reverse of the platform's order, which is what
     * keeps it apart from the inherited method.
     */
    public final ParcelWriter registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForResult(callback, contract);
    }

    public final ParcelWriter registerResultLauncher(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForResult(callback, contract);
    }
}
