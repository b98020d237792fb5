// Stand-in for App Inventor's Component: a part of a screen, which fires its events through
// EventDispatcher.
package com.google.appinventor.components.runtime;

/**
 * Declares nothing here, unlike App Inventor's Component, which declares getDispatchDelegate among
 * others.
 */
public interface Component {
}
