// A stand-in for Flutter's PluginRegistry listener types (the Flutter embedding is not served by
// Maven Central), not the real library: it only names the types.
package io.flutter.plugin.common;

public interface PluginRegistry {
    interface ActivityResultListener {
    }

    interface NewIntentListener {
    }
}
