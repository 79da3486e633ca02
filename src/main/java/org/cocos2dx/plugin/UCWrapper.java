/*
 * Wraps the UC game SDK in static methods for init, login, logout, role data submission and exit,
 * and keeps login and init state in static flags that the SDK callbacks share. initSDK saves the
 * context and cp info, registers a logout listener and starts an asynchronous init. A userLogin
 * call made before init finishes marks a login as pending and triggers initSDK, whose success
 * callback runs userLogin again. Results go to UserWrapper.onActionResult: code 0 for login
 * success, 1 for failure and 2 for logout.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;

import java.util.Hashtable;

import org.json.JSONObject;

public class UCWrapper {
	/**
	 * Set only by the init callback on code 0, and it gates userLogin.
	 */
	private static boolean isInited = false;
	/**
	 * Set once initSDK has handed the request to the SDK, so repeated calls return early until a
	 * failure clears it.
	 */
	private static boolean isCalled = false;
	private static boolean mLogined = false;
	/**
	 * Blocks a second login while one still awaits its callback. It is cleared in the callback and
	 * on exceptions.
	 */
	private static boolean isLogining = false;
	private static String TAG = "UCWrapper";
	private static boolean bDebug = false;
	/**
	 * Set by userLogin and never reset here, so any later init success also starts a login and any
	 * init failure reports a login failure.
	 */
	private static boolean isPeddingLogin = false;
	/**
	 * Saved by initSDK and reused when userLogin has to start init itself, so initSDK must run
	 * once with an Activity context and cp info before that path works.
	 */
	private static Context mCtx =null;
	private static Hashtable<String,String> mcpinfo;
  
	public static void setDebugMode(boolean debug) {
		bDebug = debug;

	}

	public static void initSDK(final Context ctx, Hashtable<String, String> cpinfo, boolean isDebug) {
		if (isCalled)
			return;

		try {
            
            mCtx = ctx;
            mcpinfo = cpinfo;
            
            // Registered before init so that logouts started by the SDK reach UserWrapper as code
            // 2. Other status codes are ignored.
            UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>(){
                public void callback(int statuscode, String data)  
                {  
                    switch (statuscode) {  
                                    // SDK退出账号成功，关闭悬浮按钮并清除登录状态
                        case 0: {  
                        	ucSdkDestoryFloatButton();
                        	
                            mLogined = false;
                            UserWrapper.onActionResult(UserUC.mAdapter, 2, "logout successs");
                            break;
                        }  
                        default:  
                            break;  
                    }  
                }  
            });
            
            String strCpId = cpinfo.get("UC_UCCpID");
            String strGameId = cpinfo.get("UC_UCGameID");         
            
            // Both keys must hold numeric strings. A missing or non-numeric value throws here, and
            // the catch leaves isCalled and isInited false and fails a pending login.
            int cpId = Integer.parseInt(strCpId);
            int gameId = Integer.parseInt(strGameId);
	    	
           GameParamInfo gpi = new GameParamInfo();  
		    gpi.setCpId(cpId);  
		    gpi.setGameId(gameId);  
		    gpi.setServerId(0);  
		    gpi.setFeatureSwitch(new FeatureSwitch(true, true));  
            
	    	// 设置游戏方向  
            if (isLandscape(ctx)) { 
    	    	UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
            } else {
    	    	UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
            }
	    	// 设置登录界面类型
	    	UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
            
	    	// 是否打开调试模式
	    	UCGameSDK.defaultSDK().initSDK((Activity)ctx, UCLogLevel.ERROR,
	    		isDebug || bDebug, gpi, new UCCallbackListener<String>() {
	    		    public void callback(int code, String msg) {
	    			switch (code) {
	    			case 0:
	    				isInited = true;
	    				if(isPeddingLogin){
	    					userLogin(mCtx);
	    				}
	    			    break;
	    			default:
	    				// Clearing isCalled lets a later initSDK call try again. A pending login fails.
	    				isCalled = false;
	    				isInited = false;
	    				if (isPeddingLogin) {
	    					UserWrapper.onActionResult(UserUC.mAdapter, 1, msg);
	    				}
	    			    }
	    		    }
	    		});
	    	// Set only after the init request returns without throwing. The asynchronous callback
	    	// may clear it again later.
	    	isCalled = true;
		} catch (Exception e) {          
			isCalled = false;
			isInited = false;
			if (isPeddingLogin) {
				UserWrapper.onActionResult(UserUC.mAdapter, 1, "Login Failed");
			}
		}
    
	}
	
	/**
	 * Copies userId, userName, userLevel, serverId and serverName into roleId, roleName,
	 * roleLevel, zoneId and zoneName and submits them as loginGameRole. A missing key makes get
	 * throw, and the empty catch then drops the whole submission without notice.
	 */
	public static void setGameInfo(JSONObject map) {

	    try {
	    	JSONObject jsonExData= new JSONObject();  
            jsonExData.put("roleId", map.get("userId"));                 //角色id  
            jsonExData.put("roleName", map.get("userName"));               //角色名称  
            jsonExData.put("roleLevel",map.get("userLevel"));                //角色等级  
            jsonExData.put("zoneId", map.get("serverId"));                   //所在游戏区id 
            jsonExData.put("zoneName", map.get("serverName"));        //所在游戏区名称  
	        
	        UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);  
	        Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");  
	    } catch (Exception e) {  
	    }
	}

	public static boolean SDKInited() {
		return isInited;
	}

	/**
	 * Any other orientation, such as undefined, is treated as portrait, so this returns true only
	 * for ORIENTATION_LANDSCAPE.
	 */
	public static boolean isLandscape(Context ctx) {
		int orientation = ctx.getResources().getConfiguration().orientation;
		if (orientation != Configuration.ORIENTATION_LANDSCAPE
				&& orientation != Configuration.ORIENTATION_PORTRAIT) {
			orientation = Configuration.ORIENTATION_PORTRAIT;
		}
		return orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public static String getSDKVersion() {
		return "0.0.0";
	}

    /**
     * ctx must be an Activity, because it is cast for the SDK login call.
     */
    public static void userLogin(final Context ctx)
    {
    	isPeddingLogin = true;
    	// Before init completes, this starts init with the saved mCtx rather than ctx and returns.
    	// The init callback then calls back here with mCtx.
    	if (!isInited){
    		initSDK(mCtx, mcpinfo, bDebug);
    		return;
    	}
        
        if (isLogining)
        {
            return;
        }
        
        final Activity me = (Activity)ctx;
        try {
			isLogining = true;
        	UCGameSDK.defaultSDK().login(me, new UCCallbackListener<String>() {

				@Override
				public void callback(int code, String msg) {					
					isLogining = false;
					switch (code) {
					     // Only code 0 marks the user as logged in and shows the float button.
					     case 0:
					    	ucSdkCreateFloatButton(me);
							
							/*
							* 显示悬浮按钮
							* */
							ucSdkShowFloatButton(me);
							
							
							mLogined = true;
							UserWrapper.onActionResult(UserUC.mAdapter, 0, msg);
							
        	                break;  
        	        // Code -10 only shows a toast, so no result reaches UserWrapper.
        	        case -10:  
        	        	Toast.makeText(ctx, "初始化失败", Toast.LENGTH_SHORT).show(); 
        	        	break;  
        	        // Code -600 returns without reporting a result or changing any state.
        	        case -600:
        	        	break;
        	        default:  
        	        	Log.e(TAG, msg);
						mLogined = false;
						UserWrapper.onActionResult(UserUC.mAdapter, 1, msg);
        	                break;  
        	        }
				}
        		
        	});
        } catch (Exception e) {
    		// A synchronous throw from login must clear isLogining, or every later call would
    		// return early.
    		mLogined = false;
			isLogining = false;
        	UserWrapper.onActionResult(UserUC.mAdapter, 1, "Login Failed");
        }
	
        
    }
	
	/**
	 * Returns an empty string, not null, while the user is not logged in.
	 */
	public static String getSeesionId() {
		return mLogined ? UCGameSDK.defaultSDK().getSid() : "" ;
	}
	
	/**
	 * Posted to the main thread through PluginWrapper. Creation errors are only printed, so the
	 * separate show step still runs.
	 */
	private static void ucSdkCreateFloatButton(final Activity me) {
        PluginWrapper.runOnMainThread(new Runnable() {

    		@Override
    		public void run() {
    		    try {
					UCGameSDK.defaultSDK().createFloatButton(me, new UCCallbackListener<String>() {
					    public void callback(int statuscode, String data) {
					        Log.d("SelectServerActivity`floatButton Callback", "statusCode == "+ statuscode + "  data == " + data);
					    }
					});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
    		}
        });
	}
	
	private static void ucSdkShowFloatButton(final Activity me) {
        PluginWrapper.runOnMainThread(new Runnable() {

    		@Override
    		public void run() {
    		    try {
					UCGameSDK.defaultSDK().showFloatButton(me, 100, 50, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}   
    		}
        });
	}
	
	/**
	 * Uses UserUC.mContext instead of a passed Activity, so that field must hold an Activity
	 * whenever logout or exit happens.
	 */
	private static void ucSdkDestoryFloatButton() {
		final Activity me = (Activity)UserUC.mContext;
        PluginWrapper.runOnMainThread(new Runnable() {

    		@Override
    		public void run() {             
        		UCGameSDK.defaultSDK().destoryFloatButton(me);
    		}
        });
	}

	
    public static void quitGame()
    {
    	UCGameSDK.defaultSDK().exitSDK((Activity)UserUC.mContext, new UCCallbackListener<String>() {
    	    public void callback(int statuscode, String data) {
    		// Code -703 does nothing. Code -702 removes the float button and ends the process with
    		// System.exit. Other codes are ignored.
    		if (-703 == statuscode) {
    		} else if (-702 == statuscode) {
    			// 关闭悬浮按钮并退出游戏
    			ucSdkDestoryFloatButton();
    			System.exit(0);
    		}
    	    }

    	});
       
    };
    
    /**
     * The flag is cleared only if logout() does not throw. The registered logout listener also
     * clears it and reports code 2 when the SDK confirms.
     */
    public static void userLogout()
    {
    	try{    		
    		UCGameSDK.defaultSDK().logout();
    		mLogined = false;
    	}catch(Exception e){    		
    		e.printStackTrace();    		
    	}           
    };

    public static boolean isLogined() {
		return mLogined;
	}
	
	
}
