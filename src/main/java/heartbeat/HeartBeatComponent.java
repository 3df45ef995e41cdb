/*
 * Registers an anonymous HeartBeatMarker instance as a component under the HeartBeatMarker type.
 */
package heartbeat;

import components.Component;

public class HeartBeatComponent {
  public static Component<?> component() {
    return Component
        .ofInstance(
            new HeartBeatMarker() {},
            HeartBeatMarker.class)
        ;
  }
}
