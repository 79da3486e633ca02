/*
 * Starts and stops one Cocos2dxMP3Recorder that is shared by every instance and created on the
 * first startRecord, so stopRecord must come after a startRecord.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.io.File;

public class Cocos2dxRecorder {
    private static final String TAG = Cocos2dxRecorder.class.getSimpleName();
    private static Cocos2dxMP3Recorder   	mCocos2dxMP3Recorder = null;
    public void startRecord(final String path, final String filename) {
        try
    	{
	        File dir = new File(path);
	        if(!dir.exists())
	        {
	            dir.mkdirs();
	        }
	        // No separator is added, so path must end with one, as in "/sdcard/rec/" + "a.mp3".
	        String fileNamePath = path + filename;
	        File temp = new File(fileNamePath);
	        // Any older file at this path is removed first.
	        if (temp.exists())
	            temp.delete();
	        
	        if (mCocos2dxMP3Recorder == null)
	        	mCocos2dxMP3Recorder = new Cocos2dxMP3Recorder();
	
	        mCocos2dxMP3Recorder.resetConfig(fileNamePath, 44100);
	        mCocos2dxMP3Recorder.start();
    	}catch(Exception e){
    		Log.e(TAG, "Cocos2dxRecorder startRecord failed!"+e.getMessage());
    	}
    }
    
    public void stopRecord() {
        mCocos2dxMP3Recorder.stop();
    }
}
