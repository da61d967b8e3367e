// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.metadata.UserMetadata (not served):
// b(metadata, rollouts) is the posted write of the rollout list; the stand-in keeps nothing.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

public class UserMetadata {
    public static void b(UserMetadata metadata, List list) {
    }
}
