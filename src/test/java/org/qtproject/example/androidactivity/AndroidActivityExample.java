/*
 * Launches AndroidActivity through its full Robolectric lifecycle and prints what each query
 * method returns, then switches Bluetooth on and off and prints the default adapter's state after
 * each call. It asserts nothing.
 */
package org.qtproject.example.androidactivity;

import android.bluetooth.BluetoothAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: launches the activity as Android would and calls its methods as Qt's native side does.
@RunWith(RobolectricTestRunner.class)
public class AndroidActivityExample
{
    @Test
    public void run() throws Exception
    {
        // setup() takes the activity through create, start and resume, so it is in the same
        // running state as an activity the launcher would start.
        AndroidActivity activity = Robolectric.buildActivity(AndroidActivity.class).setup().get();
        System.out.println("getAppName: " + activity.getAppName());
        System.out.println("getAppVersion: " + activity.getAppVersion());
        System.out.println("getLanguage: " + activity.getLanguage());
        System.out.println("getNavigationBarHeight: " + activity.getNavigationBarHeight());
        System.out.println("getNavigationBarWidth: " + activity.getNavigationBarWidth());
        activity.enableBluetooth();
        // The adapter is read back after each call, so the output shows whether the call changed
        // its state.
        System.out.println("enableBluetooth: adapter on = " + BluetoothAdapter.getDefaultAdapter().isEnabled());
        activity.disableBluetooth();
        System.out.println("disableBluetooth: adapter on = " + BluetoothAdapter.getDefaultAdapter().isEnabled());
    }
}
