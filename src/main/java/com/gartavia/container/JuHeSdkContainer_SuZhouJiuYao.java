/*
 * Bridges this game's aggregate-SDK container calls to the WeltaNiaApi singleton. doChannelInit
 * registers the one BREventListener that turns every asynchronous WeltaNiaApi result into a
 * callback, then starts init, so it has to run before the other requests. The callbacks handed to
 * doChannelLogin and doChannelPay are kept in lcb and pcb, and that listener reads them when
 * results come back. Role and server values captured by doChannelSubmitGameData are reused later
 * to fill pay orders. Most lifecycle hooks do nothing; activity and permission results are
 * forwarded.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.bean.WeltaNiaUser;
import com.weltania.android.core.WeltaNiaApi;
import com.weltania.android.event.BREventListener;
import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeXmlTools;

public class JuHeSdkContainer_SuZhouJiuYao implements IContainer {
	private String role_id;
	private String role_name;
	private String role_level;
	private String server_id;
	private String server_name;
	private String accesstoken_SuZhouJiuYao;
	private String userid_SuZhouJiuYao;
	/**
	 * Set by doChannelLogin; the listener reports both login results and logout success through
	 * it, so logout results also go to whichever callback the last login supplied.
	 */
	private OnChannelLoginCallback lcb;
	/**
	 * Set by each doChannelPay call; the listener reports the result of the most recent payment
	 * through it.
	 */
	private OnPayCallBack pcb;

	private boolean isLandScape = false;
	private boolean isInit = false;
	/**
	 * Assigned by doChannelInit and onCreate; the exit handler in the listener uses the init
	 * parameter instead, because that parameter hides this field inside the anonymous class.
	 */
	private Activity activity;
	
	@Override
	public String getChannelSdkVersion() {
		// Reported as a fixed string, independent of what WeltaNiaApi actually is at runtime.
		return "V9.3.2";
	}

	@Override
	public void doChannelInit(Activity activity,OnInitCallBack icb) {
		this.activity = activity;
		Log.d("kxd", "do SuZhouJiuYao init");
		// Reads the JuHe_Landscape entry of juhe_config.xml against the activity JuHeSdk currently
		// holds, not the activity passed in.
		JuHeXmlTools.readXmlMsg(JuHeSdk.getInstance().getCurrentActivity(), "juhe_config.xml", "JuHe_Landscape");
		// One listener handles init, login, pay, role upload, logout and exit results, so every
		// asynchronous outcome arrives here.
		WeltaNiaApi.getInstance().setEventListener(new BREventListener() {
            @Override
            public void onProtocolEnd(WeltaNiaState retState) {
            	if (retState.getCode() == WeltaNiaState.Code.success) {
            		
            	 }
             }

            @Override
            public void onInitFinished(WeltaNiaState retState) {
            	// Success passes null to onInitSuccess; any other code is sent to onInitFailed as
            	// its string form, with an empty third argument.
            	if (retState.getCode() == WeltaNiaState.Code.success) {
            		
            		Log.d("kxd", "do SuZhouJiuYao initsuccess");
            		icb.onInitSuccess(null);
            		
            	}else{
            		icb.onInitFailed(retState.getCode()+"", "channel "+ "SuZhouJiuYao" +"sdk init failed", "");
            	}
            }

            @Override
            public void onLoginFinished(WeltaNiaState retState, WeltaNiaUser user) {
            	// On success the channel uid fills both user id and username, the token comes from
            	// the same user, and the device id is the fixed text "SuZhouJiuYaosdk".
            	if (retState.getCode() == WeltaNiaState.Code.success) {
            		ChannelUserInfo cui = new ChannelUserInfo();
                    cui.setChannel_deviceid("SuZhouJiuYao" + "sdk");
                    cui.setChannel_token(user.getToken());
                    cui.setChannel_userid(user.getUid());
                    cui.setChannel_username(user.getUid());
                	lcb.onLoginSuccess(cui);
            	}else{
            		lcb.onLoginFailed(retState.getCode()+"",
            				"channel "+ "SuZhouJiuYao" +"sdk login failed", "-1");
            	}
               	
      
             }

            @Override
            public void onPayFinished(WeltaNiaState retState, WeltaNiaPay pay) {
            	 // Cancel and every other non-success code are reported the same way, with the
            	 // code string as both first and third argument to onPayFailed.
            	 if (retState.getCode() == WeltaNiaState.Code.success) {
                     // 支付成功
                	 
                	 
                	 pcb.onPaySuccess("success");
   	             }else if (retState.getCode() == WeltaNiaState.Code.cancel){
                     // 支付取消
                	 pcb.onPayFailed(retState.getCode()+"","channel "+ "SuZhouJiuYao" +"sdk pay failed" ,retState.getCode()+"");
                 } else {
                         // 支付失败或异常
   	                	pcb.onPayFailed(retState.getCode()+"","channel "+ "SuZhouJiuYao" +"sdk pay failed" ,retState.getCode()+"");
                };
            }

            @Override
            public void onUpRoleFinished(WeltaNiaState retState, WeltaNiaRole role) {
            	if (retState.getCode() == WeltaNiaState.Code.success) {
                    // 上传成功
            	}
            	
            }

            @Override
            public void onLogoutFinished(WeltaNiaState retState) {
            	// Only a success code reaches lcb; any other logout result produces no callback.
            	if (retState.getCode() == WeltaNiaState.Code.success) {
            		//退出成功
            		lcb.onLogoutSuccess("logout success");
            	}
            }

			@Override
			public void onExitFinished(WeltaNiaState weltaNiaState) {
				// On success the activity given to doChannelInit is finished and the process is
				// killed; a cancel code leaves the app running with no callback.
				if (weltaNiaState.getCode() == WeltaNiaState.Code.success) {
					activity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				}else if (weltaNiaState.getCode() == WeltaNiaState.Code.cancel){
             	}
         	}
		});
    	// Called after the listener is set, so the onInitFinished result has somewhere to go.
    	WeltaNiaApi.getInstance().onInit();
	}

	@Override
	public void doChannelLogin(OnChannelLoginCallback lcb) {
     if(activity!=null){
    	 
     }
		Log.d("kxd", "do SuZhouJiuYao login");
	 
	    // Stored before onLogin so the listener can report the result even if it comes back
	    // immediately.
	    this.lcb = lcb;
	     WeltaNiaApi.getInstance().onLogin();
	}
	@Override
	public void doChannelSwitchAccount(OnLogoutCallBack logoutcb) {
		Log.d("kxd", "do SuZhouJiuYao SwitchAccount");
		WeltaNiaApi.getInstance().onLogout();
	}
	@Override
	public void doChannelLogout(OnLogoutCallBack logoutcb) {
		Log.d("kxd", "do SuZhouJiuYao logout");
		WeltaNiaApi.getInstance().onLogout();
	}

	@Override
	public void doChannelShowGameCenter() {
		
		
	}

	@Override
	public void doChannelShowFloat() {
		Log.d("kxd", "do SuZhouJiuYao ShowFloat");
	}

	@Override
	public void doChannelHideFloat() {
		Log.d("kxd", "do SuZhouJiuYao HideFloat");
	}

	@Override
	public void doChannelPay(JuHePayInfo payInfo,OnPayCallBack pcb) {
		Log.d("kxd", "do SuZhouJiuYao Pay");
		this.pcb = pcb;
		 
		// Product price is parsed as a whole number and multiplied by 100, e.g. "6" becomes "600";
		// a value such as "6.5" makes Integer.parseInt throw. Role and server come from the last
		// doChannelSubmitGameData call and are null if none happened.
		WeltaNiaPay pay = new WeltaNiaPay()
				 	.setOrderNum(payInfo.getJuHeOrderId())
                    .setProductId(payInfo.getProductId())
                    .setProductName(payInfo.getProductName())
                    .setProductDesc(payInfo.getProductDesc())
                    .setProductCount("1")
                    .setProductPrice(Integer.parseInt(payInfo.getProductPrice())*100+"")
                    .setCurrencyName("金币")
                    .setExchangeRate("1")
                    .setRoleId(role_id)
                    .setRoleName(role_name)
                    .setServerId(server_id)
                    .setServerName(server_name);
		 WeltaNiaApi.getInstance().onPay(pay);
	}

	@Override
	public void doChannelSubmitGameData(JuHeGameData gameData, String dataType) {
		Log.d("kxd", "do SuZhouJiuYao SubmitGameData "+dataType);
		role_id = gameData.getRoleId();
		role_level = gameData.getRoleLevel();
        server_id = gameData.getServerId();
        		
        role_name = gameData.getRoleName();
        server_name = gameData.getServerName();
        // The three branches build the same role record and differ only in the event (create,
        // levelUp, online); balance, power, party, VIP level, reincarnation and profession are
        // fixed values, and createTime is the current time in seconds, e.g. 1234567 ms gives
        // "1234".
        if(dataType.equals(JuHeConstants.JUHE_DATA_CREATE_ROLE)){
    		
    		// 创建角色
            WeltaNiaRole weltaNiaRole = new WeltaNiaRole()
                    .setRoleId(role_id)
                    .setRoleName(role_name)
                    .setRoleLevel(role_level)
                    .setServerId(server_id)
                    .setServerName(server_name)
                    .setBalance("1000")  //设置角色游戏币余额，无需设置时填“0”
                    .setCreateTime(System.currentTimeMillis()/1000+"")  //设置角色创建时间戳，无需设置时填“0”
            .setPartyId("0")  //设置帮派( 公会)的id，无需设置时填“0”
            .setPartyName("无")  //设置帮派，无需设置时填“无”
            .setVipLevel("0")  //设置Vip等级，无需设置时填“0”
            .setRolePower("1000000")  //设置角色战斗力，无需设置时填“0”不能是字母
            .setRoleEvent(WeltaNiaRole.Event.create)  //设置角色事件，创建角色时填“WeltaNiaRole.Event.create”;角色升级时填"WeltaNiaRole.Event.levelUp"综上所述
            .setReincarnation("1")  //设置角色转生次数，无需设置时填“0”
            .setProfession("无")  //设置角色职业，无需设置时填“无”
            .setGender(WeltaNiaRole.Gender.unknown)  ;//设置角色性别，
            	WeltaNiaApi.getInstance().onUpRole(weltaNiaRole);
        }else if(dataType.equals(JuHeConstants.JUHE_DATA_ROLE_LEVELUP)){
        	// 角色升级
            WeltaNiaRole weltaNiaRole = new WeltaNiaRole()
                    .setRoleId(role_id)
                    .setRoleName(role_name)
                    .setRoleLevel(role_level)
                    .setServerId(server_id)
                    .setServerName(server_name)
                    .setBalance("1000")  //设置角色游戏币余额，无需设置时填“0”
                    .setCreateTime(System.currentTimeMillis()/1000+"")  //设置角色创建时间戳，无需设置时填“0”
            .setPartyId("0")  //设置帮派( 公会)的id，无需设置时填“0”
            .setPartyName("无")  //设置帮派，无需设置时填“无”
            .setVipLevel("0")  //设置Vip等级，无需设置时填“0”
            .setRolePower("1000000")  //设置角色战斗力，无需设置时填“0”不能是字母
            .setRoleEvent(WeltaNiaRole.Event.levelUp)  //设置角色事件，创建角色时填“WeltaNiaRole.Event.create”;角色升级时填"WeltaNiaRole.Event.levelUp"综上所述
            .setReincarnation("1")  //设置角色转生次数，无需设置时填“0”
            .setProfession("无")  //设置角色职业，无需设置时填“无”
            .setGender(WeltaNiaRole.Gender.unknown)  ;//设置角色性别，
            	WeltaNiaApi.getInstance().onUpRole(weltaNiaRole);
        		
        	
        }else if(dataType.equals(JuHeConstants.JUHE_DATA_ROLE_LOGIN)){
        	   // 角色上线
            WeltaNiaRole weltaNiaRole = new WeltaNiaRole()
                    .setRoleId(role_id)
                    .setRoleName(role_name)
                    .setRoleLevel(role_level)
                    .setServerId(server_id)
                    .setServerName(server_name)
                    .setBalance("1000")  //设置角色游戏币余额，无需设置时填“0”
                    .setCreateTime(System.currentTimeMillis()/1000+"")  //设置角色创建时间戳，无需设置时填“0”
            .setPartyId("0")  //设置帮派( 公会)的id，无需设置时填“0”
            .setPartyName("无")  //设置帮派，无需设置时填“无”
            .setVipLevel("0")  //设置Vip等级，无需设置时填“0”
            .setRolePower("1000000")  //设置角色战斗力，无需设置时填“0”不能是字母
            .setRoleEvent(WeltaNiaRole.Event.online)  //设置角色事件，上线时填“WeltaNiaRole.Event.online”;角色升级时填"WeltaNiaRole.Event.levelUp"综上所述
            .setReincarnation("1")  //设置角色转生次数，无需设置时填“0”
            .setProfession("无")  //设置角色职业，无需设置时填“无”
            .setGender(WeltaNiaRole.Gender.unknown)  ;//设置角色性别，
            	WeltaNiaApi.getInstance().onUpRole(weltaNiaRole);
     	
        }
	

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request and result codes are passed on to WeltaNiaApi unchanged, as are permission results
		// below.
		WeltaNiaApi.getInstance().onActivityResult(requestCode,resultCode,data);
	}

	@Override
	public void onRestart(Activity activity) {

	}

	@Override
	public void onStart(Activity activity) {

	}

	@Override
	public void onPause(Activity activity) {

	}

	@Override
	public void onNewIntent(Intent intent) {

	}

	@Override
	public void onBackPressed(Activity activity) {

	}

	@Override
	public void onDestroy(Activity activity) {

	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void onCreate(Activity activity) {
		// Keeps the activity, so the field is set even if lifecycle creation happens before
		// doChannelInit.
		this.activity = activity;
         
	}

	@Override
	public void onResume(Activity activity) {

	}

	@Override
	public void doChannelAppExit(OnAppExitCallBack exit) {

		WeltaNiaApi.getInstance().onExit();
	}

	@Override
	public void doChannelShiMing(int params, OnShiMingCallBack smcb) {
		
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		WeltaNiaApi.getInstance().onRequestPermissionsResult(requestCode, permissions,grantResults);
	}

	@Override
	public void doChannelShowFloat(Activity activity) {
		
	}
}
