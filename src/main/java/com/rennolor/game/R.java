package com.rennolor.game;

public final class R {
    public static final class color {
        public static final int dm_black=0x7f060001;
        public static final int dm_blue=0x7f060002;
        public static final int dm_divider=0x7f060007;
        public static final int dm_drak_blue=0x7f060003;
        public static final int dm_frame1=0x7f060005;
        public static final int dm_frame2=0x7f060006;
        public static final int dm_gray=0x7f060004;
        public static final int dm_little_gray=0x7f060008;
        public static final int dm_me=0x7f060009;
        public static final int dm_no_back=0x7f06000a;
        public static final int dm_white=0x7f060000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int about_dm=0x7f09004b;
        public static final int about_dm_desc=0x7f09004f;
        public static final int about_dm_icon=0x7f09004c;
        public static final int about_dm_text=0x7f09004d;
        public static final int about_dm_title=0x7f09004e;
        public static final int addPicture=0x7f090041;
        public static final int add_friend=0x7f090060;
        public static final int add_friend_warp=0x7f09005f;
        public static final int allgame_bar=0x7f090018;
        public static final int back=0x7f09001c;
        public static final int bottombar=0x7f09001f;
        public static final int cancel=0x7f090006;
        public static final int center=0x7f090024;
        public static final int changePicture=0x7f090027;
        public static final int change_usericon=0x7f090053;
        public static final int change_usericon_desc=0x7f090057;
        public static final int change_usericon_icon=0x7f090055;
        public static final int change_usericon_icon_wrap=0x7f090054;
        public static final int change_usericon_text=0x7f090056;
        public static final int change_usericon_title=0x7f090025;
        public static final int change_username=0x7f090058;
        public static final int change_username_desc=0x7f09005b;
        public static final int change_username_icon=0x7f090059;
        public static final int change_username_text=0x7f09005a;
        public static final int change_username_title=0x7f090000;
        public static final int current_username=0x7f090002;
        public static final int current_username_title=0x7f090001;
        public static final int dm_dialog_cancel=0x7f09005e;
        public static final int dm_dialog_ok=0x7f09005d;
        public static final int dm_friends_not_play_the_same_game_title=0x7f090008;
        public static final int dm_tabhost=0x7f09000a;
        public static final int everyone_title=0x7f09003f;
        public static final int facebook_button_icon=0x7f090052;
        public static final int facebook_friend=0x7f090050;
        public static final int facebook_friend_icon=0x7f090051;
        public static final int feature_companyname=0x7f090011;
        public static final int feature_gamename=0x7f090010;
        public static final int feature_image=0x7f09000f;
        public static final int featurebar=0x7f09000e;
        public static final int featurebar_warp=0x7f09003d;
        public static final int featurescreen_image=0x7f090012;
        public static final int featureview=0x7f09001e;
        public static final int featureviewa=0x7f090064;
        public static final int fetturegame_text=0x7f09000d;
        public static final int friend_image=0x7f090016;
        public static final int friend_item=0x7f090014;
        public static final int friend_name=0x7f090017;
        public static final int friend_namewrap=0x7f090015;
        public static final int friends=0x7f090023;
        public static final int friends_title=0x7f090019;
        public static final int get_started_image=0x7f090028;
        public static final int get_started_text=0x7f090029;
        public static final int get_started_title=0x7f09002a;
        public static final int home_bar=0x7f090042;
        public static final int icon=0x7f090021;
        public static final int leaderboard_me=0x7f090037;
        public static final int leaderboard_top=0x7f090036;
        public static final int leaderboarder_imagewrap=0x7f09002c;
        public static final int leaderboarder_item=0x7f09002b;
        public static final int leaderboarder_nickname=0x7f09002e;
        public static final int leaderboarder_score=0x7f09002f;
        public static final int leaderboards=0x7f090020;
        public static final int level_progressbar=0x7f090049;
        public static final int level_text=0x7f090047;
        public static final int level_wrap=0x7f090046;
        public static final int linearLayout1=0x7f09005c;
        public static final int location=0x7f090013;
        public static final int manageraccount_bar=0x7f09004a;
        public static final int more_game_item=0x7f090038;
        public static final int moregame_companyname=0x7f09003c;
        public static final int moregame_gamename=0x7f09003b;
        public static final int moregame_image=0x7f09003a;
        public static final int moregame_imagewrap=0x7f090039;
        public static final int moregame_list=0x7f09001a;
        public static final int my_headimage=0x7f090044;
        public static final int myscore_headimage=0x7f09002d;
        public static final int myscore_layout=0x7f090030;
        public static final int myscore_rank=0x7f090032;
        public static final int myscore_thisscore=0x7f090034;
        public static final int myscore_title=0x7f09003e;
        public static final int myscore_topscore=0x7f090033;
        public static final int myscore_username=0x7f090031;
        public static final int ok=0x7f090005;
        public static final int profile=0x7f090022;
        public static final int profile_layout=0x7f090043;
        public static final int remove_friend=0x7f090063;
        public static final int remove_friend_warp=0x7f090062;
        public static final int tabcontent=0x7f09000b;
        public static final int tabhost1=0x7f090035;
        public static final int tabs=0x7f09000c;
        public static final int take_picture=0x7f090040;
        public static final int target=0x7f090065;
        public static final int title=0x7f090009;
        public static final int topbar=0x7f09001b;
        public static final int topbar_icon=0x7f09001d;
        public static final int usePicture=0x7f090026;
        public static final int userimage_view=0x7f090007;
        public static final int userinfo_list=0x7f090061;
        public static final int username_edit=0x7f090004;
        public static final int username_text=0x7f090045;
        public static final int username_view=0x7f090003;
        public static final int xp_text=0x7f090048;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int mainmenu=0x7f030001;
        public static final int normal_featureview=0x7f030002;
    }
    public static final class raw {
        public static final int bomb=0x7f050000;
        public static final int button=0x7f050001;
        public static final int click=0x7f050002;
        public static final int count1=0x7f050003;
        public static final int crank=0x7f050004;
        public static final int crystal=0x7f050005;
        public static final int day1_59=0x7f050006;
        public static final int day2_56=0x7f050007;
        public static final int day3_42=0x7f050008;
        public static final int deer1=0x7f050009;
        public static final int deer2=0x7f05000a;
        public static final int explode1=0x7f05000b;
        public static final int explode2=0x7f05000c;
        public static final int gameover=0x7f05000d;
        public static final int gamestart=0x7f05000e;
        public static final int gold=0x7f05000f;
        public static final int laugh=0x7f050010;
        public static final int lose=0x7f050011;
        public static final int mainmenu_22=0x7f050012;
        public static final int night1=0x7f050013;
        public static final int night2=0x7f050014;
        public static final int nomoney=0x7f050015;
        public static final int nothing=0x7f050016;
        public static final int ppackage=0x7f050017;
        public static final int rope=0x7f050018;
        public static final int sell=0x7f050019;
        public static final int shop=0x7f05001a;
        public static final int stone=0x7f05001b;
        public static final int target=0x7f05001c;
        public static final int tired=0x7f05001d;
        public static final int tired1=0x7f05001e;
        public static final int win=0x7f05001f;
        public static final int wolf=0x7f050020;
    }
    
    public static final class style {
        public static final int TabWidget = 0x7f080000;
        public static final int DM_PROGRESSBAR = 0x7f080001;

        public static final int NobackDialog = 0x7f080002;
        
        public static final int Theme_CustomDialog = 0x7f080003;
    }
    
    public static final class anim{
		public static final int targetanim = 0x7f040000;
    }
    
    public static final class string {
        public static final int app_name=0x7f070000;
    }
}
