// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (not served): a type only.
package com.google.firebase.components;

public interface ComponentContainer {
}
