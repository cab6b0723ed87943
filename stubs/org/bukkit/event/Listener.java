// Stand-in for the Bukkit server API, written for this project: only what the library, its tests
// and its example call. A real plug-in builds against the server's own API instead.
package org.bukkit.event;

/**
 * An object whose {@link EventHandler} methods receive events once it is registered.
 */
public interface Listener {
}
