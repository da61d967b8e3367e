// Stand-in for the Google Mobile Ads MediaView delegate (not served): only what MultiRoleHolder's setMediaContent branch uses.
package unnamed;

import android.os.RemoteException;

public interface MediaViewDelegate {
    void setMediaContent(Object content) throws RemoteException;
}
