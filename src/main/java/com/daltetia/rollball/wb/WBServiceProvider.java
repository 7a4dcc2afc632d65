/*
 * Connects the native pay, ad, exchange-code and stats libraries to Unity through one lazily
 * created singleton. Methods that Unity calls, such as LaunchGoodsPay, OpenAds and SendEvent,
 * parse JSON or pass IDs straight to PayNative, ADNative, CDKey and TJNative. OnActivityStart must
 * run first. It stores the activity and registers callbacks whose results go into small info
 * objects. These are serialized to JSON and sent by UnityPlayer.UnitySendMessage to a single
 * GameObject and method, tagged with an event name.
 */
package com.daltetia.rollball.wb;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.daltetia.minigame.common.Debug;
import com.daltetia.minigame.common.Utility;
import com.libAD.ADManager;
import com.libAD.ADParam;
import com.libPay.BasePayAgent;
import com.libPay.PayManager;
import com.libPay.PayParams;
import com.unity3d.player.UnityPlayer;
import com.vigame.CDKey;
import com.vigame.CoreNative;
import com.vigame.Notice;
import com.vigame.Rank;
import com.vigame.UserAgreement;
import com.vigame.ad.ADNative;
import com.vigame.pay.PayNative;
import com.vigame.tj.TJNative;

public class WBServiceProvider {
    private static WBServiceProvider instance=null;
    /**
     * Every message to Unity targets this GameObject and method, and the event name inside the
     * payload tells the handlers apart, so renaming either constant needs the matching change on
     * the Unity side.
     */
    public static final String TargetGameObject="WBServiceProvider";
    public static final String TargetMethod="NotifyCallback";
    
    private WBServiceProvider(){}
    
    /**
     * Creates the instance on the first call and returns that same one afterwards, so the state
     * set by OnApplicationCreate and OnActivityStart lives on it.
     */
    public static WBServiceProvider GetInstance() {
    	if (instance == null) {
    		instance = new WBServiceProvider();
    	}
    	
    	return instance;
    }
	
    public void OnApplicationCreate(Context context)
    {
    	mainContext = context;    	
    }
    
	
	//activity operator
	public void OnActivityStart(final Activity activity)
	{
		mainActivity=activity;
		
		CoreNative.init();
		PayNative.init();
		ADNative.init();
        TJNative.a();
		
        // When PayNative runs this Runnable, the OnGameExit message is posted to Unity before
        // finish and System.exit, which ends the process without returning.
        PayNative.a(new Runnable() {
			
			@Override
			public void run() {
				CoreNative.a();
				OnExitGame(true);
				activity.finish();
				System.exit(0);
			}
		});
        
		PayNative.a(new PayManager.a_2() {
			
			@Override
			public void onPayFinish(final PayParams _Params) {
				Debug.Log("Native onPayFinish");
				GoodsPayInfo info=new GoodsPayInfo();
				//fill params
				switch(_Params.b())
				{
				// A value of 0, 1 or 2 from _Params.b() maps to success, error or cancel. Any
				// other value leaves info.result at whatever GoodsPayInfo starts with, and Unity
				// is still notified.
				case 0:
					info.result=GoodsPayInfo.PayResult.PaySuccess;
					break;
				case 1:
					info.result=GoodsPayInfo.PayResult.PayError;
					break;
				case 2:
					info.result=GoodsPayInfo.PayResult.PayCancel;
					break;
				}
				
				info.extendInfo=_Params.p();
				
				OnLaunchGoodsPay(info);
			}
			
			@Override
			public void onInitPayAgentFinish(final BasePayAgent _PayAgent) {
				Debug.Log("BasePayAgent : " + _PayAgent.a() + ", Finish: " + _PayAgent.h());
			}
		});
		
		ADNative.a(new ADManager.AdParamCallback() {
			
			@Override
			public void onStatusChanged(ADParam param, int status) {
				Debug.Log("onStatusChanged:"+status);
				// Each ad callback copies the ADParam ID and the reported values into its own info
				// object, then forwards it through a private On* method that serializes and sends
				// it.
				AdsStatusChanged s=new AdsStatusChanged();
				s.adID=param.getId();
				s.status=status;
				OnAdsStatusChanged(s);
			}
			
			@Override
			public void onRequestAddGameCoin(ADParam param, int result, int num, String reason) {
				
				Debug.Log("onRequestAddGameCoin");
				RequestAdsAddGameCoinResult s=new RequestAdsAddGameCoinResult();
				s.adID=param.getId();
				s.result=result;
				s.num=num;
				s.reason=reason;
				
				OnAdsRequestAddGameCoin(s);
			}
			
			@Override
			public void onOpenResult(ADParam param, int resultCode) {
				Debug.Log("onOpenResult:"+resultCode);
				AdsOpenResult r=new AdsOpenResult();
				r.adID=param.getId();
				// Here the status is read from the param itself, while onStatusChanged uses its
				// status argument.
				r.status=param.getStatus();
				r.result=resultCode;
				OnOpenAdsResult(r);
			}
		});
	}
	
	
	//support method 
	public int GetPaymentButtonType(int id) {
		return PayNative.getButtonType(id);
	}
	/**
	 * Only productId from the parsed JSON is used. The outcome arrives later through onPayFinish
	 * and OnLaunchGoodsPay, not as a return value.
	 */
	public void LaunchGoodsPay(String content) {
		Debug.Log("--->LaunchGoodsPay: " + content);
		GoodsRequestInfo info=new GoodsRequestInfo();
		info.FromJson(content);
		PayNative.b(info.productId);
	}
	
	public void UserExchangeCode(String codeString)
	{
		// The result comes back asynchronously in onFinish. It is passed to OnUserExchangeCode,
		// which copies DhmData fields a, b and c into price, message and state before sending the
		// JSON to Unity.
		CDKey.a(codeString, new CDKey.a_2() {
			
			@Override
			public void onFinish(CDKey.DhmData obj) {
				OnUserExchangeCode(obj);
			}
		});
	}
	
	private void OnUserExchangeCode(CDKey.DhmData data)
	{
		ExchangeCodeResult r=new ExchangeCodeResult();
		r.price=data.a;
		r.message=data.b;
		r.state=data.c;
		
		String contentString=r.ToJson();
		Debug.Log("OnUserExchangeCode: " + contentString);
		
		UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod, Utility.GetJavaMessage("OnUserExchangeCode", contentString));
	}
	
	public void OpenActivityPage()
	{
		com.vigame.Activity.b();
	}
	
	public void OpenNoticePage() {
		Notice.b();
	}
	
	public void OpenRank()
	{
		Rank.b();
	}
	public void OpenUserLisence()
	{
		UserAgreement.a();
	}

	public int GetMarketType()
	{
		return PayNative.b();
	}
	
	public int GetGiftControl(int buttonType)
	{
		return PayNative.getGiftCtrlFlagUse(buttonType);
	}
	
	public boolean IsMoreGame()
	{
		return PayNative.e();
	}
	public void OpenMoreGame() {
		PayNative.f();
	}
	
	public void ExitGame() {
		PayNative.h();
	}
	
	public boolean IsExitGame() {
		return PayNative.g();
	}
	
	/**
	 * Uses mainActivity, so OnActivityStart must have run; finish is called before System.exit
	 * ends the process.
	 */
	public void SystemExitGame() {
		mainActivity.finish();
		System.exit(0);
	}
	
	
	//notice to unity

	
	public void OnLaunchGoodsPay(GoodsPayInfo info) {
		String contentString= info.ToJson();
		Debug.Log("OnLaunchGoodsPay: " + contentString);
		UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod, Utility.GetJavaMessage("OnLaunchGoodsPay", contentString));
	}
	
	/**
	 * Sends isExit as the plain text true or false rather than as JSON.
	 */
	public void OnExitGame(Boolean isExit) {
		UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod, Utility.GetJavaMessage("OnGameExit", isExit.toString()));
	}
	
	//for ads
	public void OpenAds(String id)
	{
		Debug.Log("Native: OpenAds " + id);
		ADNative.a(id);
	}
	
	public boolean CheckAdIsReady(String id)
	{
		Debug.Log("Native: CheckAdIsReady " + id);
		return ADNative.isAdReady(id);
	}
	
	public void CloseAds(String id)
	{
		Debug.Log("Native: CloseAds " + id);
		ADNative.closeAd(id);
	}
	
	public int GetVideoLimitOpenNum() {
		Debug.Log("Native: GetVideoLimitOpenNum ");
		return ADNative.getVideoLimitOpenNum();
	}
	
	private void OnAdsStatusChanged(AdsStatusChanged info)
	{
		String contentString= info.ToJson();
		Debug.Log("OnAdsStatusChanged: " + contentString);
		UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod, Utility.GetJavaMessage("OnAdsStatusChanged", contentString));
	}
	
	private void OnOpenAdsResult(AdsOpenResult info)
	{
		String contentString= info.ToJson();
		Debug.Log("OnAdsOpenResult: " + contentString);
		UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod, Utility.GetJavaMessage("OnAdsOpenResult", contentString));
	}
	
	private void OnAdsRequestAddGameCoin(RequestAdsAddGameCoinResult info) {
		String contentString= info.ToJson();
		Debug.Log("OnAdsRequestAddGameCoin: " + contentString);
		UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod, Utility.GetJavaMessage("OnAdsRequestAddGameCoin", contentString));
	}
	
	//for tj
	public void SendEvent(String param)
	{
		Debug.Log("SendEvent : " + param);
		EventInfo info=new EventInfo();
		info.FromJson(param);
		
		// The type picks which TJNative overload is called: ID only, ID with label, or ID with
		// attributes. A type that matches none of the three constants sends nothing.
		if (info.type == EventInfo.EventId) {
			Debug.Log("SendEvent EventId = " + info.eventId);
			TJNative.a(info.eventId);
		}
		else if(info.type==EventInfo.Label)
		{
			Debug.Log("SendEvent Label = " + info.eventId + ", Lable = " + info.eventLabel);
			TJNative.a(info.eventId, info.eventLabel);
		}
		else if(info.type == EventInfo.Attributes) {
			Debug.Log("SendEvent Attributes = " + info.eventId + ", Lable = " + info.attributes);
			TJNative.a(info.eventId, info.attributes);
		}
	}
	
	/**
	 * Resolves the label through the package manager of mainActivity's application context, so
	 * OnActivityStart must have run first.
	 */
	public String getApplicationName() {
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = null;

        try {
            packageManager = mainActivity.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(mainActivity.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }

        return (String) packageManager.getApplicationLabel(applicationInfo);
    }
	
	
	//all me data
	private Context mainContext;
	/**
	 * Set by OnActivityStart and used by SystemExitGame and getApplicationName; mainContext,
	 * above, is set only by OnApplicationCreate.
	 */
	private Activity mainActivity;
	

}
