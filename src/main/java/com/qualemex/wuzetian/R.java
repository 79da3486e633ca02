package com.qualemex.wuzetian;

public final class R {
	public static final class color {
		public static final int qsmy_transparent = 0x7f050000;
		public static final int qsmy_common_dialog_btn_normal = 0x7f050001;
		public static final int qsmy_common_dialog_btn_pressed = 0x7f050002;
		public static final int qsmy_common_dialog_btn = 0x7f050003;
	}

	public static final class dimen {
		public static final int v2_popup_width = 0x7f060000;
		public static final int v2_popup_button_width = 0x7f060001;
		public static final int v1_popup_button_width = 0x7f060002;
	}

	public static final class drawable {
		public static final int icon = 0x7f020004;
		public static final int corners_bg = 0x7f020002;
		public static final int common_dialog_bg = 0x7f020001;
		public static final int button_bg = 0x7f020000;
	}

	public static final class id {
		public static final int layout_root = 0x7f080003;
		public static final int upadategame_content_text = 0x7f080006;
		public static final int upadategame_title_text = 0x7f080004;
		public static final int upadategame_cancel_btn = 0x7f080008;
		public static final int upadategame_comfirm_btn = 0x7f080007;
		public static final int upadategame_content_area = 0x7f080005;
		public static final int upadategame_upadating_btn = 0x7f080009;
		public static final int upadategame_installfailretry_btn = 0x7f08000a;
		public static final int notify_icon = 0x7f08000b;
		public static final int notificationImageIcon = 0x7f080017;
		public static final int notificationIcon = 0x7f080016;
		public static final int notificationTitleTime = 0x7f080018;
		public static final int notificationTime = 0x7f08001a;
		public static final int notificationTitle = 0x7f080019;
		public static final int notificationContent = 0x7f08001b;
		public static final int qsmyEditTextLayoutRoot = 0x7f080025;
		public static final int qsmyEditTextInputEditText = 0x7f080026;
		public static final int qsmyEditTextAidTextView = 0x7f080027;
		public static final int tv = 0x7f08000c;
		public static final int pb = 0x7f08000d;
	}

	public static final class string {
		public static final int app_name = 0x7f040001;
		public static final int exitGameDialogMessage = 0x7f040003;
		public static final int exitGameDialogCancel = 0x7f040004;
		public static final int exitGameDialogComfir = 0x7f040005;
		public static final int notificationApp = 0x7f040006;
		public static final int notificationTitle = 0x7f040007;
		public static final int notificationTicker = 0x7f040008;
		public static final int notificationDowloadedTicker = 0x7f040009;
		public static final int progressDialogMessage = 0x7f040002;
		public static final int downloadedNotification = 0x7f04000a;
		public static final int installNow = 0x7f04000b;
		public static final int downloadFailRetry = 0x7f04000c;
		public static final int downloadingNetWorlException = 0x7f04000d;
		public static final int downloadingNotEnoughStorage = 0x7f04000e;
		public static final int downloadConnecting = 0x7f04000f;
		public static final int upadategame_title_text = 0x7f040010;
		public static final int upadategame_comfirm_btn = 0x7f040011;
		public static final int upadategame_cancel_btn = 0x7f040012;
		public static final int upadategame_upadating_btn = 0x7f040013;
		public static final int mUpadatingMsgDesProcess = 0x7f040014;
		public static final int mUpadatingMsgDesComplete = 0x7f040015;
		public static final int mUpadatingMsgDesPaused = 0x7f040016;
		public static final int mUpadatingMsgDesDefault = 0x7f040017;
		public static final int mUpadatingMsgDesWait = 0x7f040018;
		public static final int mUpadatingFileExist = 0x7f040019;
		public static final int mUpadatingFileNoExist = 0x7f04001a;
		public static final int downloadingException = 0x7f04001b;
		public static final int mUpadatingDeleteRetry = 0x7f04001c;
		public static final int mVideoDialogTitle = 0x7f04001d;
		public static final int mVideoDialogContent = 0x7f04001e;
		public static final int mVideoDialogDowloadFinishContent = 0x7f04001f;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f070000;
		public static final int AppTheme = 0x7f070001;
		public static final int UpadateDialog = 0x7f070002;
		public static final int QSMY_Theme_NoBackGround_NoAnimation = 0x7f070005;
		public static final int qsmy_dcn_Activity_Transparent = 0x7f070006;
		public static final int v2_popup_button_text = 0x7f070004;
		public static final int v2_shadow_down_67 = 0x7f070003;
	}
	
	 public static final class layout {
        public static final int common_dialog = 0x7f030001;
        public static final int download_notify_view = 0x7f030002;
        
        public static final int notification = 0x7f030005;
        public static final int qsmyeditbox = 0x7f030007;
    }
}
