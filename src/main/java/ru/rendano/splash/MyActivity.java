/*
 * Splash activity that loads the native support library, runs its init routine, then starts the
 * activity named by sGameActivity.
 */
package ru.rendano.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MyActivity extends Activity {

    // Implemented in the native "support" library
    private native void init();

    public String sGameActivity = "com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading must precede init(), or the native call throws UnsatisfiedLinkError.
        System.loadLibrary("support");
        init();

        try {
            // The target is resolved by name at runtime, so a wrong name only fails here.
            Intent intent = new Intent(this, Class.forName(sGameActivity));
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            // On failure nothing is launched and this activity stays shown.
            e.printStackTrace();
        }
    }

}
