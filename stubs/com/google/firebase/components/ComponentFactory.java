// Stand-in for Firebase's ComponentFactory (library not served here): create(container).
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(Object container);
}
