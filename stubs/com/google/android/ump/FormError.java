// Stand-in for Google UMP SDK class com.google.android.ump.FormError (not served).
package com.google.android.ump;

public class FormError {
}
