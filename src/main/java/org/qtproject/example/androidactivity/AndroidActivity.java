/*
 * Extends QtActivity with queries for navigation bar size, a language code, the app label and
 * version name, plus Bluetooth on and off switches. The height and width methods both check
 * hasNavBar first. They split cases by orientation and a 600dp smallest width, so a phone in
 * landscape reports a width and zero height, and any other case reports a height and zero width.
 */
package org.qtproject.example.androidactivity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import java.util.Locale;

import org.qtproject.qt5.android.bindings.QtActivity;

public class AndroidActivity extends QtActivity
{

    /**
     * Holds the most recently constructed instance; each new construction overwrites it.
     */
    private static AndroidActivity m_instance = null;

    public AndroidActivity()
    {    
        AndroidActivity.m_instance = this;   
    }

    public boolean hasNavBar(Resources resources)
    {
        // getIdentifier returns 0 when the framework has no such bool resource, so a device
        // without it reports no navigation bar instead of failing.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 ? resources.getBoolean(id) : false;
    }
    
    public int getNavigationBarHeight() //get navigation bar height
    {
        View view = getWindow().getDecorView();

        int result = 0;
        
        Resources resources = view.getContext().getResources();
        if (hasNavBar(resources))
        {            
            int orientation = resources.getConfiguration().orientation;
            // A smallest width under 600dp counts as a phone, e.g. 411dp is a phone and 800dp is
            // not.
            boolean isSmartphone = resources.getConfiguration().smallestScreenWidthDp < 600;
            
            if (isSmartphone && Configuration.ORIENTATION_LANDSCAPE == orientation)
            {
                result = 0;
            }
            else                    
            {
                // Any non-portrait orientation, such as tablet landscape, uses the landscape
                // dimension key; a missing dimension yields 0.
                String key = orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape";
                int resourceId = resources.getIdentifier(key, "dimen", "android");
                result = (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : 0;
            }
        }
        return result;                        
    }
        
    public int getNavigationBarWidth() //get navigation bar width
    {
        View view = getWindow().getDecorView();
                
        int result = 0;
        Resources resources = view.getContext().getResources();
        if (hasNavBar(resources))
        {            
            int orientation = resources.getConfiguration().orientation;
            boolean isSmartphone = resources.getConfiguration().smallestScreenWidthDp < 600;
            // Only phones in landscape get a nonzero width, the same case where
            // getNavigationBarHeight returns 0.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && isSmartphone)
            {
                int resourceId = resources.getIdentifier("navigation_bar_width", "dimen", "android");
                result = (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : 0;
            }            
        }
        return result;                        
    }
    
    public int getLanguage() {
        
        String language = Locale.getDefault().getLanguage();
        Log.i("Language Navigation Bar ", language);
        
        // Maps the default locale's language to 1 for "es", 0 for "en" and 2 for any other, e.g.
        // "fr" gives 2.
        if (language.compareTo("es") == 0 )
            return 1;
        else if (language.compareTo("en") == 0 )
                return 0;
        else
            return 2;
    }
    
    public String getAppName() throws PackageManager.NameNotFoundException {
        
        Context context = this.getApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        // Throws NameNotFoundException if the package lookup fails; the label is then read twice,
        // once for the log and once for the result.
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        Log.i("Name: ", packageManager.getApplicationLabel(applicationInfo).toString());
        return packageManager.getApplicationLabel(applicationInfo).toString();        
    }
    
    public String getAppVersion() throws PackageManager.NameNotFoundException {
        
        Context context = this.getApplicationContext();
        PackageManager pkgManager = context.getPackageManager();
        // Looking up the package's own name with no flags; a failed lookup propagates as
        // NameNotFoundException to the caller.
        PackageInfo pkgInfo = pkgManager.getPackageInfo(context.getPackageName(), 0);
        Log.i("Version: ", pkgInfo.versionName);
        return pkgInfo.versionName;        
    }
        
    public int enableBluetooth() {
        
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        
        // Only asks to enable when there is an adapter and it is currently off.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled())
        {
            bluetoothAdapter.enable();
        }
        // Returns 0 whether or not a change was requested; enable() only starts the switch, so the
        // adapter may not be on yet.
        return 0;
    }      
    
    public int disableBluetooth() {
        
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        
        // Acts only when an adapter exists and is currently on; otherwise nothing changes.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled())
        {
            bluetoothAdapter.disable();
        }
        return 0;
    }  

}
