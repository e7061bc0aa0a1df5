/*
 * Implements IPay on top of the vivo union SDK, covering login, purchase, order confirmation and
 * the exit dialog. init fills the pay table, starts login and registers an order-result handler.
 * action throttles taps, saves the action code, and calls payV2 with signed order info built from
 * the pays entry. A success code, or an order query that returns 0, leads to
 * sendCompleteOrderNotification. That method reports to the ICall stored by the last action, or,
 * when there is none, makes BaseMain replay the saved action code on its GL thread. The openId
 * saved at login is sent with each order, so login should finish before paying.
 */
package com.game.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.play.sdk.MySDK;
import com.play.util.PChannel;
import com.play.util.Utils;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoQueryOrderInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zl.properties.ICall;

import java.util.Calendar;
import java.util.HashMap;

public class PayVivo extends IPay {
	Activity mContext;
	 public static final String appId = ""; //请填写 appId
     public static final String signKey = ""; //请填写 signKey
     public static final String store_id = "";  //请填写 storeId
	 private VivoPayInfo mVivoPayInfo;
	 private int code=0;
	 /**
	  * Callback from the latest action; while null, completed orders are reported through
	  * BaseMain.payResultByLost instead.
	  */
	 private ICall myCall;
	 /**
	  * Time in ms of the last accepted action, used for the one-second throttle.
	  */
	 private long lastClickTime = 0;
	 String TAG="PayVivo";
	 onLoginliston onLoginliston;
	 /**
	  * openId from the last successful login, sent as the order's ext uid; empty until login
	  * succeeds.
	  */
	 private String mOpenId="";


	public PayVivo(Activity context) {
		mContext=context;
	}

	public void setOnLoginliston(PayVivo.onLoginliston onLoginliston) {
		this.onLoginliston = onLoginliston;
	}

	/**
	 * parse must run first, because createPayInfo reads the pays table it fills.
	 */
	@Override
	public void init() {
		super.parse(mContext);
		setLogin();
		setOrderResultEvent();
	}


	@Override
	public void exit(ExitListener exitlistener) {
		super.exit(exitlistener);
		VivoUnionSDK.exit(mContext, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                mContext.finish();
            }
            @Override
            public void onExitCancel() {
            }
        });
	}

	//跳转论坛
	public void setJump(){
		VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
	}

	//登陆
	private void setLogin(){
		// The callback is registered before login is started so that the login result reaches it.
		VivoUnionSDK.registerAccountCallback(mContext, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String uid, String openId, String token) {
				Toast.makeText(mContext, mContext.getString(Utils.getStringId(mContext,"vivo_login_sussce")), Toast.LENGTH_SHORT).show();
				mOpenId=openId;
				if (onLoginliston!=null){
					onLoginliston.Login();
				}
			}

			@Override
			public void onVivoAccountLogout(int code) {

			}

			@Override
			public void onVivoAccountLoginCancel() {
				Toast.makeText(mContext, mContext.getString(Utils.getStringId(mContext,"vivo_login_cancel")), Toast.LENGTH_SHORT).show();
				// Cancel also calls Login(), so the listener goes on whether or not the user
				// logged in.
				if (onLoginliston!=null){
					onLoginliston.Login();
				}
			}
		});

		VivoUnionSDK.login(mContext);
	}

	@Override
	public void action(int actiontype, ICall call) {
		// Stored before the throttle check, so a rejected fast tap still replaces the callback.
		myCall=call;
		// Calls at 5000 and 5600 ms differ by 600 ms, so the second returns without paying; a call
		// at 6100 ms passes because only accepted calls update lastClickTime.
		if ((System.currentTimeMillis() - lastClickTime) < 1000) {
			Log.d(TAG, "click too fast , return");
			return;
		}
		lastClickTime = System.currentTimeMillis();

		// Saved so that sendCompleteOrderNotification can replay this action when no callback is
		// set.
		MySDK.getSDK().put(mContext, "pay_actioncode", actiontype);

		setPay(actiontype);
	}

	public  void setPay(int actiontype){

		VivoUnionSDK.payV2(mContext, createPayInfo(actiontype), new VivoPayCallback() {
			@Override
			public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
				// A -100 result is confirmed by an order query before completion; -1 is only
				// logged, so myCall is not told.
				if (code == 0) {
					sendCompleteOrderNotification(orderResultInfo);
				} else if (code == -1) {
					Log.e(TAG,"");
				} else if (code == -100) {
					Log.e(TAG,"");
					checkPayResult(orderResultInfo,0);
				} else {
					Toast.makeText(mContext, mContext.getString(Utils.getStringId(mContext,"vivo_pay_error")), Toast.LENGTH_SHORT).show();
					if(myCall != null){
					   // The price string is parsed to int, so a non-numeric price throws here.
					   myCall.call(mContext, false, code+"",Integer.parseInt(orderResultInfo.getProductPrice()), "", orderResultInfo.getCpOrderNumber(), orderResultInfo.getTransNo(), orderResultInfo.toString());
					}
				}
			}
		});

	}

	/**
	 * 生成支付订单信息
	 *
	 */
	private VivoPayInfo createPayInfo(int actiontype) {
		VivoPayInfo vivoPayInfo = null;

		 PayEntity payEntity=pays.get(actiontype);
		if (payEntity!=null){
			// The order number is "Order" plus the current epoch time in ms.
			String cpOrderNumber = "Order" + Calendar.getInstance().getTime().getTime();
			//计算签名
			HashMap<String, String> signMap = new HashMap<>();
			signMap.put("appId", appId);
			signMap.put("cpOrderNumber", cpOrderNumber);
			signMap.put("orderAmount", payEntity.getPrice() + "");
			signMap.put("productDesc", payEntity.getDesc());
			signMap.put("productName", payEntity.getName());
			String signature = VivoSignUtils.getVivoSign(signMap, signKey);

			//封装支付参数
			vivoPayInfo =  new VivoPayInfo.Builder()
					.setAppId(appId)
					.setCpOrderNo(cpOrderNumber)
					.setOrderAmount(payEntity.getPrice()+"")
					.setProductDesc(payEntity.getDesc())
					.setProductName(payEntity.getName())
					.setVivoSignature(signature)
					.setExtUid(mOpenId)
					.build();
		}
		// Null when actiontype has no entry in pays.
		return vivoPayInfo;
	}

	//支付结果通知
	public void  setOrderResultEvent(){
	   // Each non-null result from this handler is confirmed by a query with type 1, which asks
	   // the user before completing.
	   VivoUnionSDK.registerOrderResultEventHandler(new OrderResultEventHandler() {
			@Override
			public void process(OrderResultInfo intent) {
				Log.e(TAG,""+intent);
				if (intent!=null){
					 checkPayResult(intent,1);
				}
			}
		});
	}
	//支付结果查询
	public void checkPayResult(final OrderResultInfo info,final int type){
	   	HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("appId", appId);
		hashMap.put("", MySDK.getIdModel(PChannel.TAG_VIVO).getAppid());
		hashMap.put("cpOrderNumber", info.getCpOrderNumber());
		hashMap.put("orderNumber", info.getTransNo());
		hashMap.put("orderAmount", info.getProductPrice());
		hashMap.put("version", "1.0.0");
		String signature = VivoSignUtils.getVivoSign(hashMap, signKey);

		VivoQueryOrderInfo.Builder builder = new VivoQueryOrderInfo.Builder(signature);
				builder.appId(appId)//请传入您当前游戏的Appid
					   .cpId(MySDK.getIdModel(PChannel.TAG_VIVO).getAppid())//请传入您当前游戏的cpId
					   .cpOrderNumber(info.getCpOrderNumber())//请传入您希望查询的CP订单号
					   .orderNumber(info.getTransNo())//请传入您希望查询的vivo平台订单号
					   .orderAmount(info.getProductPrice());//请传入您希望查询的CP订单号对应的订单金额
		VivoUnionSDK.queryOrderResult(builder.build(),new QueryOrderCallback() {
			@Override
			public void onResult(int i, OrderResultInfo orderResultInfo) {
				// A non-zero query result is dropped. Type 0 completes at once; type 1 shows a
				// dialog that cannot be cancelled and completes only when its button is tapped.
				if (i==0){
					if (type==0){
						sendCompleteOrderNotification(orderResultInfo);
					}else if (type==1){
						new AlertDialog.Builder(mContext)
								.setTitle(mContext.getString(Utils.getStringId(mContext,"vivo_tips_title")))
								.setMessage(mContext.getString(Utils.getStringId(mContext,"vivo_tips_message")))
								.setNegativeButton(mContext.getString(Utils.getStringId(mContext,"vivo_tips_dang")), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										sendCompleteOrderNotification(orderResultInfo);
									}
								}).setCancelable(false)
								.create().show();

					}
				}
			}
		});

	}

	/**
	 * 通知sdk该笔支付订单已完成
	 */
	public void sendCompleteOrderNotification(OrderResultInfo orderResultInfo){

		// The SDK is told the order is done before success is reported to the game.
		VivoUnionSDK.sendCompleteOrderNotification(orderResultInfo);
		if (myCall != null) {
			myCall.call(mContext, true, "" + orderResultInfo.getResultCode(),Integer.parseInt(orderResultInfo.getProductPrice()), "", orderResultInfo.getCpOrderNumber(), orderResultInfo.getTransNo(), orderResultInfo.toString());
		}else{
			 ((BaseMain)mContext).runOnGLThread(new Runnable(){
			@Override
			public void run() {
			 ((BaseMain) mContext).payResultByLost(MySDK.getSDK().get(mContext,"pay_actioncode"));
			}
	       });
		}

	}

	@Override
	public int getPayType(){
		return 4;
	}

	@Override
	public String getPayCode(int actiontype){
		return "";
	}

	@Override
	public void onDestroy() {

	}

	 public   interface onLoginliston{
		void Login();
	}
}
