package com.lorvidor.share;

public final class R {
    public static final class anim {
        public static final int umeng_socialize_fade_in = 0x7f01002e;
        public static final int umeng_socialize_fade_out = 0x7f01002f;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f010030;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f010031;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f010032;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f010033;
    }

    public static final class color {
        public static final int umeng_socialize_color_group = 0x7f0600d0;
        public static final int umeng_socialize_comments_bg = 0x7f0600d1;
        public static final int umeng_socialize_divider = 0x7f0600d2;
        public static final int umeng_socialize_edit_bg = 0x7f0600d3;
        public static final int umeng_socialize_grid_divider_line = 0x7f0600d4;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0600d5;
        public static final int umeng_socialize_list_item_textcolor = 0x7f0600d6;
        public static final int umeng_socialize_shareactivity = 0x7f0600d7;
        public static final int umeng_socialize_shareactivitydefault = 0x7f0600d8;
        public static final int umeng_socialize_text_friends_list = 0x7f0600d9;
        public static final int umeng_socialize_text_share_content = 0x7f0600da;
        public static final int umeng_socialize_text_time = 0x7f0600db;
        public static final int umeng_socialize_text_title = 0x7f0600dc;
        public static final int umeng_socialize_text_ucenter = 0x7f0600dd;
        public static final int umeng_socialize_ucenter_bg = 0x7f0600de;
        public static final int umeng_socialize_web_bg = 0x7f0600df;
    }

    public static final class dimen {
        public static final int alphabet_size = 0x7f07004a;
        public static final int umeng_socialize_pad_window_height = 0x7f0700be;
        public static final int umeng_socialize_pad_window_width = 0x7f0700bf;
    }

    public static final class drawable {
        public static final int ic_launcher_jbd = 0x7f08009a;
        public static final int ic_launcher_msyq = 0x7f08009b;
        public static final int ic_launcher_mydk = 0x7f08009c;
        public static final int retry_btn_default = 0x7f0800e1;
        public static final int retry_btn_press = 0x7f0800e2;
        public static final int retry_btn_selector = 0x7f0800e3;
        public static final int umeng_socialize_back_icon = 0x7f080103;
        public static final int umeng_socialize_btn_bg = 0x7f080104;
        public static final int umeng_socialize_copy = 0x7f080105;
        public static final int umeng_socialize_copyurl = 0x7f080106;
        public static final int umeng_socialize_delete = 0x7f080107;
        public static final int umeng_socialize_edit_bg = 0x7f080108;
        public static final int umeng_socialize_fav = 0x7f080109;
        public static final int umeng_socialize_menu_default = 0x7f08010a;
        public static final int umeng_socialize_more = 0x7f08010b;
        public static final int umeng_socialize_qq = 0x7f08010c;
        public static final int umeng_socialize_qzone = 0x7f08010d;
        public static final int umeng_socialize_share_music = 0x7f08010e;
        public static final int umeng_socialize_share_video = 0x7f08010f;
        public static final int umeng_socialize_share_web = 0x7f080110;
        public static final int umeng_socialize_sina = 0x7f080111;
        public static final int umeng_socialize_sms = 0x7f080112;
        public static final int umeng_socialize_wechat = 0x7f080113;
        public static final int umeng_socialize_wxcircle = 0x7f080114;
        public static final int weibosdk_common_shadow_top = 0x7f080117;
    }

    public static final class id {
        public static final int progress_bar_parent = 0x7f0901a5;
        public static final int root = 0x7f0901c2;
        public static final int socialize_image_view = 0x7f0901fe;
        public static final int socialize_text_view = 0x7f0901ff;
        public static final int umeng_back = 0x7f0902bb;
        public static final int umeng_del = 0x7f0902bc;
        public static final int umeng_image_edge = 0x7f0902bd;
        public static final int umeng_share_btn = 0x7f0902be;
        public static final int umeng_share_icon = 0x7f0902bf;
        public static final int umeng_socialize_follow = 0x7f0902c0;
        public static final int umeng_socialize_follow_check = 0x7f0902c1;
        public static final int umeng_socialize_share_bottom_area = 0x7f0902c2;
        public static final int umeng_socialize_share_edittext = 0x7f0902c3;
        public static final int umeng_socialize_share_titlebar = 0x7f0902c4;
        public static final int umeng_socialize_share_word_num = 0x7f0902c5;
        public static final int umeng_socialize_titlebar = 0x7f0902c6;
        public static final int umeng_title = 0x7f0902c7;
        public static final int umeng_web_title = 0x7f0902c8;
        public static final int webView = 0x7f0902d7;
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 0x7f0b00e2;
        public static final int umeng_socialize_oauth_dialog = 0x7f0b00f1;
        public static final int umeng_socialize_share = 0x7f0b00f2;
    }

    public static final class string {
        public static final int UMAppUpdate = 0x7f0f0000;
        public static final int UMBreak_Network = 0x7f0f0001;
        public static final int UMDialog_InstallAPK = 0x7f0f0002;
        public static final int UMGprsCondition = 0x7f0f0003;
        public static final int UMIgnore = 0x7f0f0004;
        public static final int UMNewVersion = 0x7f0f0005;
        public static final int UMNotNow = 0x7f0f0006;
        public static final int UMTargetSize = 0x7f0f0007;
        public static final int UMToast_IsUpdating = 0x7f0f0008;
        public static final int UMUpdateContent = 0x7f0f0009;
        public static final int UMUpdateNow = 0x7f0f000a;
        public static final int UMUpdateSize = 0x7f0f000b;
        public static final int UMUpdateTitle = 0x7f0f000c;
        public static final int facebook_app_id = 0x7f0f0048;
        public static final int umeng_auth_title = 0x7f0f00b1;
        public static final int umeng_check_alipay = 0x7f0f00b2;
        public static final int umeng_check_fb = 0x7f0f00b3;
        public static final int umeng_check_qq = 0x7f0f00b4;
        public static final int umeng_check_sign = 0x7f0f00b5;
        public static final int umeng_check_sina = 0x7f0f00b6;
        public static final int umeng_check_title = 0x7f0f00b7;
        public static final int umeng_check_vk = 0x7f0f00b8;
        public static final int umeng_check_wx = 0x7f0f00b9;
        public static final int umeng_choose_style = 0x7f0f00ba;
        public static final int umeng_common_action_cancel = 0x7f0f00bb;
        public static final int umeng_common_action_continue = 0x7f0f00bc;
        public static final int umeng_common_action_info_exist = 0x7f0f00bd;
        public static final int umeng_common_action_pause = 0x7f0f00be;
        public static final int umeng_common_download_failed = 0x7f0f00bf;
        public static final int umeng_common_download_finish = 0x7f0f00c0;
        public static final int umeng_common_download_notification_prefix = 0x7f0f00c1;
        public static final int umeng_common_info_interrupt = 0x7f0f00c2;
        public static final int umeng_common_network_break_alert = 0x7f0f00c3;
        public static final int umeng_common_patch_finish = 0x7f0f00c4;
        public static final int umeng_common_pause_notification_prefix = 0x7f0f00c5;
        public static final int umeng_common_silent_download_finish = 0x7f0f00c6;
        public static final int umeng_common_start_download_notification = 0x7f0f00c7;
        public static final int umeng_common_start_patch_notification = 0x7f0f00c8;
        public static final int umeng_delauth_title = 0x7f0f00c9;
        public static final int umeng_example_home_btn_plus = 0x7f0f00ca;
        public static final int umeng_getinfo_title = 0x7f0f00cb;
        public static final int umeng_home_title = 0x7f0f00cc;
        public static final int umeng_home_update = 0x7f0f00cd;
        public static final int umeng_menu_title = 0x7f0f00ce;
        public static final int umeng_share_title = 0x7f0f00cf;
        public static final int umeng_sharebutton_copy = 0x7f0f00d0;
        public static final int umeng_sharebutton_copyurl = 0x7f0f00d1;
        public static final int umeng_socialize_cancel_btn_str = 0x7f0f00d2;
        public static final int umeng_socialize_content_hint = 0x7f0f00d3;
        public static final int umeng_socialize_female = 0x7f0f00d4;
        public static final int umeng_socialize_mail = 0x7f0f00d5;
        public static final int umeng_socialize_male = 0x7f0f00d6;
        public static final int umeng_socialize_send_btn_str = 0x7f0f00d7;
        public static final int umeng_socialize_share = 0x7f0f00d8;
        public static final int umeng_socialize_sharetodouban = 0x7f0f00d9;
        public static final int umeng_socialize_sharetolinkin = 0x7f0f00da;
        public static final int umeng_socialize_sharetorenren = 0x7f0f00db;
        public static final int umeng_socialize_sharetosina = 0x7f0f00dc;
        public static final int umeng_socialize_sharetotencent = 0x7f0f00dd;
        public static final int umeng_socialize_sharetotwitter = 0x7f0f00de;
        public static final int umeng_socialize_sina = 0x7f0f00df;
        public static final int umeng_socialize_sms = 0x7f0f00e0;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f0f00e1;
        public static final int umeng_socialize_text_alipay_key = 0x7f0f00e2;
        public static final int umeng_socialize_text_dingding_key = 0x7f0f00e3;
        public static final int umeng_socialize_text_douban_key = 0x7f0f00e4;
        public static final int umeng_socialize_text_dropbox_key = 0x7f0f00e5;
        public static final int umeng_socialize_text_evernote_key = 0x7f0f00e6;
        public static final int umeng_socialize_text_facebook_key = 0x7f0f00e7;
        public static final int umeng_socialize_text_facebookmessager_key = 0x7f0f00e8;
        public static final int umeng_socialize_text_flickr_key = 0x7f0f00e9;
        public static final int umeng_socialize_text_foursquare_key = 0x7f0f00ea;
        public static final int umeng_socialize_text_googleplus_key = 0x7f0f00eb;
        public static final int umeng_socialize_text_instagram_key = 0x7f0f00ec;
        public static final int umeng_socialize_text_kakao_key = 0x7f0f00ed;
        public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f0f00ee;
        public static final int umeng_socialize_text_line_key = 0x7f0f00ef;
        public static final int umeng_socialize_text_linkedin_key = 0x7f0f00f0;
        public static final int umeng_socialize_text_more_key = 0x7f0f00f1;
        public static final int umeng_socialize_text_pinterest_key = 0x7f0f00f2;
        public static final int umeng_socialize_text_pocket_key = 0x7f0f00f3;
        public static final int umeng_socialize_text_qq_key = 0x7f0f00f4;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f0f00f5;
        public static final int umeng_socialize_text_renren_key = 0x7f0f00f6;
        public static final int umeng_socialize_text_sina_key = 0x7f0f00f7;
        public static final int umeng_socialize_text_tencent_key = 0x7f0f00f8;
        public static final int umeng_socialize_text_tumblr_key = 0x7f0f00f9;
        public static final int umeng_socialize_text_twitter_key = 0x7f0f00fa;
        public static final int umeng_socialize_text_vkontakte_key = 0x7f0f00fb;
        public static final int umeng_socialize_text_waitting_share = 0x7f0f00fc;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0f00fd;
        public static final int umeng_socialize_text_weixin_fav_key = 0x7f0f00fe;
        public static final int umeng_socialize_text_weixin_key = 0x7f0f00ff;
        public static final int umeng_socialize_text_wenxin_fav = 0x7f0f0100;
        public static final int umeng_socialize_text_whatsapp_key = 0x7f0f0101;
        public static final int umeng_socialize_text_ydnote_key = 0x7f0f0102;
        public static final int umeng_socialize_text_yixin_key = 0x7f0f0103;
        public static final int umeng_socialize_text_yixincircle_key = 0x7f0f0104;
        public static final int umeng_update_content = 0x7f0f0105;
    }

    public static final class style {
        public static final int ACPLDialog = 0x7f100000;
        public static final int Theme_UMDefault = 0x7f10012e;
        public static final int Theme_UMDialog = 0x7f10012f;
        public static final int umeng_socialize_action_bar_item_im = 0x7f1001a4;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f1001a5;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f1001a6;
        public static final int umeng_socialize_divider = 0x7f1001a7;
        public static final int umeng_socialize_edit_padding = 0x7f1001a8;
        public static final int umeng_socialize_list_item = 0x7f1001a9;
        public static final int umeng_socialize_popup_dialog = 0x7f1001aa;
    }
}
