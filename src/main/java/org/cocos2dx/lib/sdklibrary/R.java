package org.cocos2dx.lib.sdklibrary;

public final class R {
    public static final class drawable {
        public static final int dotline=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int uc=0x7f020007;
    }
    public static final class id {
        public static final int back=0x7f080024;
        public static final int backgame=0x7f080002;
        public static final int btnAbout=0x7f080014;
        public static final int btnEnterPay=0x7f08000f;
        public static final int btnEnterUserCenter=0x7f080011;
        public static final int btnExitSDK=0x7f080013;
        public static final int btnLogout=0x7f080012;
        public static final int btnwaEnterPay=0x7f080010;
        public static final int gameLoginBtn=0x7f080015;
        public static final int layoutGameContainer=0x7f08000e;
        public static final int pwa=0x7f080023;
        public static final int radio10=0x7f08001e;
        public static final int radio100=0x7f080022;
        public static final int radio20=0x7f08001f;
        public static final int radio30=0x7f080020;
        public static final int radio50=0x7f080021;
        public static final int radio6=0x7f08001d;
        public static final int radioGroup1=0x7f08001c;
        public static final int textView1=0x7f080000;
        public static final int textView2=0x7f080001;
    }
    public static final class layout {
        public static final int aboutdemo=0x7f030000;
        public static final int game=0x7f030003;
        public static final int login=0x7f030004;
        public static final int paywithamount=0x7f030006;
        public static final int splashscreen=0x7f030009;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
