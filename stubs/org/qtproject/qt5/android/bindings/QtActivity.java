// Stand-in for Qt's Android activity, whose runtime (it loads the app's native side, which
// calls AndroidActivity's methods over JNI) can't be had here: a plain Activity, nothing more.
package org.qtproject.qt5.android.bindings;

import android.app.Activity;

public class QtActivity extends Activity
{
}
