/*
 * Initialises the vivo union SDK (only when RomUtil reports a vivo ROM) and the vivo ad SDK with
 * the vivo channel's app id, in the app's main process only, and turns off ad SDK logging.
 */
package com.game.main;

import com.play.sdk.MySDK;
import com.play.util.PChannel;
import com.util.AppUtil;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zl.properties.MyApplication;

public class CmgameApplication extends MyApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		if (AppUtil.isMainProcess(this)) {
			if (RomUtil.check("VIVO")){
				VivoUnionSDK.initSdk(this, "", false);
			}

			 //广告SDK初始化
			 VivoAdManager.getInstance().init(this, MySDK.getIdModel(PChannel.TAG_VIVO).getAppid());
			VOpenLog.setEnableLog(false);
		}

	}
}
