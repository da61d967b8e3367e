// Stand-in for a Kotlin comparator object (compareBy on the message time; CoroutineSuspendLambda 17): only what that branch uses.
package unnamed;

import android.os.Message;
import java.util.Comparator;

public class b7 implements Comparator<Message> {
    public b7(int kind) {
    }

    @Override
    public int compare(Message a, Message b) {
        return Long.compare(a.getWhen(), b.getWhen());
    }
}
