// Stand-in for Firebase Sessions' settings URL source (firebase-sessions, not served; VideoTaskCoroutine fetchUrl): only what it uses.
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

public class SettingsUrlSource {
    public URL settingsUrl() throws MalformedURLException {
        return new URL("https://firebase-settings.example.com/");
    }
}
