/*
 * Reaches the Unity player by reflection, without compiling against its classes. It gets the
 * current activity for toasts and vibration, sends messages to Unity, and kills the app process.
 */
package com.taldera.vibratetool;

import android.app.Activity;
import android.app.Service;
import android.os.Process;
import android.os.Vibrator;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VibrateTool {
    private Activity _unityActivity;       

    /**
     * Reads the static UnityPlayer.currentActivity field and caches it. A failed lookup leaves the
     * cache null, so the next call tries again and callers receive null.
     */
    Activity getActivity() {                        
       if (_unityActivity == null) {                   
           try {
               final Class<?> unity = Class.forName("com.unity3d.player.UnityPlayer");
               Field activity = unity.getDeclaredField("currentActivity");
               _unityActivity = (Activity) activity.get(unity);
           } catch (ClassNotFoundException  | IllegalAccessException | NoSuchFieldException e) {}
       }
       return _unityActivity; 
    }                                               
	
	boolean callUnity(String gameObjectName, String methodName, String parameter) {
        try {
            final Class<?> unity = Class.forName("com.unity3d.player.UnityPlayer");
            final Method method = unity.getMethod("UnitySendMessage", String.class, String.class, String.class);
            // UnitySendMessage is static, so the class object passed as the receiver is ignored;
            // any reflection failure makes the method return false.
            method.invoke(unity, gameObjectName, methodName, parameter);
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {}
        return false;
	}
	
	public boolean showToast(String text) {
		Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
		// Also sends a fixed message to the Main Camera object's FromAndroid method, and returns
		// true whatever callUnity reports.
		callUnity("Main Camera", "FromAndroid", "hello unity i'm android");
		return true;
	}
	
	public void StartShock(long pattern[], int loop)
	{
		Vibrator systemService = (Vibrator)getActivity().getSystemService(Service.VIBRATOR_SERVICE);
		// Per Vibrator, loop is the index to repeat from, and -1 plays the pattern once.
		systemService.vibrate(pattern, loop);
	}
	
	public void killApplication()
	{
		Process.killProcess(Process.myPid());  
        
	}
}
