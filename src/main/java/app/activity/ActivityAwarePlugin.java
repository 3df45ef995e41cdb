/*
 * Lifecycle callbacks from a host activity: attach with an exclusive app component and its
 * Lifecycle, two kinds of detach, and intent, user-leave, state-save and create events. The
 * activity-result and permission callbacks each return a boolean to the caller.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public interface ActivityAwarePlugin {
    void onAttachedToActivity(io.flutter.embedding.android.ExclusiveAppComponent<Activity> binding, Lifecycle lifecycle);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();

    void onNewIntent(Intent intent);

    void onUserLeaveHint();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveInstanceState(Bundle outState);

    void onCreate(Bundle savedInstanceState);

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
