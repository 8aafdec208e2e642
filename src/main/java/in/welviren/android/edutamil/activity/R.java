package in.welviren.android.edutamil.activity;

/**
 * This is a generated class
 */
public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
    }
    public static final class array {
        public static final int consonantsEngSoundStr=0x7f070004;
        public static final int consonantsLetterStr=0x7f070003;
        public static final int consonantsPronunciationStr=0x7f070005;
        public static final int engNumStr=0x7f07000a;
        public static final int engNumWordStr=0x7f07000b;
        public static final int tamilNumStr=0x7f07000c;
        public static final int tamilWordStr=0x7f070009;
        public static final int vowelsEngSoundStr=0x7f070001;
        public static final int vowelsLetterStr=0x7f070000;
        public static final int vowelsPronunciationStr=0x7f070002;
        public static final int wordsEngSoundStr=0x7f070007;
        public static final int wordsLetterStr=0x7f070006;
        public static final int wordsPronunciationStr=0x7f070008;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int foreground1=0x7f080003;
        public static final int title_background=0x7f080000;
        public static final int title_separator=0x7f080002;
        public static final int title_text=0x7f080001;
    }
    public static final class dimen {
        public static final int colorstrip_height=0x7f090000;
        public static final int title_height=0x7f090001;
        public static final int text_size_large=0x7f090004;
        public static final int text_size_medium=0x7f090003;
        public static final int text_size_small=0x7f090002;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg_gray=0x7f020001;
        public static final int bg_main=0x7f020002;
        public static final int bg_read=0x7f020003;
        public static final int bg_read_mode=0x7f020004;
        public static final int bg_write=0x7f020005;
        public static final int bg_write_mode=0x7f020006;
        public static final int btn_bg_pressed=0x7f020007;
        public static final int btn_bg_selected=0x7f020008;
        public static final int btnbg=0x7f020009;
        public static final int color_wheel=0x7f02000a;
        public static final int colorstrip=0x7f02000b;
        public static final int erase_icon=0x7f02000c;
        public static final int full_screen=0x7f02000d;
        public static final int gradient_th=0x7f02000e;
        public static final int home_title_gradient=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int maximize=0x7f020011;
        public static final int minimize=0x7f020012;
        public static final int next=0x7f020013;
        public static final int next_alt=0x7f020014;
        public static final int next_default=0x7f020015;
        public static final int next_light=0x7f020016;
        public static final int prev=0x7f020017;
        public static final int prev_alt=0x7f020018;
        public static final int prev_default=0x7f020019;
        public static final int prev_light=0x7f02001a;
        public static final int radial=0x7f02001b;
        public static final int roundshape=0x7f02001c;
        public static final int roundshape_gray=0x7f02001d;
        public static final int sound=0x7f02001e;
        public static final int sound_alt=0x7f02001f;
        public static final int sound_default=0x7f020020;
        public static final int sound_light=0x7f020021;
        public static final int title_button=0x7f020022;
        public static final int title_credits=0x7f020023;
        public static final int title_credits_alt=0x7f020024;
        public static final int title_credits_default=0x7f020025;
        public static final int title_credits_light=0x7f020026;
        public static final int title_erase=0x7f020027;
        public static final int title_erase_alt=0x7f020028;
        public static final int title_erase_default=0x7f020029;
        public static final int title_erase_light=0x7f02002a;
        public static final int title_home=0x7f02002b;
        public static final int title_home_alt=0x7f02002c;
        public static final int title_home_default=0x7f02002d;
        public static final int title_home_light=0x7f02002e;
        public static final int title_settings=0x7f02002f;
        public static final int title_settings_alt=0x7f020030;
        public static final int title_settings_default=0x7f020031;
        public static final int title_settings_light=0x7f020032;
        public static final int title_sound=0x7f020033;
        public static final int title_sound_alt=0x7f020034;
        public static final int title_sound_default=0x7f020035;
        public static final int title_sound_light=0x7f020036;
    }
    public static final class id {
        public static final int adView=0x7f0a0021;
        public static final int appirater_cancel_button=0x7f0a0016;
        public static final int appirater_message_area=0x7f0a0013;
        public static final int appirater_rate_button=0x7f0a0014;
        public static final int appirater_rate_later_button=0x7f0a0015;
        public static final int compoundsViewId=0x7f0a001f;
        public static final int consonantsViewId=0x7f0a001d;
        public static final int eraseBtn=0x7f0a0011;
        public static final int footerId=0x7f0a0008;
        public static final int hangingMaxMinBtn=0x7f0a000d;
        public static final int headerId=0x7f0a0005;
        public static final int image=0x7f0a0019;
        public static final int layout_root=0x7f0a0018;
        public static final int nextBtn=0x7f0a0012;
        public static final int numeralsViewId=0x7f0a0020;
        public static final int prevBtn=0x7f0a000f;
        public static final int soundBtn=0x7f0a000c;
        public static final int soundHeaderBtn=0x7f0a000e;
        public static final int tamilWordsId=0x7f0a0004;
        public static final int text=0x7f0a001a;
        public static final int titleColorChangerBtn=0x7f0a0010;
        public static final int titleCreditsBtn=0x7f0a001b;
        public static final int titleHomeBtn=0x7f0a0006;
        public static final int titleModeBtn=0x7f0a0007;
        public static final int title_container=0x7f0a0000;
        public static final int title_logo=0x7f0a0001;
        public static final int title_text=0x7f0a0002;
        public static final int viewAsInId=0x7f0a000a;
        public static final int viewEngSoundId=0x7f0a0009;
        public static final int viewFlipperId=0x7f0a0003;
        public static final int viewPronunId=0x7f0a000b;
        public static final int vowelsViewId=0x7f0a001c;
        public static final int webview=0x7f0a0017;
        public static final int wordsViewId=0x7f0a001e;
    }
    public static final class layout {
        public static final int alphabet_read=0x7f030000;
        public static final int alphabet_read_land=0x7f030001;
        public static final int alphabet_write=0x7f030002;
        public static final int alphabet_write_land=0x7f030003;
        public static final int appirater=0x7f030004;
        public static final int compound_uyirmei=0x7f030005;
        public static final int credits_dialog=0x7f030006;
        public static final int home=0x7f030007;
        public static final int main_portrait=0x7f030008;
    }
    public static final class raw {
        public static final int c1=0x7f050000;
        public static final int c10=0x7f050001;
        public static final int c11=0x7f050002;
        public static final int c12=0x7f050003;
        public static final int c13=0x7f050004;
        public static final int c14=0x7f050005;
        public static final int c15=0x7f050006;
        public static final int c16=0x7f050007;
        public static final int c17=0x7f050008;
        public static final int c18=0x7f050009;
        public static final int c2=0x7f05000a;
        public static final int c3=0x7f05000b;
        public static final int c4=0x7f05000c;
        public static final int c5=0x7f05000d;
        public static final int c6=0x7f05000e;
        public static final int c7=0x7f05000f;
        public static final int c8=0x7f050010;
        public static final int c9=0x7f050011;
        public static final int v1=0x7f050012;
        public static final int v10=0x7f050013;
        public static final int v11=0x7f050014;
        public static final int v12=0x7f050015;
        public static final int v13=0x7f050016;
        public static final int v2=0x7f050017;
        public static final int v3=0x7f050018;
        public static final int v4=0x7f050019;
        public static final int v5=0x7f05001a;
        public static final int v6=0x7f05001b;
        public static final int v7=0x7f05001c;
        public static final int v8=0x7f05001d;
        public static final int v9=0x7f05001e;
    }
    public static final class string {
 
        public static final int APPIRATER_CANCEL_BUTTON=0x7f060002;
        public static final int APPIRATER_MESSAGE=0x7f060000;
        public static final int APPIRATER_MESSAGE_TITLE=0x7f060001;
        public static final int APPIRATER_RATE_BUTTON=0x7f060003;
        public static final int APPIRATER_RATE_LATER=0x7f060004;
        public static final int app_name=0x7f060006;
        public static final int msg=0x7f060005;
    }
    public static final class style {
        public static final int FooterBar=0x7f0b0003;
        public static final int FooterBarAction=0x7f0b000b;
        public static final int HomeButton=0x7f0b000a;
        public static final int SideBarAction=0x7f0b0005;
        public static final int Theme=0x7f0b0000;
        public static final int TitleBar=0x7f0b0002;
        public static final int TitleBarAction=0x7f0b0004;
        public static final int TitleBarLogo=0x7f0b0007;
        public static final int TitleBarSeparator=0x7f0b0006;
        public static final int TitleBarSpring=0x7f0b0008;
        public static final int TitleBarText=0x7f0b0009;
        public static final int homeTable=0x7f0b0001;
    }
}
