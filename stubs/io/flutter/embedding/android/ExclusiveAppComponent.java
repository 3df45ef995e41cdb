// A stand-in for Flutter's ExclusiveAppComponent (the Flutter embedding is not served by Maven
// Central), not the real library: it only names the type.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
}
