package com.dranebex.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int kus_shake = 2130772022;
        public static final int kus_slide_in_left = 2130772023;
        public static final int kus_slide_in_right = 2130772024;
        public static final int kus_slide_out_left = 2130772025;
        public static final int kus_slide_out_right = 2130772026;

        private anim() {
        }
    }

    public static final class attr {
        public static final int kusColorAgentBubble = 2130969299;
        public static final int kusColorBackground = 2130969300;
        public static final int kusColorBottomNavigationRipple = 2130969301;
        public static final int kusColorControlActivated = 2130969302;
        public static final int kusColorControlError = 2130969303;
        public static final int kusColorControlHighlight = 2130969304;
        public static final int kusColorControlNormal = 2130969305;
        public static final int kusColorCustomerBubble = 2130969306;
        public static final int kusColorError = 2130969307;
        public static final int kusColorHeader = 2130969308;
        public static final int kusColorLightSurfaceVariant = 2130969309;
        public static final int kusColorListDivider = 2130969310;
        public static final int kusColorOnAgentBubble = 2130969311;
        public static final int kusColorOnCustomerBubble = 2130969312;
        public static final int kusColorOnHeader = 2130969313;
        public static final int kusColorOnHeaderVariant = 2130969314;
        public static final int kusColorOnPrimary = 2130969315;
        public static final int kusColorOnSecondary = 2130969316;
        public static final int kusColorOnSurface = 2130969317;
        public static final int kusColorPrimary = 2130969318;
        public static final int kusColorSecondary = 2130969319;
        public static final int kusColorSurface = 2130969320;
        public static final int kusColorSurfaceVariant = 2130969321;
        public static final int kusColorSurfaceVariant2 = 2130969322;
        public static final int kusColorUrlLinkOnAgentBubble = 2130969323;
        public static final int kusColorUrlLinkOnCustomerBubble = 2130969324;

        private attr() {
        }
    }

    public static final class color {
        public static final int kusColorAgentBubble = 2131099879;
        public static final int kusColorBackground = 2131099880;
        public static final int kusColorBottomNavigationRipple = 2131099881;
        public static final int kusColorControlNormal = 2131099882;
        public static final int kusColorCustomerBubble = 2131099883;
        public static final int kusColorError = 2131099884;
        public static final int kusColorHeader = 2131099885;
        public static final int kusColorLightSurfaceVariant = 2131099886;
        public static final int kusColorListDivider = 2131099887;
        public static final int kusColorOnAgentBubble = 2131099888;
        public static final int kusColorOnCustomerBubble = 2131099889;
        public static final int kusColorOnHeader = 2131099890;
        public static final int kusColorOnHeaderVariant = 2131099891;
        public static final int kusColorOnPrimary = 2131099892;
        public static final int kusColorOnSecondary = 2131099893;
        public static final int kusColorOnSurface = 2131099894;
        public static final int kusColorPrimary = 2131099895;
        public static final int kusColorSecondary = 2131099896;
        public static final int kusColorSurface = 2131099897;
        public static final int kusColorSurfaceVariant = 2131099898;
        public static final int kusColorSurfaceVariant2 = 2131099899;
        public static final int kusColorUrlLinkOnAgentBubble = 2131099900;
        public static final int kusColorUrlLinkOnCustomerBubble = 2131099901;
        public static final int kusExcelFileColor = 2131099902;
        public static final int kusOtherFileColor = 2131099903;
        public static final int kusPdfFileColor = 2131099904;
        public static final int kusTextFileColor = 2131099905;
        public static final int kusVideoFileColor = 2131099906;
        public static final int kusWordFileColor = 2131099907;
        public static final int kusZipFileColor = 2131099908;
        public static final int kus_black = 2131099909;
        public static final int kus_blue = 2131099910;
        public static final int kus_blue_variant = 2131099911;
        public static final int kus_bottom_navigation_colors = 2131099912;
        public static final int kus_brownish_grey = 2131099913;
        public static final int kus_control_color_states = 2131099914;
        public static final int kus_divider = 2131099915;
        public static final int kus_gray = 2131099916;
        public static final int kus_grey = 2131099917;
        public static final int kus_light_black = 2131099918;
        public static final int kus_light_black_variant = 2131099919;
        public static final int kus_light_black_variant_2 = 2131099920;
        public static final int kus_light_grey = 2131099921;
        public static final int kus_light_grey_variant = 2131099922;
        public static final int kus_red = 2131099923;
        public static final int kus_red_variant = 2131099924;
        public static final int kus_stone = 2131099925;
        public static final int kus_stone_light_variant = 2131099926;
        public static final int kus_transparent = 2131099927;
        public static final int kus_white = 2131099928;
        public static final int kus_white_variant = 2131099929;

        private color() {
        }
    }

    public static final class dimen {
        public static final int kus_appbar_avatar_size = 2131165659;
        public static final int kus_avatar_margin_end = 2131165660;
        public static final int kus_blank_footer = 2131165661;
        public static final int kus_bottom_sheet_corner_radius = 2131165662;
        public static final int kus_bottom_sheet_elevation = 2131165663;
        public static final int kus_button_corner_radius = 2131165664;
        public static final int kus_chat_item_margin = 2131165665;
        public static final int kus_chat_message_margin_end = 2131165666;
        public static final int kus_conversation_icon_size = 2131165667;
        public static final int kus_icon_size = 2131165668;
        public static final int kus_icon_size_large = 2131165669;
        public static final int kus_input_text_message_padding = 2131165670;
        public static final int kus_kb_item_margin = 2131165671;
        public static final int kus_kobject_item_border_radius = 2131165672;
        public static final int kus_list_bottom_padding = 2131165673;
        public static final int kus_margin_large = 2131165674;
        public static final int kus_margin_micro = 2131165675;
        public static final int kus_margin_normal = 2131165676;
        public static final int kus_margin_small = 2131165677;
        public static final int kus_medium_icon_size = 2131165678;
        public static final int kus_min_touch_target = 2131165679;
        public static final int kus_padding_large = 2131165680;
        public static final int kus_padding_normal = 2131165681;
        public static final int kus_padding_small = 2131165682;
        public static final int kus_quick_reply_chip_min_height = 2131165683;
        public static final int kus_search_icon_size = 2131165684;
        public static final int kus_small_icon_size = 2131165685;
        public static final int kus_spacing_micro = 2131165686;
        public static final int kus_spacing_normal = 2131165687;
        public static final int kus_text_size_h1 = 2131165688;
        public static final int kus_text_size_h2 = 2131165689;
        public static final int kus_text_size_h3 = 2131165690;
        public static final int kus_widget_elevation = 2131165691;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_kus_ai_sparkle = 2131232538;
        public static final int ic_kus_alert = 2131232539;
        public static final int ic_kus_arrow_left = 2131232540;
        public static final int ic_kus_attach = 2131232541;
        public static final int ic_kus_book_open = 2131232542;
        public static final int ic_kus_chat_notification = 2131232543;
        public static final int ic_kus_chevron_down = 2131232544;
        public static final int ic_kus_chevron_right = 2131232545;
        public static final int ic_kus_cross = 2131232546;
        public static final int ic_kus_cross_24 = 2131232547;
        public static final int ic_kus_emoji_1_color = 2131232548;
        public static final int ic_kus_emoji_1_grey = 2131232549;
        public static final int ic_kus_emoji_2_color = 2131232550;
        public static final int ic_kus_emoji_2_grey = 2131232551;
        public static final int ic_kus_emoji_3_color = 2131232552;
        public static final int ic_kus_emoji_3_grey = 2131232553;
        public static final int ic_kus_emoji_4_color = 2131232554;
        public static final int ic_kus_emoji_4_grey = 2131232555;
        public static final int ic_kus_emoji_5_color = 2131232556;
        public static final int ic_kus_emoji_5_grey = 2131232557;
        public static final int ic_kus_empty_chat_history = 2131232558;
        public static final int ic_kus_end_chat = 2131232559;
        public static final int ic_kus_error_outline = 2131232560;
        public static final int ic_kus_file_document = 2131232561;
        public static final int ic_kus_folder = 2131232562;
        public static final int ic_kus_image_placeholder = 2131232563;
        public static final int ic_kus_dranebex_logo_with_background = 2131232564;
        public static final int ic_kus_logo_dranebex = 2131232565;
        public static final int ic_kus_message = 2131232566;
        public static final int ic_kus_minimize = 2131232567;
        public static final int ic_kus_no_article = 2131232568;
        public static final int ic_kus_number_1_color = 2131232569;
        public static final int ic_kus_number_1_grey = 2131232570;
        public static final int ic_kus_number_2_color = 2131232571;
        public static final int ic_kus_number_2_grey = 2131232572;
        public static final int ic_kus_number_3_color = 2131232573;
        public static final int ic_kus_number_3_grey = 2131232574;
        public static final int ic_kus_number_4_color = 2131232575;
        public static final int ic_kus_number_4_grey = 2131232576;
        public static final int ic_kus_number_5_color = 2131232577;
        public static final int ic_kus_number_5_grey = 2131232578;
        public static final int ic_kus_offline = 2131232579;
        public static final int ic_kus_open_in_browser = 2131232580;
        public static final int ic_kus_others = 2131232581;
        public static final int ic_kus_pdf = 2131232582;
        public static final int ic_kus_scroll_32 = 2131232583;
        public static final int ic_kus_search = 2131232584;
        public static final int ic_kus_send = 2131232585;
        public static final int ic_kus_success_confirmation = 2131232586;
        public static final int ic_kus_thumb_1_color = 2131232587;
        public static final int ic_kus_thumb_1_grey = 2131232588;
        public static final int ic_kus_thumb_3_color = 2131232589;
        public static final int ic_kus_thumb_3_grey = 2131232590;
        public static final int ic_kus_thumb_5_color = 2131232591;
        public static final int ic_kus_thumb_5_grey = 2131232592;
        public static final int ic_kus_txt = 2131232593;
        public static final int ic_kus_video = 2131232594;
        public static final int ic_kus_wifi_off = 2131232595;
        public static final int ic_kus_word = 2131232596;
        public static final int ic_kus_xls = 2131232597;
        public static final int ic_kus_zip = 2131232598;
        public static final int kus_avatar_circle = 2131233086;
        public static final int kus_dot = 2131233087;
        public static final int kus_list_divider = 2131233088;
        public static final int kus_other_chat_message_bubble = 2131233089;
        public static final int kus_rounded_bottomsheet = 2131233090;
        public static final int kus_rounded_button = 2131233091;
        public static final int kus_rounded_corners_light_surface_variant = 2131233092;
        public static final int kus_self_chat_message_bubble = 2131233093;
        public static final int kus_shape_circle_white = 2131233094;
        public static final int kus_shape_dark_grey_curved_hollow_rectangle = 2131233095;
        public static final int kus_shape_rounded_surface_rectangle = 2131233096;
        public static final int kus_toolbar_dropshadow = 2131233097;
        public static final int kus_unread_count_circle = 2131233098;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_description = 2131427410;
        public static final int action_from_category_to_article = 2131427412;
        public static final int action_from_category_to_search = 2131427413;
        public static final int action_from_category_to_sub_category = 2131427414;
        public static final int action_from_sub_category_to_article = 2131427415;
        public static final int action_from_sub_category_to_search = 2131427416;
        public static final int action_from_sub_category_to_sub_category = 2131427417;
        public static final int action_image = 2131427418;
        public static final int action_open_article = 2131427424;
        public static final int action_open_conversation = 2131427425;
        public static final int action_open_new_conversation = 2131427426;
        public static final int action_open_search = 2131427427;
        public static final int action_show_large_imageviewer = 2131427430;
        public static final int action_title = 2131427432;
        public static final int agent_avatar = 2131427460;
        public static final int appbar = 2131427527;
        public static final int appbarLayout = 2131427528;
        public static final int article_fragment = 2131427540;
        public static final int article_webview = 2131427543;
        public static final int attachmentLayout = 2131427549;
        public static final int back = 2131427560;
        public static final int barrier = 2131427581;
        public static final int bottomSheetDivider = 2131427634;
        public static final int bottomSheetTitle = 2131427635;
        public static final int bottom_view = 2131427637;
        public static final int btnSendMessage = 2131427661;
        public static final int btn_barrier = 2131427662;
        public static final int btn_change_feedback = 2131427663;
        public static final int btn_new_conversation = 2131427664;
        public static final int btn_open_conversation = 2131427665;
        public static final int cancel = 2131427689;
        public static final int chat_app_bar = 2131427771;
        public static final int chat_barrier = 2131427772;
        public static final int chat_disabled = 2131427773;
        public static final int chat_end_guideline = 2131427774;
        public static final int chat_end_image_guideline = 2131427775;
        public static final int chat_min = 2131427776;
        public static final int chat_satisfaction_feedback_bottomsheet = 2131427777;
        public static final int chat_start_guideline = 2131427778;
        public static final int chat_swiperefresh = 2131427779;
        public static final int chat_teamAvatar = 2131427780;
        public static final int chat_title = 2131427781;
        public static final int chat_toolbar = 2131427782;
        public static final int chat_waiting = 2131427783;
        public static final int checkbox = 2131427790;
        public static final int chevron_icon = 2131427800;
        public static final int chip_group = 2131427806;
        public static final int clInputBarDocumentView = 2131427817;
        public static final int close = 2131427824;
        public static final int close_chat = 2131427828;
        public static final int collapsed_toolbar = 2131427834;
        public static final int conversationListSwipeRefresh = 2131427913;
        public static final int conversation_avatar_view = 2131427914;
        public static final int conversation_list_layout = 2131427915;
        public static final int conversation_offline_banner = 2131427916;
        public static final int custom_toolbar = 2131427956;
        public static final int description = 2131428005;
        public static final int divider = 2131428048;
        public static final int done_button = 2131428051;
        public static final int dot_indicator = 2131428055;
        public static final int empty_chat_view = 2131428097;
        public static final int empty_chat_view_constraint_layout = 2131428098;
        public static final int empty_description = 2131428100;
        public static final int empty_search_view = 2131428103;
        public static final int empty_title = 2131428105;
        public static final int end = 2131428108;
        public static final int endChat = 2131428110;
        public static final int end_barrier = 2131428114;
        public static final int end_chat = 2131428115;
        public static final int end_chat_bottomsheet = 2131428116;
        public static final int end_margin = 2131428117;
        public static final int error_description = 2131428125;
        public static final int error_image = 2131428126;
        public static final int error_text_view = 2131428127;
        public static final int error_title = 2131428128;
        public static final int etTypeMessage = 2131428131;
        public static final int feedback = 2131428232;
        public static final int footer = 2131428349;
        public static final int footer_left_image = 2131428351;
        public static final int footer_text = 2131428352;
        public static final int greeting = 2131428453;
        public static final int guide_header_height = 2131428489;
        public static final int icon = 2131428576;
        public static final int imageAttachmentLayout = 2131428593;
        public static final int image_attachment = 2131428595;
        public static final int image_view = 2131428598;
        public static final int img_avatar = 2131428600;
        public static final int input_view = 2131428630;
        public static final int item_text = 2131428663;
        public static final int ivAttachment = 2131428678;
        public static final int ivClose = 2131428679;
        public static final int ivDocumentType = 2131428680;
        public static final int ivRemoveDocument = 2131428681;
        public static final int ivRemoveImage = 2131428682;
        public static final int iv_attachment_type = 2131428683;
        public static final int iv_rating_1 = 2131428685;
        public static final int iv_rating_2 = 2131428686;
        public static final int iv_rating_3 = 2131428687;
        public static final int iv_rating_4 = 2131428688;
        public static final int iv_rating_5 = 2131428689;
        public static final int kb_end_guideline = 2131428692;
        public static final int kb_open_browser = 2131428693;
        public static final int kb_root_fragment = 2131428694;
        public static final int kb_search = 2131428695;
        public static final int kb_start_guideline = 2131428696;
        public static final int kus_bottom_navigation_view = 2131428704;
        public static final int kus_bottomview_navigation = 2131428705;
        public static final int kus_category_fragment = 2131428706;
        public static final int kus_chat_app_bar_layout = 2131428707;
        public static final int kus_chat_disabled_dest = 2131428708;
        public static final int kus_chat_disabled_navigation = 2131428709;
        public static final int kus_chat_error_dest = 2131428710;
        public static final int kus_chat_error_navigation = 2131428711;
        public static final int kus_chat_fragment = 2131428712;
        public static final int kus_chat_navigation = 2131428713;
        public static final int kus_chat_screen_dest = 2131428714;
        public static final int kus_conversation_dest = 2131428715;
        public static final int kus_csat_confirmation_bottomsheet_dest = 2131428716;
        public static final int kus_csat_response_bottomsheet_dest = 2131428717;
        public static final int kus_end_chat_bottomsheet_dest = 2131428718;
        public static final int kus_homepage_dest = 2131428719;
        public static final int kus_kb_article_dest = 2131428720;
        public static final int kus_kb_article_navigation = 2131428721;
        public static final int kus_kb_category_navigation = 2131428722;
        public static final int kus_kb_navigation = 2131428723;
        public static final int kus_kb_root_category_dest = 2131428724;
        public static final int kus_kb_search_dest = 2131428725;
        public static final int kus_kb_sub_category_dest = 2131428726;
        public static final int kus_large_imageviewer_dest = 2131428727;
        public static final int kus_mll_bottomsheet_dest = 2131428728;
        public static final int kus_typing_avatar = 2131428729;
        public static final int dranebex_watermark = 2131428730;
        public static final int landscapeToolbar = 2131428733;
        public static final int left_line = 2131428756;
        public static final int loading_spinner = 2131428799;
        public static final int min = 2131428958;
        public static final int motionLayout = 2131428979;
        public static final int motionToolbar = 2131428980;
        public static final int nav_host_fragment_container = 2131429024;
        public static final int new_conversation_btn_layout = 2131429054;
        public static final int no_network_view = 2131429072;
        public static final int offline_banner = 2131429098;
        public static final int offline_image = 2131429099;
        public static final int prompt = 2131429355;
        public static final int radioGroup = 2131429371;
        public static final int ratingLayout = 2131429376;
        public static final int retry_conversation = 2131429464;
        public static final int right_icon = 2131429487;
        public static final int right_line = 2131429489;
        public static final int rlInputBarDocumentView = 2131429491;
        public static final int rvThumbnailAttachment = 2131429514;
        public static final int rv_actions = 2131429515;
        public static final int rv_articles = 2131429516;
        public static final int rv_chat = 2131429517;
        public static final int rv_conversation = 2131429518;
        public static final int rv_kb_categories = 2131429519;
        public static final int rv_mll = 2131429520;
        public static final int rv_options = 2131429521;
        public static final int rv_questions = 2131429522;
        public static final int rv_search_articles = 2131429523;
        public static final int rv_sub_categories = 2131429524;
        public static final int satisfaction_layout = 2131429529;
        public static final int scrollButton = 2131429546;
        public static final int scroll_container = 2131429550;
        public static final int search_articles_view = 2131429561;
        public static final int search_bar = 2131429563;
        public static final int search_button = 2131429564;
        public static final int search_toolbar = 2131429575;
        public static final int showCsatConfirmationFromCSatResponse = 2131429675;
        public static final int showCsatResponseBottomSheet = 2131429676;
        public static final int showCsatconfirmation = 2131429677;
        public static final int showEndChatBottomSheet = 2131429680;
        public static final int showKbArticle = 2131429683;
        public static final int showMLLBottomSheet = 2131429684;
        public static final int show_conversation = 2131429687;
        public static final int start = 2131429757;
        public static final int sub_title = 2131429787;
        public static final int submit = 2131429789;
        public static final int success_check = 2131429795;
        public static final int tabs = 2131429820;
        public static final int teamAvatar = 2131429856;
        public static final int textView = 2131429873;
        public static final int text_ai_generated = 2131429876;
        public static final int thanks_text = 2131429890;
        public static final int title = 2131429919;
        public static final int toolbar = 2131429935;
        public static final int tvDocumentName = 2131430013;
        public static final int tvDocumentSize = 2131430014;
        public static final int tv_attachment_name_other = 2131430016;
        public static final int tv_attachment_name_self = 2131430017;
        public static final int tv_avatar_initials = 2131430018;
        public static final int tv_chat_deleted_message = 2131430019;
        public static final int tv_chat_ended_message = 2131430020;
        public static final int tv_chat_merged_message = 2131430021;
        public static final int tv_conversation_message = 2131430022;
        public static final int tv_conversation_title = 2131430023;
        public static final int tv_error_message = 2131430024;
        public static final int tv_high_label = 2131430025;
        public static final int tv_introduction = 2131430026;
        public static final int tv_kb_articles = 2131430027;
        public static final int tv_low_label = 2131430028;
        public static final int tv_message = 2131430029;
        public static final int tv_message_self = 2131430030;
        public static final int tv_rating_prompt = 2131430031;
        public static final int tv_timestamp = 2131430032;
        public static final int unavailable_greeting_message = 2131430035;
        public static final int unread_count_bubble = 2131430040;
        public static final int viewpager = 2131430087;
        public static final int waiting = 2131430099;

        private id() {
        }
    }

    public static final class layout {
        public static final int kus_activity_main = 2131624447;
        public static final int kus_appbar_chat = 2131624448;
        public static final int kus_appbar_conversation = 2131624449;
        public static final int kus_appbar_kb = 2131624450;
        public static final int kus_bottomsheet_csat_confirmation = 2131624451;
        public static final int kus_bottomsheet_csat_response = 2131624452;
        public static final int kus_bottomsheet_end_chat = 2131624453;
        public static final int kus_bottomsheet_mll = 2131624454;
        public static final int kus_chat_input_bar_layout = 2131624455;
        public static final int kus_fragment_article = 2131624456;
        public static final int kus_fragment_chat = 2131624457;
        public static final int kus_fragment_chat_history = 2131624458;
        public static final int kus_fragment_disabled = 2131624459;
        public static final int kus_fragment_error = 2131624460;
        public static final int kus_fragment_homepage = 2131624461;
        public static final int kus_fragment_image_viewer = 2131624462;
        public static final int kus_fragment_kb_root_category = 2131624463;
        public static final int kus_fragment_kb_search = 2131624464;
        public static final int kus_fragment_kb_sub_category = 2131624465;
        public static final int kus_item_agent_typing = 2131624466;
        public static final int kus_item_blank = 2131624467;
        public static final int kus_item_chat_attachment = 2131624468;
        public static final int kus_item_chat_deleted = 2131624469;
        public static final int kus_item_chat_ended = 2131624470;
        public static final int kus_item_chat_event = 2131624471;
        public static final int kus_item_chat_merged = 2131624472;
        public static final int kus_item_chat_satisfaction_form = 2131624473;
        public static final int kus_item_conversation = 2131624474;
        public static final int kus_item_csat_checkbox_option = 2131624475;
        public static final int kus_item_csat_checkbox_question = 2131624476;
        public static final int kus_item_csat_radio_question = 2131624477;
        public static final int kus_item_csat_text_question = 2131624478;
        public static final int kus_item_document_thumbnail = 2131624479;
        public static final int kus_item_image_thumbnail = 2131624480;
        public static final int kus_item_kb_article = 2131624481;
        public static final int kus_item_kb_article_chat_message = 2131624482;
        public static final int kus_item_kb_article_list = 2131624483;
        public static final int kus_item_kb_category = 2131624484;
        public static final int kus_item_kb_category_description = 2131624485;
        public static final int kus_item_kobject_action = 2131624486;
        public static final int kus_item_mll = 2131624487;
        public static final int kus_item_other_chat_message = 2131624488;
        public static final int kus_item_quick_reply = 2131624489;
        public static final int kus_item_satisfaction_rating = 2131624490;
        public static final int kus_item_self_chat_message = 2131624491;
        public static final int kus_item_text = 2131624492;
        public static final int kus_view_avatar = 2131624493;
        public static final int kus_view_chat_disabled = 2131624494;
        public static final int kus_view_empty_chat_history = 2131624495;
        public static final int kus_view_empty_kb = 2131624496;
        public static final int kus_view_no_network = 2131624497;
        public static final int kus_view_offline_banner = 2131624498;

        private layout() {
        }
    }

    public static final class menu {
        public static final int kus_bottom_navigation_menu = 2131689475;
        public static final int kus_chat_menu = 2131689476;
        public static final int kus_close_menu = 2131689477;
        public static final int kus_kb_article_menu = 2131689478;
        public static final int kus_kb_search_menu = 2131689479;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int kus_bottomview_navigation = 2131820544;
        public static final int kus_chat_disabled_navigation = 2131820545;
        public static final int kus_chat_error_navigation = 2131820546;
        public static final int kus_chat_navigation = 2131820547;
        public static final int kus_kb_article_navigation = 2131820548;
        public static final int kus_kb_category_navigation = 2131820549;
        public static final int kus_kb_navigation = 2131820550;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int kus_keep = 2131952105;

        private raw() {
        }
    }

    public static final class string {
        public static final int kus_100_plus_results = 2132018304;
        public static final int kus_additional_feedback = 2132018305;
        public static final int kus_agent_typing_item_view = 2132018306;
        public static final int kus_answers = 2132018307;
        public static final int kus_are_you_sure_you_want_to_end_this_chat = 2132018308;
        public static final int kus_article_not_found = 2132018309;
        public static final int kus_attach_file = 2132018310;
        public static final int kus_attachment_size_cannot_be_more_than = 2132018311;
        public static final int kus_attachment_thumbnail = 2132018312;
        public static final int kus_attachment_type_image = 2132018313;
        public static final int kus_avatar_view = 2132018314;
        public static final int kus_back = 2132018315;
        public static final int kus_blank_item_view = 2132018316;
        public static final int kus_camera = 2132018317;
        public static final int kus_camera_permission_denied = 2132018318;
        public static final int kus_cancel = 2132018319;
        public static final int kus_change_feedback = 2132018320;
        public static final int kus_channel_description = 2132018321;
        public static final int kus_channel_id = 2132018322;
        public static final int kus_channel_name = 2132018323;
        public static final int kus_chat = 2132018324;
        public static final int kus_chat_attachment_image = 2132018325;
        public static final int kus_chat_attachment_item_view = 2132018326;
        public static final int kus_chat_deleted_item_view = 2132018327;
        public static final int kus_chat_disabled_view = 2132018328;
        public static final int kus_chat_ended_item_view = 2132018329;
        public static final int kus_chat_has_ended = 2132018330;
        public static final int kus_chat_is_deleted = 2132018331;
        public static final int kus_chat_is_unavailable = 2132018332;
        public static final int kus_chat_merged_item_view = 2132018333;
        public static final int kus_chat_satisfaction_form_item_view = 2132018334;
        public static final int kus_close = 2132018335;
        public static final int kus_close_chat = 2132018336;
        public static final int kus_close_chat_history = 2132018337;
        public static final int kus_close_kb = 2132018338;
        public static final int kus_close_large_image_viewer = 2132018339;
        public static final int kus_conversation_has_moved = 2132018340;
        public static final int kus_conversation_item_view = 2132018341;
        public static final int kus_document_thumbnail_item_view = 2132018342;
        public static final int kus_done = 2132018343;
        public static final int kus_empty_chat_history_view = 2132018344;
        public static final int kus_empty_view = 2132018345;
        public static final int kus_end_chat = 2132018346;
        public static final int kus_ended = 2132018347;
        public static final int kus_error_initializing_chat = 2132018348;
        public static final int kus_error_loading_chat_messages = 2132018349;
        public static final int kus_error_while_submitting_feedback = 2132018350;
        public static final int kus_file_type_not_suppoted = 2132018351;
        public static final int kus_image_thumbnail_item_view = 2132018352;
        public static final int kus_invalid_property = 2132018353;
        public static final int kus_just_now = 2132018354;
        public static final int kus_kb_article_item_view = 2132018355;
        public static final int kus_kb_category_description_item_view = 2132018356;
        public static final int kus_kb_category_item_view = 2132018357;
        public static final int kus_kb_deflect_chat_message_item_view = 2132018358;
        public static final int kus_leave_a_message = 2132018359;
        public static final int kus_message_ai = 2132018360;
        public static final int kus_new_conversation = 2132018361;
        public static final int kus_new_messages = 2132018362;
        public static final int kus_no_articles = 2132018363;
        public static final int kus_no_conversations_yet = 2132018364;
        public static final int kus_no_internet_connection = 2132018365;
        public static final int kus_no_results = 2132018366;
        public static final int kus_not_delivered_tap_to_retry = 2132018367;
        public static final int kus_notification_activity = 2132018368;
        public static final int kus_offline_business_hours_image = 2132018369;
        public static final int kus_offline_try_again = 2132018370;
        public static final int kus_offline_view = 2132018371;
        public static final int kus_offline_view_subtitle = 2132018372;
        public static final int kus_offline_view_title = 2132018373;
        public static final int kus_open_in_browser = 2132018374;
        public static final int kus_open_with = 2132018375;
        public static final int kus_other_chat_message_item_view = 2132018376;
        public static final int kus_please_contact_system_administrator = 2132018377;
        public static final int kus_please_try_another_search_term = 2132018378;
        public static final int kus_processing_answer = 2132018379;
        public static final int kus_remove_image = 2132018380;
        public static final int kus_retry = 2132018381;
        public static final int kus_satisfaction_feedback_checkbox_question = 2132018382;
        public static final int kus_satisfaction_feedback_radio_question = 2132018383;
        public static final int kus_satisfaction_feedback_text_question = 2132018384;
        public static final int kus_satisfaction_rating_image = 2132018385;
        public static final int kus_satisfaction_rating_item_view = 2132018386;
        public static final int kus_search = 2132018387;
        public static final int kus_search_articles = 2132018388;
        public static final int kus_search_for_help_articles = 2132018389;
        public static final int kus_search_kb_articles_view = 2132018390;
        public static final int kus_self_chat_message_item_view = 2132018391;
        public static final int kus_send = 2132018392;
        public static final int kus_sender_avatar = 2132018393;
        public static final int kus_something_went_wrong = 2132018394;
        public static final int kus_storage_permission_denied = 2132018395;
        public static final int kus_submit = 2132018396;
        public static final int kus_success = 2132018397;
        public static final int kus_text_copied = 2132018398;
        public static final int kus_thanks_for_your_feedback = 2132018399;
        public static final int kus_total_attachment_size_cannot_be_more_than = 2132018400;
        public static final int kus_type_a_message = 2132018401;
        public static final int kus_unable_to_open_camera = 2132018402;
        public static final int kus_view_feedback = 2132018403;
        public static final int kus_view_new_conversation = 2132018404;
        public static final int kus_you_re_offline_check_your_connection = 2132018405;
        public static final int kus_you_sent_attachment = 2132018406;
        public static final int kus_your_existing_conversations_will_be_here = 2132018407;

        private string() {
        }
    }

    public static final class style {
        public static final int KusAppTheme = 2132083185;
        public static final int KusAppTheme_BottomSheetDialog = 2132083186;
        public static final int KusAppTheme_Overlay = 2132083187;
        public static final int KusTextAppearance_AgentBubble = 2132083188;
        public static final int KusTextAppearance_Appbar_Subtitle = 2132083189;
        public static final int KusTextAppearance_Appbar_Title = 2132083190;
        public static final int KusTextAppearance_AvatarBubble = 2132083191;
        public static final int KusTextAppearance_Banner = 2132083192;
        public static final int KusTextAppearance_Body = 2132083193;
        public static final int KusTextAppearance_Body2 = 2132083194;
        public static final int KusTextAppearance_Caption = 2132083195;
        public static final int KusTextAppearance_CustomerBubble = 2132083196;
        public static final int KusTextAppearance_Headline = 2132083197;
        public static final int KusTextAppearance_TitleMedium = 2132083198;
        public static final int KusWidget_AppBarLayout = 2132083199;
        public static final int KusWidget_BottomNavigationView = 2132083200;
        public static final int KusWidget_BottomSheet = 2132083201;
        public static final int KusWidget_Button = 2132083202;
        public static final int KusWidget_Chip = 2132083203;
        public static final int KusWidget_CustomShapeAppearanceBottomSheetDialog = 2132083204;
        public static final int KusWidget_TextButton = 2132083205;
        public static final int KusWidget_ToolbarArrow = 2132083206;

        private style() {
        }
    }

    public static final class xml {
        public static final int kus_file_paths = 2132213765;
        public static final int kus_motion_scene = 2132213766;
        public static final int kus_scene_conversation_appbar = 2132213767;
        public static final int kus_scene_kb_appbar = 2132213768;

        private xml() {
        }
    }
}
