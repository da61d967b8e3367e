/*
 * Wraps the two standard AndroidX result contracts behind one type so one launcher type can serve
 * both; the kind picks which one builds the launch intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Kind 1 starts an activity for its result (input an Intent); kind 2 starts an IntentSender for
 * its result (input an IntentSenderRequest, e.g. a MediaStore delete request). Both answer an
 * ActivityResult.
 */
public final class ResultContract extends ActivityResultContract<Object, ActivityResult> {
    public final int kind;
    private final ActivityResultContracts.StartActivityForResult activityContract =
            new ActivityResultContracts.StartActivityForResult();
    private final ActivityResultContracts.StartIntentSenderForResult senderContract =
            new ActivityResultContracts.StartIntentSenderForResult();

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Any kind other than 2 goes to the plain activity contract. The input must be the
        // matching type, or the cast throws ClassCastException.
        if (kind == 2) {
            return senderContract.createIntent(context, (IntentSenderRequest) input);
        }
        return activityContract.createIntent(context, (Intent) input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Both kinds return the code and data unchanged, so callers test resultCode themselves.
        return new ActivityResult(resultCode, intent);
    }
}
