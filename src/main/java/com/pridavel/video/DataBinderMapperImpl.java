/*
 * Maps layout resource ids and root-view tags to binding objects for this module's layouts, and
 * turns bindable property ids into names. A static SparseIntArray converts each R.layout id into a
 * dense ordinal from 1 to 119. getDataBinder switches on that ordinal, checks the root view's tag
 * against the one string expected for that layout, and constructs the matching binding class;
 * ordinals above 60 go to a second switch method. Two nested holder classes hold the reverse
 * tag-to-layout map and the id-to-name map, each filled once in a static initializer and only read
 * afterwards, while collectDependencies lists the other mappers this one relies on.
 */
package com.pridavel.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavel.video.databinding.ActivityAboutBindingImpl;
import com.pridavel.video.databinding.ActivityAccountSecurityBindingImpl;
import com.pridavel.video.databinding.ActivityAddFriedListBindingImpl;
import com.pridavel.video.databinding.ActivityAdvertisingBindingImpl;
import com.pridavel.video.databinding.ActivityAllAttentionBindingImpl;
import com.pridavel.video.databinding.ActivityAllFansBindingImpl;
import com.pridavel.video.databinding.ActivityBlackBindingImpl;
import com.pridavel.video.databinding.ActivityBriefInfoBindingImpl;
import com.pridavel.video.databinding.ActivityChatAcitivityBindingImpl;
import com.pridavel.video.databinding.ActivityChatRoomInfoBindingImpl;
import com.pridavel.video.databinding.ActivityContributionBindingImpl;
import com.pridavel.video.databinding.ActivityCreateRoomBindingImpl;
import com.pridavel.video.databinding.ActivityDynamicDetailBindingImpl;
import com.pridavel.video.databinding.ActivityEditNickNameBindingImpl;
import com.pridavel.video.databinding.ActivityEditUserInfoBindingImpl;
import com.pridavel.video.databinding.ActivityFirstStartPageBindingImpl;
import com.pridavel.video.databinding.ActivityFollowFansBindingImpl;
import com.pridavel.video.databinding.ActivityFriedListBindingImpl;
import com.pridavel.video.databinding.ActivityGuideBindingImpl;
import com.pridavel.video.databinding.ActivityLoginBindingImpl;
import com.pridavel.video.databinding.ActivityLogoutBindingImpl;
import com.pridavel.video.databinding.ActivityMainBindingImpl;
import com.pridavel.video.databinding.ActivityMessageNoticeBindingImpl;
import com.pridavel.video.databinding.ActivityMobileLoginBindingImpl;
import com.pridavel.video.databinding.ActivityMovieRoomInfoBindingImpl;
import com.pridavel.video.databinding.ActivityMovieRoomMessageBindingImpl;
import com.pridavel.video.databinding.ActivityMyMomentBindingImpl;
import com.pridavel.video.databinding.ActivityOtherUserInfoBindingImpl;
import com.pridavel.video.databinding.ActivityPublishDynamicBindingImpl;
import com.pridavel.video.databinding.ActivityPublishNewTopicBindingImpl;
import com.pridavel.video.databinding.ActivityRegisterBindingImpl;
import com.pridavel.video.databinding.ActivitySearchBindingImpl;
import com.pridavel.video.databinding.ActivitySearchVideoBindingImpl;
import com.pridavel.video.databinding.ActivitySearchVideoForAddBindingImpl;
import com.pridavel.video.databinding.ActivitySettingLayoutBindingImpl;
import com.pridavel.video.databinding.ActivityThirdLoginBingdingBindingImpl;
import com.pridavel.video.databinding.ActivityTopicDetailsBindingImpl;
import com.pridavel.video.databinding.ActivityUpdateNickBindingImpl;
import com.pridavel.video.databinding.ActivityVerificationBindingImpl;
import com.pridavel.video.databinding.ActivityVoiceChatBindingImpl;
import com.pridavel.video.databinding.ActivityWebviewAcitivityBindingImpl;
import com.pridavel.video.databinding.ActivityYouthModelBindingImpl;
import com.pridavel.video.databinding.ActivityYouthModelPasswordBindingImpl;
import com.pridavel.video.databinding.AlivcPlayerLayoutSkin2BindingImpl;
import com.pridavel.video.databinding.AlivcPlayerLayoutSkinTwoBindingImpl;
import com.pridavel.video.databinding.ChildItemBindingImpl;
import com.pridavel.video.databinding.DialogAgreementBindingImpl;
import com.pridavel.video.databinding.DialogChatRoomSettingLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMemberMasterToUserLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMemberUserToHimselfLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMemberUserToOtherLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMicOfflineMasterToUserLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMicOnlineMasterToUserLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMicOnlineUserToHimselfLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMoreHandleBindingImpl;
import com.pridavel.video.databinding.DialogMovieRoomFriendLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMovieRoomInfoSettingLayoutBindingImpl;
import com.pridavel.video.databinding.DialogMovieRoomSettingLayoutBindingImpl;
import com.pridavel.video.databinding.DialogPhotoSelectLayoutBindingImpl;
import com.pridavel.video.databinding.DialogReportBindingImpl;
import com.pridavel.video.databinding.DialogRoomFriendLandscapeLayoutBindingImpl;
import com.pridavel.video.databinding.DialogRoomFriendLayoutBindingImpl;
import com.pridavel.video.databinding.DialogRoomShareLayoutBindingImpl;
import com.pridavel.video.databinding.DialogSexSelectLayoutBindingImpl;
import com.pridavel.video.databinding.DialogUserInfoLayoutBindingImpl;
import com.pridavel.video.databinding.FragmentCommentChildBindingImpl;
import com.pridavel.video.databinding.FragmentConversationBindingImpl;
import com.pridavel.video.databinding.FragmentCreateMovieClassifyBindingImpl;
import com.pridavel.video.databinding.FragmentCreateMovieClassifyTabBindingImpl;
import com.pridavel.video.databinding.FragmentDynamicBindingImpl;
import com.pridavel.video.databinding.FragmentDynamicChildBindingImpl;
import com.pridavel.video.databinding.FragmentDynamicChildTopicBindingImpl;
import com.pridavel.video.databinding.FragmentGuanZhuDynamicLayoutBindingImpl;
import com.pridavel.video.databinding.FragmentGuangChangDynamicLayoutBindingImpl;
import com.pridavel.video.databinding.FragmentHomeBindingImpl;
import com.pridavel.video.databinding.FragmentHomeChildBindingImpl;
import com.pridavel.video.databinding.FragmentHomeChildChartBindingImpl;
import com.pridavel.video.databinding.FragmentHomeChildFocusBindingImpl;
import com.pridavel.video.databinding.FragmentHomeChildMovieBindingImpl;
import com.pridavel.video.databinding.FragmentHuaTiDynamicLayoutBindingImpl;
import com.pridavel.video.databinding.FragmentMeLayoutBindingImpl;
import com.pridavel.video.databinding.FragmentMovieChatBindingImpl;
import com.pridavel.video.databinding.FragmentMovieListBindingImpl;
import com.pridavel.video.databinding.FragmentOtherUserDynamicBindingImpl;
import com.pridavel.video.databinding.FragmentOtherUserInfoBindingImpl;
import com.pridavel.video.databinding.FragmentSearchChatBindingImpl;
import com.pridavel.video.databinding.FragmentSearchMovieBindingImpl;
import com.pridavel.video.databinding.FragmentSearchUserBindingImpl;
import com.pridavel.video.databinding.FragmentThumbsUpChildBindingImpl;
import com.pridavel.video.databinding.ItemAddFriedListBindingImpl;
import com.pridavel.video.databinding.ItemAllAttentionBindingImpl;
import com.pridavel.video.databinding.ItemAllFnasBindingImpl;
import com.pridavel.video.databinding.ItemBlackListBindingImpl;
import com.pridavel.video.databinding.ItemCommenListBindingImpl;
import com.pridavel.video.databinding.ItemContributionRanksBindingImpl;
import com.pridavel.video.databinding.ItemCreateMovieClassifyBindingImpl;
import com.pridavel.video.databinding.ItemDynamicCommentBindingImpl;
import com.pridavel.video.databinding.ItemDynamicInviteBindingImpl;
import com.pridavel.video.databinding.ItemDynamicPicBindingImpl;
import com.pridavel.video.databinding.ItemDynamicTextBindingImpl;
import com.pridavel.video.databinding.ItemDynamicTopicBindingImpl;
import com.pridavel.video.databinding.ItemDynamicVideoBindingImpl;
import com.pridavel.video.databinding.ItemFriedListBindingImpl;
import com.pridavel.video.databinding.ItemHomeBindingImpl;
import com.pridavel.video.databinding.ItemMyFansBindingImpl;
import com.pridavel.video.databinding.ItemMyFollowBindingImpl;
import com.pridavel.video.databinding.ItemOtherUserDynamicBindingImpl;
import com.pridavel.video.databinding.ItemSearchImgsBindingImpl;
import com.pridavel.video.databinding.ItemSearchMovieBindingImpl;
import com.pridavel.video.databinding.ItemSearchUserBindingImpl;
import com.pridavel.video.databinding.ItemThumbsUpListBindingImpl;
import com.pridavel.video.databinding.ItemTopicBindingImpl;
import com.pridavel.video.databinding.ItemTvSeriesDetailBindingImpl;
import com.pridavel.video.databinding.LayoutAliyunVideoBindingImpl;
import com.pridavel.video.databinding.LayoutMovieInfoLandscapeBindingImpl;
import com.pridavel.video.databinding.LayoutTabConsultantBindingImpl;
import com.pridavel.video.databinding.PartentItemBindingImpl;
import com.pridavel.video.databinding.TabUserinfoLayoutBindingImpl;
import com.pridavel.video.databinding.TipDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this package's layouts. Every public method is a
 * lookup over the static tables below, so instances hold no state of their own and any two
 * instances behave the same. Each layout appears in four places that must stay in step: a LAYOUT_
 * constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switches, and its tag
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder relies on that and treats a result of 0 as a layout this mapper does not own.
   * These values are private and are never compared with R.layout ids directly.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYADDFRIEDLIST = 3;

  private static final int LAYOUT_ACTIVITYADVERTISING = 4;

  private static final int LAYOUT_ACTIVITYALLATTENTION = 5;

  private static final int LAYOUT_ACTIVITYALLFANS = 6;

  private static final int LAYOUT_ACTIVITYBLACK = 7;

  private static final int LAYOUT_ACTIVITYBRIEFINFO = 8;

  private static final int LAYOUT_ACTIVITYCHATACITIVITY = 9;

  private static final int LAYOUT_ACTIVITYCHATROOMINFO = 10;

  private static final int LAYOUT_ACTIVITYCONTRIBUTION = 11;

  private static final int LAYOUT_ACTIVITYCREATEROOM = 12;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 13;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 14;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 15;

  private static final int LAYOUT_ACTIVITYFIRSTSTARTPAGE = 16;

  private static final int LAYOUT_ACTIVITYFOLLOWFANS = 17;

  private static final int LAYOUT_ACTIVITYFRIEDLIST = 18;

  private static final int LAYOUT_ACTIVITYGUIDE = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYLOGOUT = 21;

  /**
   * Ordinal 22 belongs to activity_main and is a worked example below. The ordinals follow the
   * alphabetical order of the resource names, so the activity_ layouts take 1 to 43.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMESSAGENOTICE = 23;

  private static final int LAYOUT_ACTIVITYMOBILELOGIN = 24;

  private static final int LAYOUT_ACTIVITYMOVIEROOMINFO = 25;

  private static final int LAYOUT_ACTIVITYMOVIEROOMMESSAGE = 26;

  private static final int LAYOUT_ACTIVITYMYMOMENT = 27;

  private static final int LAYOUT_ACTIVITYOTHERUSERINFO = 28;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 29;

  private static final int LAYOUT_ACTIVITYPUBLISHNEWTOPIC = 30;

  private static final int LAYOUT_ACTIVITYREGISTER = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 33;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEOFORADD = 34;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 35;

  private static final int LAYOUT_ACTIVITYTHIRDLOGINBINGDING = 36;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 37;

  private static final int LAYOUT_ACTIVITYUPDATENICK = 38;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 39;

  private static final int LAYOUT_ACTIVITYVOICECHAT = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEWACITIVITY = 41;

  private static final int LAYOUT_ACTIVITYYOUTHMODEL = 42;

  /**
   * 43 is the last activity_ layout. After it come the two player skins, child_item and then the
   * dialog_ block.
   */
  private static final int LAYOUT_ACTIVITYYOUTHMODELPASSWORD = 43;

  /**
   * skin2 and skin_two are separate resources with separate ordinals, tags and binding classes. A
   * root inflated from one is rejected by the other's case because the tag strings differ.
   */
  private static final int LAYOUT_ALIVCPLAYERLAYOUTSKIN2 = 44;

  private static final int LAYOUT_ALIVCPLAYERLAYOUTSKINTWO = 45;

  /**
   * child_item (46) and partent_item (117) are unrelated entries as far as this class goes. Each
   * has its own ordinal, its own exact tag and its own binding class.
   */
  private static final int LAYOUT_CHILDITEM = 46;

  /**
   * 47 opens the dialog_ block, which runs to 65. Its first fourteen entries, 47 to 60, are
   * resolved inside getDataBinder, and the last five, 61 to 65, are resolved in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 47;

  private static final int LAYOUT_DIALOGCHATROOMSETTINGLAYOUT = 48;

  private static final int LAYOUT_DIALOGMEMBERMASTERTOUSERLAYOUT = 49;

  private static final int LAYOUT_DIALOGMEMBERUSERTOHIMSELFLAYOUT = 50;

  private static final int LAYOUT_DIALOGMEMBERUSERTOOTHERLAYOUT = 51;

  private static final int LAYOUT_DIALOGMICOFFLINEMASTERTOUSERLAYOUT = 52;

  private static final int LAYOUT_DIALOGMICONLINEMASTERTOUSERLAYOUT = 53;

  private static final int LAYOUT_DIALOGMICONLINEUSERTOHIMSELFLAYOUT = 54;

  private static final int LAYOUT_DIALOGMOREHANDLE = 55;

  private static final int LAYOUT_DIALOGMOVIEROOMFRIENDLAYOUT = 56;

  private static final int LAYOUT_DIALOGMOVIEROOMINFOSETTINGLAYOUT = 57;

  private static final int LAYOUT_DIALOGMOVIEROOMSETTINGLAYOUT = 58;

  private static final int LAYOUT_DIALOGPHOTOSELECTLAYOUT = 59;

  /**
   * 60 is the highest ordinal with a case in getDataBinder's own switch. Every value above it
   * falls out of that switch and is resolved by internalGetViewDataBinding0. Moving the boundary
   * therefore means moving cases between the two methods, not renumbering.
   */
  private static final int LAYOUT_DIALOGREPORT = 60;

  /**
   * 61 is the first ordinal resolved only through internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGROOMFRIENDLANDSCAPELAYOUT = 61;

  private static final int LAYOUT_DIALOGROOMFRIENDLAYOUT = 62;

  private static final int LAYOUT_DIALOGROOMSHARELAYOUT = 63;

  private static final int LAYOUT_DIALOGSEXSELECTLAYOUT = 64;

  private static final int LAYOUT_DIALOGUSERINFOLAYOUT = 65;

  /**
   * Fragment layouts take ordinals 66 to 89, all of them past the 60 boundary.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTCHILD = 66;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 67;

  private static final int LAYOUT_FRAGMENTCREATEMOVIECLASSIFY = 68;

  private static final int LAYOUT_FRAGMENTCREATEMOVIECLASSIFYTAB = 69;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 70;

  private static final int LAYOUT_FRAGMENTDYNAMICCHILD = 71;

  private static final int LAYOUT_FRAGMENTDYNAMICCHILDTOPIC = 72;

  /**
   * Declared before LAYOUT_FRAGMENTGUANZHUDYNAMICLAYOUT but numbered after it. The values follow
   * the resource names, where guan_zhu sorts ahead of guang_chang because the underscore comes
   * before the letter g, while the declarations follow the constant names. Only distinctness
   * matters to the switches, and 73 and 74 are each used once.
   */
  private static final int LAYOUT_FRAGMENTGUANGCHANGDYNAMICLAYOUT = 74;

  /**
   * The table entry and the switch case both refer to this constant rather than a literal 73, so
   * the declaration order has no effect on lookup.
   */
  private static final int LAYOUT_FRAGMENTGUANZHUDYNAMICLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTHOME = 75;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 76;

  private static final int LAYOUT_FRAGMENTHOMECHILDCHART = 77;

  private static final int LAYOUT_FRAGMENTHOMECHILDFOCUS = 78;

  private static final int LAYOUT_FRAGMENTHOMECHILDMOVIE = 79;

  private static final int LAYOUT_FRAGMENTHUATIDYNAMICLAYOUT = 80;

  private static final int LAYOUT_FRAGMENTMELAYOUT = 81;

  private static final int LAYOUT_FRAGMENTMOVIECHAT = 82;

  private static final int LAYOUT_FRAGMENTMOVIELIST = 83;

  private static final int LAYOUT_FRAGMENTOTHERUSERDYNAMIC = 84;

  private static final int LAYOUT_FRAGMENTOTHERUSERINFO = 85;

  private static final int LAYOUT_FRAGMENTSEARCHCHAT = 86;

  private static final int LAYOUT_FRAGMENTSEARCHMOVIE = 87;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 88;

  private static final int LAYOUT_FRAGMENTTHUMBSUPCHILD = 89;

  /**
   * 90 opens the item_ block, which runs to 113. All of it lies past 60, so every item_ layout is
   * resolved in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMADDFRIEDLIST = 90;

  private static final int LAYOUT_ITEMALLATTENTION = 91;

  private static final int LAYOUT_ITEMALLFNAS = 92;

  private static final int LAYOUT_ITEMBLACKLIST = 93;

  private static final int LAYOUT_ITEMCOMMENLIST = 94;

  private static final int LAYOUT_ITEMCONTRIBUTIONRANKS = 95;

  private static final int LAYOUT_ITEMCREATEMOVIECLASSIFY = 96;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 97;

  private static final int LAYOUT_ITEMDYNAMICINVITE = 98;

  private static final int LAYOUT_ITEMDYNAMICPIC = 99;

  private static final int LAYOUT_ITEMDYNAMICTEXT = 100;

  private static final int LAYOUT_ITEMDYNAMICTOPIC = 101;

  private static final int LAYOUT_ITEMDYNAMICVIDEO = 102;

  private static final int LAYOUT_ITEMFRIEDLIST = 103;

  /**
   * 104, for item_home, is the ordinal used in the worked trace through the lookup and the second
   * switch.
   */
  private static final int LAYOUT_ITEMHOME = 104;

  private static final int LAYOUT_ITEMMYFANS = 105;

  private static final int LAYOUT_ITEMMYFOLLOW = 106;

  private static final int LAYOUT_ITEMOTHERUSERDYNAMIC = 107;

  private static final int LAYOUT_ITEMSEARCHIMGS = 108;

  private static final int LAYOUT_ITEMSEARCHMOVIE = 109;

  private static final int LAYOUT_ITEMSEARCHUSER = 110;

  private static final int LAYOUT_ITEMTHUMBSUPLIST = 111;

  private static final int LAYOUT_ITEMTOPIC = 112;

  private static final int LAYOUT_ITEMTVSERIESDETAIL = 113;

  /**
   * 114 to 116 are the layout_-prefixed resources. Like the items, they sit in the second switch.
   */
  private static final int LAYOUT_LAYOUTALIYUNVIDEO = 114;

  private static final int LAYOUT_LAYOUTMOVIEINFOLANDSCAPE = 115;

  private static final int LAYOUT_LAYOUTTABCONSULTANT = 116;

  private static final int LAYOUT_PARTENTITEM = 117;

  private static final int LAYOUT_TABUSERINFOLAYOUT = 118;

  /**
   * 119 is the largest ordinal and equals the number of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both sized 119. The ordinals run
   * from 1 to 119 with no gaps, and each is used exactly once.
   */
  private static final int LAYOUT_TIPDIALOGLAYOUT = 119;

  /**
   * Keyed by R.layout id and valued by the fixed ordinals above. The key's numeric value comes
   * from the resource build, so it is only ever referenced through R and never hard-coded.
   * SparseIntArray stores plain ints without boxing. The initial capacity of 119 matches the
   * number of puts in the static block, so no growth is needed while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each R.layout id handled by this mapper is registered here exactly once. A layout absent
    // from this block gets 0 from the lookup, and getDataBinder returns null for it instead of
    // throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_fried_list, LAYOUT_ACTIVITYADDFRIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_attention, LAYOUT_ACTIVITYALLATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_fans, LAYOUT_ACTIVITYALLFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black, LAYOUT_ACTIVITYBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brief_info, LAYOUT_ACTIVITYBRIEFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_acitivity, LAYOUT_ACTIVITYCHATACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_info, LAYOUT_ACTIVITYCHATROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution, LAYOUT_ACTIVITYCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_start_page, LAYOUT_ACTIVITYFIRSTSTARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_fans, LAYOUT_ACTIVITYFOLLOWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fried_list, LAYOUT_ACTIVITYFRIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    // activity_main maps to 22, so a view inflated from it is resolved by the LAYOUT_ACTIVITYMAIN
    // case in getDataBinder's own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notice, LAYOUT_ACTIVITYMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_login, LAYOUT_ACTIVITYMOBILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_room_info, LAYOUT_ACTIVITYMOVIEROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_room_message, LAYOUT_ACTIVITYMOVIEROOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_moment, LAYOUT_ACTIVITYMYMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_user_info, LAYOUT_ACTIVITYOTHERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_new_topic, LAYOUT_ACTIVITYPUBLISHNEWTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video_for_add, LAYOUT_ACTIVITYSEARCHVIDEOFORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_login_bingding, LAYOUT_ACTIVITYTHIRDLOGINBINGDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_nick, LAYOUT_ACTIVITYUPDATENICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_chat, LAYOUT_ACTIVITYVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_acitivity, LAYOUT_ACTIVITYWEBVIEWACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youth_model, LAYOUT_ACTIVITYYOUTHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youth_model_password, LAYOUT_ACTIVITYYOUTHMODELPASSWORD);
    // The two player-skin resources are put separately, receiving 44 and 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alivc_player_layout_skin2, LAYOUT_ALIVCPLAYERLAYOUTSKIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alivc_player_layout_skin_two, LAYOUT_ALIVCPLAYERLAYOUTSKINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item, LAYOUT_CHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_setting_layout, LAYOUT_DIALOGCHATROOMSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_master_to_user_layout, LAYOUT_DIALOGMEMBERMASTERTOUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_user_to_himself_layout, LAYOUT_DIALOGMEMBERUSERTOHIMSELFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_user_to_other_layout, LAYOUT_DIALOGMEMBERUSERTOOTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_offline_master_to_user_layout, LAYOUT_DIALOGMICOFFLINEMASTERTOUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_online_master_to_user_layout, LAYOUT_DIALOGMICONLINEMASTERTOUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_online_user_to_himself_layout, LAYOUT_DIALOGMICONLINEUSERTOHIMSELFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_handle, LAYOUT_DIALOGMOREHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_movie_room_friend_layout, LAYOUT_DIALOGMOVIEROOMFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_movie_room_info_setting_layout, LAYOUT_DIALOGMOVIEROOMINFOSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_movie_room_setting_layout, LAYOUT_DIALOGMOVIEROOMSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_select_layout, LAYOUT_DIALOGPHOTOSELECTLAYOUT);
    // dialog_report maps to 60, the last ordinal handled directly in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    // From here on the ordinals exceed 60, and these layouts reach their binding classes only
    // through internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_friend_landscape_layout, LAYOUT_DIALOGROOMFRIENDLANDSCAPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_friend_layout, LAYOUT_DIALOGROOMFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_share_layout, LAYOUT_DIALOGROOMSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_select_layout, LAYOUT_DIALOGSEXSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info_layout, LAYOUT_DIALOGUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_child, LAYOUT_FRAGMENTCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_movie_classify, LAYOUT_FRAGMENTCREATEMOVIECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_movie_classify_tab, LAYOUT_FRAGMENTCREATEMOVIECLASSIFYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_child, LAYOUT_FRAGMENTDYNAMICCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_child_topic, LAYOUT_FRAGMENTDYNAMICCHILDTOPIC);
    // guan_zhu is put before guang_chang and gets 73, the lower ordinal. This matches the order of
    // their cases in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guan_zhu_dynamic_layout, LAYOUT_FRAGMENTGUANZHUDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guang_chang_dynamic_layout, LAYOUT_FRAGMENTGUANGCHANGDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_chart, LAYOUT_FRAGMENTHOMECHILDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_focus, LAYOUT_FRAGMENTHOMECHILDFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_movie, LAYOUT_FRAGMENTHOMECHILDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hua_ti_dynamic_layout, LAYOUT_FRAGMENTHUATIDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_layout, LAYOUT_FRAGMENTMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_chat, LAYOUT_FRAGMENTMOVIECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_list, LAYOUT_FRAGMENTMOVIELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user_dynamic, LAYOUT_FRAGMENTOTHERUSERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user_info, LAYOUT_FRAGMENTOTHERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_chat, LAYOUT_FRAGMENTSEARCHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_movie, LAYOUT_FRAGMENTSEARCHMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thumbs_up_child, LAYOUT_FRAGMENTTHUMBSUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_fried_list, LAYOUT_ITEMADDFRIEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_attention, LAYOUT_ITEMALLATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_fnas, LAYOUT_ITEMALLFNAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commen_list, LAYOUT_ITEMCOMMENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contribution_ranks, LAYOUT_ITEMCONTRIBUTIONRANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_movie_classify, LAYOUT_ITEMCREATEMOVIECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_invite, LAYOUT_ITEMDYNAMICINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_pic, LAYOUT_ITEMDYNAMICPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_text, LAYOUT_ITEMDYNAMICTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_topic, LAYOUT_ITEMDYNAMICTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_video, LAYOUT_ITEMDYNAMICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fried_list, LAYOUT_ITEMFRIEDLIST);
    // Worked trace: a call with R.layout.item_home finds 104 here. Because 104 is positive and
    // above 60, getDataBinder's switch finds no case and hands 104 to internalGetViewDataBinding0.
    // That method accepts the tag "layout/item_home_0" and builds ItemHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_fans, LAYOUT_ITEMMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_follow, LAYOUT_ITEMMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_user_dynamic, LAYOUT_ITEMOTHERUSERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_imgs, LAYOUT_ITEMSEARCHIMGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_movie, LAYOUT_ITEMSEARCHMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumbs_up_list, LAYOUT_ITEMTHUMBSUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_series_detail, LAYOUT_ITEMTVSERIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aliyun_video, LAYOUT_LAYOUTALIYUNVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_movie_info_landscape, LAYOUT_LAYOUTMOVIEINFOLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_consultant, LAYOUT_LAYOUTTABCONSULTANT);
    // partent_item is registered under 117. The resource, tag and class all use that spelling, and
    // the lookups depend on them staying identical.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partent_item, LAYOUT_PARTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_userinfo_layout, LAYOUT_TABUSERINFOLAYOUT);
    // This is the last entry. The table now holds 119 pairs, one per ordinal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_dialog_layout, LAYOUT_TIPDIALOGLAYOUT);
  }

  /**
   * Resolves a single-root binding in three steps: it looks the layout id up, fails fast on a
   * missing tag, then picks the binding class by ordinal. It returns null only when the layout id
   * is not registered in INTERNAL_LAYOUT_ID_LOOKUP. For a registered layout it always either
   * returns a new binding or throws, because every ordinal from 1 to 119 has a case in one of the
   * two switches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) yields 0 for a missing key, which is how an unregistered layoutId
    // shows up here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ordinals belong to this mapper. A 0 skips straight to the final return null
    // without reading the view, so the tag of a foreign layout is never checked.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed unchanged to internalGetViewDataBinding0, so both switches
      // compare the same object.
      final Object tag = view.getTag();
      // A null tag is reported with RuntimeException before any case runs. A non-null tag that
      // does not match is reported with IllegalArgumentException, so a caller catching only the
      // latter will not catch the former.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles ordinals 1 to 60. Every case either returns or throws, so control leaves this
      // switch normally only for ordinals above 60.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, not on the tag. A tag that is not a String
          // therefore fails the comparison and lands in the exception below, rather than raising
          // ClassCastException. Only the exact form ending in "_0" is accepted for each layout.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which uses its
          // toString. A tag from the wrong layout therefore appears by name in the exception.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Ordinal 2. The structure repeats for every case: one exact tag, one binding class, and
        // an exception naming the layout otherwise.
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIEDLIST: {
          if ("layout/activity_add_fried_list_0".equals(tag)) {
            return new ActivityAddFriedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_fried_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISING: {
          if ("layout/activity_advertising_0".equals(tag)) {
            return new ActivityAdvertisingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLATTENTION: {
          if ("layout/activity_all_attention_0".equals(tag)) {
            return new ActivityAllAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFANS: {
          if ("layout/activity_all_fans_0".equals(tag)) {
            return new ActivityAllFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACK: {
          if ("layout/activity_black_0".equals(tag)) {
            return new ActivityBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRIEFINFO: {
          if ("layout/activity_brief_info_0".equals(tag)) {
            return new ActivityBriefInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brief_info is invalid. Received: " + tag);
        }
        // The resource, tag and class all spell this layout "acitivity". The check is an exact
        // comparison, so renaming the resource means changing this literal and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYCHATACITIVITY: {
          if ("layout/activity_chat_acitivity_0".equals(tag)) {
            return new ActivityChatAcitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATROOMINFO: {
          if ("layout/activity_chat_room_info_0".equals(tag)) {
            return new ActivityChatRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRIBUTION: {
          if ("layout/activity_contribution_0".equals(tag)) {
            return new ActivityContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEROOM: {
          if ("layout/activity_create_room_0".equals(tag)) {
            return new ActivityCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSTARTPAGE: {
          if ("layout/activity_first_start_page_0".equals(tag)) {
            return new ActivityFirstStartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_start_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWFANS: {
          if ("layout/activity_follow_fans_0".equals(tag)) {
            return new ActivityFollowFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_fans is invalid. Received: " + tag);
        }
        // The fried_list spelling is shared by the resource, this tag and the binding class.
        // activity_fried_list and item_fried_list are distinct layouts with distinct tags.
        case  LAYOUT_ACTIVITYFRIEDLIST: {
          if ("layout/activity_fried_list_0".equals(tag)) {
            return new ActivityFriedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fried_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        // Continuing the activity_main example: ordinal 22 lands here. The root must carry
        // "layout/activity_main_0", and any other non-null tag throws with that tag in the
        // message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTICE: {
          if ("layout/activity_message_notice_0".equals(tag)) {
            return new ActivityMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILELOGIN: {
          if ("layout/activity_mobile_login_0".equals(tag)) {
            return new ActivityMobileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEROOMINFO: {
          if ("layout/activity_movie_room_info_0".equals(tag)) {
            return new ActivityMovieRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEROOMMESSAGE: {
          if ("layout/activity_movie_room_message_0".equals(tag)) {
            return new ActivityMovieRoomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_room_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMOMENT: {
          if ("layout/activity_my_moment_0".equals(tag)) {
            return new ActivityMyMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERUSERINFO: {
          if ("layout/activity_other_user_info_0".equals(tag)) {
            return new ActivityOtherUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHDYNAMIC: {
          if ("layout/activity_publish_dynamic_0".equals(tag)) {
            return new ActivityPublishDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHNEWTOPIC: {
          if ("layout/activity_publish_new_topic_0".equals(tag)) {
            return new ActivityPublishNewTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_new_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHVIDEO: {
          if ("layout/activity_search_video_0".equals(tag)) {
            return new ActivitySearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHVIDEOFORADD: {
          if ("layout/activity_search_video_for_add_0".equals(tag)) {
            return new ActivitySearchVideoForAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_video_for_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        // The tag must match the resource name activity_third_login_bingding character for
        // character. A tag spelled any other way throws even though the layout id was recognised.
        case  LAYOUT_ACTIVITYTHIRDLOGINBINGDING: {
          if ("layout/activity_third_login_bingding_0".equals(tag)) {
            return new ActivityThirdLoginBingdingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_login_bingding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAILS: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new ActivityTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENICK: {
          if ("layout/activity_update_nick_0".equals(tag)) {
            return new ActivityUpdateNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECHAT: {
          if ("layout/activity_voice_chat_0".equals(tag)) {
            return new ActivityVoiceChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWACITIVITY: {
          if ("layout/activity_webview_acitivity_0".equals(tag)) {
            return new ActivityWebviewAcitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTHMODEL: {
          if ("layout/activity_youth_model_0".equals(tag)) {
            return new ActivityYouthModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_model is invalid. Received: " + tag);
        }
        // activity_youth_model (42) and activity_youth_model_password (43) differ only by a
        // suffix. The full-string comparison keeps a root of one from being accepted for the
        // other.
        case  LAYOUT_ACTIVITYYOUTHMODELPASSWORD: {
          if ("layout/activity_youth_model_password_0".equals(tag)) {
            return new ActivityYouthModelPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_model_password is invalid. Received: " + tag);
        }
        // The skin2 case accepts only its own tag. A root inflated from
        // alivc_player_layout_skin_two but passed with this layout id throws here.
        case  LAYOUT_ALIVCPLAYERLAYOUTSKIN2: {
          if ("layout/alivc_player_layout_skin2_0".equals(tag)) {
            return new AlivcPlayerLayoutSkin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alivc_player_layout_skin2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ALIVCPLAYERLAYOUTSKINTWO: {
          if ("layout/alivc_player_layout_skin_two_0".equals(tag)) {
            return new AlivcPlayerLayoutSkinTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alivc_player_layout_skin_two is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDITEM: {
          if ("layout/child_item_0".equals(tag)) {
            return new ChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_item is invalid. Received: " + tag);
        }
        // The dialog_ cases begin at 47. From here to dialog_report they remain in this switch.
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATROOMSETTINGLAYOUT: {
          if ("layout/dialog_chat_room_setting_layout_0".equals(tag)) {
            return new DialogChatRoomSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_room_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERMASTERTOUSERLAYOUT: {
          if ("layout/dialog_member_master_to_user_layout_0".equals(tag)) {
            return new DialogMemberMasterToUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_master_to_user_layout is invalid. Received: " + tag);
        }
        // The three dialog_member_ layouts (49 to 51) each expect their own tag. Passing a root
        // from one with another's layout id throws.
        case  LAYOUT_DIALOGMEMBERUSERTOHIMSELFLAYOUT: {
          if ("layout/dialog_member_user_to_himself_layout_0".equals(tag)) {
            return new DialogMemberUserToHimselfLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_user_to_himself_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERUSERTOOTHERLAYOUT: {
          if ("layout/dialog_member_user_to_other_layout_0".equals(tag)) {
            return new DialogMemberUserToOtherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_user_to_other_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMICOFFLINEMASTERTOUSERLAYOUT: {
          if ("layout/dialog_mic_offline_master_to_user_layout_0".equals(tag)) {
            return new DialogMicOfflineMasterToUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mic_offline_master_to_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMICONLINEMASTERTOUSERLAYOUT: {
          if ("layout/dialog_mic_online_master_to_user_layout_0".equals(tag)) {
            return new DialogMicOnlineMasterToUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mic_online_master_to_user_layout is invalid. Received: " + tag);
        }
        // Ordinal 54 is the last of the dialog_mic_ layouts, 52 to 54, which follow the same rule
        // of one exact tag per layout.
        case  LAYOUT_DIALOGMICONLINEUSERTOHIMSELFLAYOUT: {
          if ("layout/dialog_mic_online_user_to_himself_layout_0".equals(tag)) {
            return new DialogMicOnlineUserToHimselfLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mic_online_user_to_himself_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOREHANDLE: {
          if ("layout/dialog_more_handle_0".equals(tag)) {
            return new DialogMoreHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVIEROOMFRIENDLAYOUT: {
          if ("layout/dialog_movie_room_friend_layout_0".equals(tag)) {
            return new DialogMovieRoomFriendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_movie_room_friend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVIEROOMINFOSETTINGLAYOUT: {
          if ("layout/dialog_movie_room_info_setting_layout_0".equals(tag)) {
            return new DialogMovieRoomInfoSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_movie_room_info_setting_layout is invalid. Received: " + tag);
        }
        // dialog_movie_room_setting_layout (58) and dialog_movie_room_info_setting_layout (57) are
        // separate cases. Neither tag is a prefix match for the other, because the check compares
        // whole strings.
        case  LAYOUT_DIALOGMOVIEROOMSETTINGLAYOUT: {
          if ("layout/dialog_movie_room_setting_layout_0".equals(tag)) {
            return new DialogMovieRoomSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_movie_room_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOSELECTLAYOUT: {
          if ("layout/dialog_photo_select_layout_0".equals(tag)) {
            return new DialogPhotoSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_select_layout is invalid. Received: " + tag);
        }
        // Ordinal 60 is the last case in this switch. Any ordinal from 61 to 119 continues past
        // the switch to the helper call.
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
      }
      // Remaining layouts are resolved by the second lookup table.
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only when the ordinal is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. The null result signals that this mapper has no binding for that
    // layout.
    return null;
  }

  /**
   * Second half of the dispatch, covering ordinals 61 to 119: the last five dialogs, all
   * fragments, all items, the layout_ resources and the final three layouts. getDataBinder has
   * already rejected a null tag before calling, so the two methods together behave as one switch.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Keeps the same contract as the first switch: a matching case returns a new binding for the
    // exact tag and throws IllegalArgumentException for any other tag.
    switch(localizedLayoutId) {
      // Ordinal 61 is dialog_room_friend_landscape_layout. It and dialog_room_friend_layout (62)
      // are distinct layouts with distinct tags, so a landscape root passed with the portrait
      // layout id is rejected.
      case  LAYOUT_DIALOGROOMFRIENDLANDSCAPELAYOUT: {
        if ("layout/dialog_room_friend_landscape_layout_0".equals(tag)) {
          return new DialogRoomFriendLandscapeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_friend_landscape_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMFRIENDLAYOUT: {
        if ("layout/dialog_room_friend_layout_0".equals(tag)) {
          return new DialogRoomFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_friend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMSHARELAYOUT: {
        if ("layout/dialog_room_share_layout_0".equals(tag)) {
          return new DialogRoomShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEXSELECTLAYOUT: {
        if ("layout/dialog_sex_select_layout_0".equals(tag)) {
          return new DialogSexSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERINFOLAYOUT: {
        if ("layout/dialog_user_info_layout_0".equals(tag)) {
          return new DialogUserInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info_layout is invalid. Received: " + tag);
      }
      // Fragment cases start here at 66 and run to 89.
      case  LAYOUT_FRAGMENTCOMMENTCHILD: {
        if ("layout/fragment_comment_child_0".equals(tag)) {
          return new FragmentCommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEMOVIECLASSIFY: {
        if ("layout/fragment_create_movie_classify_0".equals(tag)) {
          return new FragmentCreateMovieClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_movie_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEMOVIECLASSIFYTAB: {
        if ("layout/fragment_create_movie_classify_tab_0".equals(tag)) {
          return new FragmentCreateMovieClassifyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_movie_classify_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICCHILD: {
        if ("layout/fragment_dynamic_child_0".equals(tag)) {
          return new FragmentDynamicChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICCHILDTOPIC: {
        if ("layout/fragment_dynamic_child_topic_0".equals(tag)) {
          return new FragmentDynamicChildTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_child_topic is invalid. Received: " + tag);
      }
      // Case for 73. The tag compared here is the key that InnerLayoutIdLookup maps back to
      // R.layout.fragment_guan_zhu_dynamic_layout, which keeps getLayoutId and this case
      // consistent.
      case  LAYOUT_FRAGMENTGUANZHUDYNAMICLAYOUT: {
        if ("layout/fragment_guan_zhu_dynamic_layout_0".equals(tag)) {
          return new FragmentGuanZhuDynamicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guan_zhu_dynamic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUANGCHANGDYNAMICLAYOUT: {
        if ("layout/fragment_guang_chang_dynamic_layout_0".equals(tag)) {
          return new FragmentGuangChangDynamicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guang_chang_dynamic_layout is invalid. Received: " + tag);
      }
      // fragment_home (75) and the four fragment_home_child layouts (76 to 79) are separate
      // resources. The comparison is exact, so a fragment_home_child tag never satisfies this
      // case.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILD: {
        if ("layout/fragment_home_child_0".equals(tag)) {
          return new FragmentHomeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILDCHART: {
        if ("layout/fragment_home_child_chart_0".equals(tag)) {
          return new FragmentHomeChildChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILDFOCUS: {
        if ("layout/fragment_home_child_focus_0".equals(tag)) {
          return new FragmentHomeChildFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILDMOVIE: {
        if ("layout/fragment_home_child_movie_0".equals(tag)) {
          return new FragmentHomeChildMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUATIDYNAMICLAYOUT: {
        if ("layout/fragment_hua_ti_dynamic_layout_0".equals(tag)) {
          return new FragmentHuaTiDynamicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hua_ti_dynamic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMELAYOUT: {
        if ("layout/fragment_me_layout_0".equals(tag)) {
          return new FragmentMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIECHAT: {
        if ("layout/fragment_movie_chat_0".equals(tag)) {
          return new FragmentMovieChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIELIST: {
        if ("layout/fragment_movie_list_0".equals(tag)) {
          return new FragmentMovieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERUSERDYNAMIC: {
        if ("layout/fragment_other_user_dynamic_0".equals(tag)) {
          return new FragmentOtherUserDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERUSERINFO: {
        if ("layout/fragment_other_user_info_0".equals(tag)) {
          return new FragmentOtherUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user_info is invalid. Received: " + tag);
      }
      // The three fragment_search_ layouts (86 to 88) pair one to one with the three item_search_
      // row layouts further down only by name. Here each is checked independently.
      case  LAYOUT_FRAGMENTSEARCHCHAT: {
        if ("layout/fragment_search_chat_0".equals(tag)) {
          return new FragmentSearchChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMOVIE: {
        if ("layout/fragment_search_movie_0".equals(tag)) {
          return new FragmentSearchMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHUMBSUPCHILD: {
        if ("layout/fragment_thumbs_up_child_0".equals(tag)) {
          return new FragmentThumbsUpChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thumbs_up_child is invalid. Received: " + tag);
      }
      // Item layouts begin here at 90 and run to 113.
      case  LAYOUT_ITEMADDFRIEDLIST: {
        if ("layout/item_add_fried_list_0".equals(tag)) {
          return new ItemAddFriedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_fried_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLATTENTION: {
        if ("layout/item_all_attention_0".equals(tag)) {
          return new ItemAllAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_attention is invalid. Received: " + tag);
      }
      // The resource, the tag and the class name all use the spelling item_all_fnas. Because the
      // check is an exact comparison, renaming the resource requires this tag and the
      // InnerLayoutIdLookup key to change with it.
      case  LAYOUT_ITEMALLFNAS: {
        if ("layout/item_all_fnas_0".equals(tag)) {
          return new ItemAllFnasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_fnas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLACKLIST: {
        if ("layout/item_black_list_0".equals(tag)) {
          return new ItemBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      }
      // item_commen_list keeps the same spelling in tag, class and resource, so all three stay in
      // step for the lookup to succeed.
      case  LAYOUT_ITEMCOMMENLIST: {
        if ("layout/item_commen_list_0".equals(tag)) {
          return new ItemCommenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commen_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRIBUTIONRANKS: {
        if ("layout/item_contribution_ranks_0".equals(tag)) {
          return new ItemContributionRanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contribution_ranks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEMOVIECLASSIFY: {
        if ("layout/item_create_movie_classify_0".equals(tag)) {
          return new ItemCreateMovieClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_movie_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICCOMMENT: {
        if ("layout/item_dynamic_comment_0".equals(tag)) {
          return new ItemDynamicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICINVITE: {
        if ("layout/item_dynamic_invite_0".equals(tag)) {
          return new ItemDynamicInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICPIC: {
        if ("layout/item_dynamic_pic_0".equals(tag)) {
          return new ItemDynamicPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICTEXT: {
        if ("layout/item_dynamic_text_0".equals(tag)) {
          return new ItemDynamicTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICTOPIC: {
        if ("layout/item_dynamic_topic_0".equals(tag)) {
          return new ItemDynamicTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICVIDEO: {
        if ("layout/item_dynamic_video_0".equals(tag)) {
          return new ItemDynamicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEDLIST: {
        if ("layout/item_fried_list_0".equals(tag)) {
          return new ItemFriedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fried_list is invalid. Received: " + tag);
      }
      // Continuing the item_home trace: getDataBinder fell through with 104, the tag
      // "layout/item_home_0" matches, and a new ItemHomeBindingImpl is built from the component
      // and view. A tag such as "layout/item_topic_0" would instead throw with that tag in the
      // message.
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFANS: {
        if ("layout/item_my_fans_0".equals(tag)) {
          return new ItemMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOLLOW: {
        if ("layout/item_my_follow_0".equals(tag)) {
          return new ItemMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERUSERDYNAMIC: {
        if ("layout/item_other_user_dynamic_0".equals(tag)) {
          return new ItemOtherUserDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_user_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHIMGS: {
        if ("layout/item_search_imgs_0".equals(tag)) {
          return new ItemSearchImgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_imgs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHMOVIE: {
        if ("layout/item_search_movie_0".equals(tag)) {
          return new ItemSearchMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHUMBSUPLIST: {
        if ("layout/item_thumbs_up_list_0".equals(tag)) {
          return new ItemThumbsUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumbs_up_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      // Ordinal 113 is the last item_ layout. After it come the three layout_ resources.
      case  LAYOUT_ITEMTVSERIESDETAIL: {
        if ("layout/item_tv_series_detail_0".equals(tag)) {
          return new ItemTvSeriesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_series_detail is invalid. Received: " + tag);
      }
      // 114 to 116 are the layout_-prefixed resources.
      case  LAYOUT_LAYOUTALIYUNVIDEO: {
        if ("layout/layout_aliyun_video_0".equals(tag)) {
          return new LayoutAliyunVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_aliyun_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOVIEINFOLANDSCAPE: {
        if ("layout/layout_movie_info_landscape_0".equals(tag)) {
          return new LayoutMovieInfoLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_movie_info_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABCONSULTANT: {
        if ("layout/layout_tab_consultant_0".equals(tag)) {
          return new LayoutTabConsultantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_consultant is invalid. Received: " + tag);
      }
      // 117 to 119 cover the three layouts whose names sort after the layout_ prefix.
      case  LAYOUT_PARTENTITEM: {
        if ("layout/partent_item_0".equals(tag)) {
          return new PartentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABUSERINFOLAYOUT: {
        if ("layout/tab_userinfo_layout_0".equals(tag)) {
          return new TabUserinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_userinfo_layout is invalid. Received: " + tag);
      }
      // Ordinal 119 is the last case. Every ordinal from 61 to 119 has a case in this switch.
      case  LAYOUT_TIPDIALOGLAYOUT: {
        if ("layout/tip_dialog_layout_0".equals(tag)) {
          return new TipDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_dialog_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Array form of getDataBinder for a layout given as several root views. It returns null for a
   * null or empty array. For a registered layout whose first root has no tag it throws. In every
   * other case it returns null, because this method has no per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so an empty array returns null
    // instead of raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same ordinal lookup as the single-view form, where 0 means the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws the same RuntimeException as the
      // single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered layouts and for registered ones whose first view carries a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id it belongs to, the inverse of
   * the tag check in getDataBinder. For example, "layout/item_home_0" gives R.layout.item_home,
   * which INTERNAL_LAYOUT_ID_LOOKUP turns into 104. A tag without the "_0" suffix, or one not
   * listed in InnerLayoutIdLookup, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag from touching InnerLayoutIdLookup. A null tag therefore
    // never triggers initialization of that holder class.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initializes InnerLayoutIdLookup and fills its 119 entries.
    // Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly. 0 is the value this method uses to mean not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Ids 0 to 10 are known, and
   * any other id returns null, which is what SparseArray.get gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys loads InnerBrLookup on first use, so the name table is built only once a
    // caller asks for a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, each created anew on every call. The first is the
   * base-adapters mapper of the androidx data binding library. The other two are
   * DataBinderMapperImpl classes from two other packages in the build.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The ArrayList keeps insertion order. Because a new list and new mapper instances are made on
    // each call, a caller may modify the result without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syralio.oceans.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a static nested class it is initialized only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 leaves room for the eleven entries put below, keys 0 to 10, so no resize happens
     * while the table is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all", the name the data binding library uses for the id that stands for
      // every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "personalInfo");
      sKeys.put(2, "roomDetail");
      sKeys.put(3, "itemTitle");
      sKeys.put(4, "mobileNumber");
      sKeys.put(5, "listener");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "roomHome");
      sKeys.put(8, "type");
      sKeys.put(9, "getUserInfo");
      // 10 is the highest id. convertBrIdToString returns null for 11 and above and for negative
      // ids.
      sKeys.put(10, "clickListener");
    }
  }

  /**
   * Holder for the tag-to-R.layout map used by getLayoutId. It has one entry per layout, the same
   * 119 that INTERNAL_LAYOUT_ID_LOOKUP registers. Each key equals the tag string tested in that
   * layout's case, and this equality is what lets a tag round-trip through getLayoutId and back to
   * the same binding class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings compared with String.equals and hashCode, so letter case and
     * the "_0" suffix both matter.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Each key is the tag a root view of that layout must carry for getDataBinder to accept it.
      // Keeping these strings identical to the case literals is what makes getLayoutId and
      // getDataBinder agree.
      sKeys.put("layout/activity_about_0", com.pridavel.video.R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", com.pridavel.video.R.layout.activity_account_security);
      sKeys.put("layout/activity_add_fried_list_0", com.pridavel.video.R.layout.activity_add_fried_list);
      sKeys.put("layout/activity_advertising_0", com.pridavel.video.R.layout.activity_advertising);
      sKeys.put("layout/activity_all_attention_0", com.pridavel.video.R.layout.activity_all_attention);
      sKeys.put("layout/activity_all_fans_0", com.pridavel.video.R.layout.activity_all_fans);
      sKeys.put("layout/activity_black_0", com.pridavel.video.R.layout.activity_black);
      sKeys.put("layout/activity_brief_info_0", com.pridavel.video.R.layout.activity_brief_info);
      sKeys.put("layout/activity_chat_acitivity_0", com.pridavel.video.R.layout.activity_chat_acitivity);
      sKeys.put("layout/activity_chat_room_info_0", com.pridavel.video.R.layout.activity_chat_room_info);
      sKeys.put("layout/activity_contribution_0", com.pridavel.video.R.layout.activity_contribution);
      sKeys.put("layout/activity_create_room_0", com.pridavel.video.R.layout.activity_create_room);
      sKeys.put("layout/activity_dynamic_detail_0", com.pridavel.video.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_edit_nick_name_0", com.pridavel.video.R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_edit_user_info_0", com.pridavel.video.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_first_start_page_0", com.pridavel.video.R.layout.activity_first_start_page);
      sKeys.put("layout/activity_follow_fans_0", com.pridavel.video.R.layout.activity_follow_fans);
      sKeys.put("layout/activity_fried_list_0", com.pridavel.video.R.layout.activity_fried_list);
      sKeys.put("layout/activity_guide_0", com.pridavel.video.R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", com.pridavel.video.R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", com.pridavel.video.R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", com.pridavel.video.R.layout.activity_main);
      sKeys.put("layout/activity_message_notice_0", com.pridavel.video.R.layout.activity_message_notice);
      sKeys.put("layout/activity_mobile_login_0", com.pridavel.video.R.layout.activity_mobile_login);
      sKeys.put("layout/activity_movie_room_info_0", com.pridavel.video.R.layout.activity_movie_room_info);
      sKeys.put("layout/activity_movie_room_message_0", com.pridavel.video.R.layout.activity_movie_room_message);
      sKeys.put("layout/activity_my_moment_0", com.pridavel.video.R.layout.activity_my_moment);
      sKeys.put("layout/activity_other_user_info_0", com.pridavel.video.R.layout.activity_other_user_info);
      sKeys.put("layout/activity_publish_dynamic_0", com.pridavel.video.R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_publish_new_topic_0", com.pridavel.video.R.layout.activity_publish_new_topic);
      sKeys.put("layout/activity_register_0", com.pridavel.video.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.pridavel.video.R.layout.activity_search);
      sKeys.put("layout/activity_search_video_0", com.pridavel.video.R.layout.activity_search_video);
      sKeys.put("layout/activity_search_video_for_add_0", com.pridavel.video.R.layout.activity_search_video_for_add);
      sKeys.put("layout/activity_setting_layout_0", com.pridavel.video.R.layout.activity_setting_layout);
      sKeys.put("layout/activity_third_login_bingding_0", com.pridavel.video.R.layout.activity_third_login_bingding);
      sKeys.put("layout/activity_topic_details_0", com.pridavel.video.R.layout.activity_topic_details);
      sKeys.put("layout/activity_update_nick_0", com.pridavel.video.R.layout.activity_update_nick);
      sKeys.put("layout/activity_verification_0", com.pridavel.video.R.layout.activity_verification);
      sKeys.put("layout/activity_voice_chat_0", com.pridavel.video.R.layout.activity_voice_chat);
      sKeys.put("layout/activity_webview_acitivity_0", com.pridavel.video.R.layout.activity_webview_acitivity);
      sKeys.put("layout/activity_youth_model_0", com.pridavel.video.R.layout.activity_youth_model);
      sKeys.put("layout/activity_youth_model_password_0", com.pridavel.video.R.layout.activity_youth_model_password);
      // The two player-skin tags map to two different R.layout ids, mirroring their separate
      // cases.
      sKeys.put("layout/alivc_player_layout_skin2_0", com.pridavel.video.R.layout.alivc_player_layout_skin2);
      sKeys.put("layout/alivc_player_layout_skin_two_0", com.pridavel.video.R.layout.alivc_player_layout_skin_two);
      sKeys.put("layout/child_item_0", com.pridavel.video.R.layout.child_item);
      sKeys.put("layout/dialog_agreement_0", com.pridavel.video.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_chat_room_setting_layout_0", com.pridavel.video.R.layout.dialog_chat_room_setting_layout);
      sKeys.put("layout/dialog_member_master_to_user_layout_0", com.pridavel.video.R.layout.dialog_member_master_to_user_layout);
      sKeys.put("layout/dialog_member_user_to_himself_layout_0", com.pridavel.video.R.layout.dialog_member_user_to_himself_layout);
      sKeys.put("layout/dialog_member_user_to_other_layout_0", com.pridavel.video.R.layout.dialog_member_user_to_other_layout);
      sKeys.put("layout/dialog_mic_offline_master_to_user_layout_0", com.pridavel.video.R.layout.dialog_mic_offline_master_to_user_layout);
      sKeys.put("layout/dialog_mic_online_master_to_user_layout_0", com.pridavel.video.R.layout.dialog_mic_online_master_to_user_layout);
      sKeys.put("layout/dialog_mic_online_user_to_himself_layout_0", com.pridavel.video.R.layout.dialog_mic_online_user_to_himself_layout);
      sKeys.put("layout/dialog_more_handle_0", com.pridavel.video.R.layout.dialog_more_handle);
      sKeys.put("layout/dialog_movie_room_friend_layout_0", com.pridavel.video.R.layout.dialog_movie_room_friend_layout);
      sKeys.put("layout/dialog_movie_room_info_setting_layout_0", com.pridavel.video.R.layout.dialog_movie_room_info_setting_layout);
      sKeys.put("layout/dialog_movie_room_setting_layout_0", com.pridavel.video.R.layout.dialog_movie_room_setting_layout);
      sKeys.put("layout/dialog_photo_select_layout_0", com.pridavel.video.R.layout.dialog_photo_select_layout);
      sKeys.put("layout/dialog_report_0", com.pridavel.video.R.layout.dialog_report);
      sKeys.put("layout/dialog_room_friend_landscape_layout_0", com.pridavel.video.R.layout.dialog_room_friend_landscape_layout);
      sKeys.put("layout/dialog_room_friend_layout_0", com.pridavel.video.R.layout.dialog_room_friend_layout);
      sKeys.put("layout/dialog_room_share_layout_0", com.pridavel.video.R.layout.dialog_room_share_layout);
      sKeys.put("layout/dialog_sex_select_layout_0", com.pridavel.video.R.layout.dialog_sex_select_layout);
      sKeys.put("layout/dialog_user_info_layout_0", com.pridavel.video.R.layout.dialog_user_info_layout);
      sKeys.put("layout/fragment_comment_child_0", com.pridavel.video.R.layout.fragment_comment_child);
      sKeys.put("layout/fragment_conversation_0", com.pridavel.video.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_create_movie_classify_0", com.pridavel.video.R.layout.fragment_create_movie_classify);
      sKeys.put("layout/fragment_create_movie_classify_tab_0", com.pridavel.video.R.layout.fragment_create_movie_classify_tab);
      sKeys.put("layout/fragment_dynamic_0", com.pridavel.video.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_child_0", com.pridavel.video.R.layout.fragment_dynamic_child);
      sKeys.put("layout/fragment_dynamic_child_topic_0", com.pridavel.video.R.layout.fragment_dynamic_child_topic);
      // guan_zhu maps to its own R.layout id. Combined with INTERNAL_LAYOUT_ID_LOOKUP, this tag
      // ends at ordinal 73.
      sKeys.put("layout/fragment_guan_zhu_dynamic_layout_0", com.pridavel.video.R.layout.fragment_guan_zhu_dynamic_layout);
      sKeys.put("layout/fragment_guang_chang_dynamic_layout_0", com.pridavel.video.R.layout.fragment_guang_chang_dynamic_layout);
      sKeys.put("layout/fragment_home_0", com.pridavel.video.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_child_0", com.pridavel.video.R.layout.fragment_home_child);
      sKeys.put("layout/fragment_home_child_chart_0", com.pridavel.video.R.layout.fragment_home_child_chart);
      sKeys.put("layout/fragment_home_child_focus_0", com.pridavel.video.R.layout.fragment_home_child_focus);
      sKeys.put("layout/fragment_home_child_movie_0", com.pridavel.video.R.layout.fragment_home_child_movie);
      sKeys.put("layout/fragment_hua_ti_dynamic_layout_0", com.pridavel.video.R.layout.fragment_hua_ti_dynamic_layout);
      sKeys.put("layout/fragment_me_layout_0", com.pridavel.video.R.layout.fragment_me_layout);
      sKeys.put("layout/fragment_movie_chat_0", com.pridavel.video.R.layout.fragment_movie_chat);
      sKeys.put("layout/fragment_movie_list_0", com.pridavel.video.R.layout.fragment_movie_list);
      sKeys.put("layout/fragment_other_user_dynamic_0", com.pridavel.video.R.layout.fragment_other_user_dynamic);
      sKeys.put("layout/fragment_other_user_info_0", com.pridavel.video.R.layout.fragment_other_user_info);
      sKeys.put("layout/fragment_search_chat_0", com.pridavel.video.R.layout.fragment_search_chat);
      sKeys.put("layout/fragment_search_movie_0", com.pridavel.video.R.layout.fragment_search_movie);
      sKeys.put("layout/fragment_search_user_0", com.pridavel.video.R.layout.fragment_search_user);
      sKeys.put("layout/fragment_thumbs_up_child_0", com.pridavel.video.R.layout.fragment_thumbs_up_child);
      sKeys.put("layout/item_add_fried_list_0", com.pridavel.video.R.layout.item_add_fried_list);
      sKeys.put("layout/item_all_attention_0", com.pridavel.video.R.layout.item_all_attention);
      sKeys.put("layout/item_all_fnas_0", com.pridavel.video.R.layout.item_all_fnas);
      sKeys.put("layout/item_black_list_0", com.pridavel.video.R.layout.item_black_list);
      sKeys.put("layout/item_commen_list_0", com.pridavel.video.R.layout.item_commen_list);
      sKeys.put("layout/item_contribution_ranks_0", com.pridavel.video.R.layout.item_contribution_ranks);
      sKeys.put("layout/item_create_movie_classify_0", com.pridavel.video.R.layout.item_create_movie_classify);
      sKeys.put("layout/item_dynamic_comment_0", com.pridavel.video.R.layout.item_dynamic_comment);
      sKeys.put("layout/item_dynamic_invite_0", com.pridavel.video.R.layout.item_dynamic_invite);
      sKeys.put("layout/item_dynamic_pic_0", com.pridavel.video.R.layout.item_dynamic_pic);
      sKeys.put("layout/item_dynamic_text_0", com.pridavel.video.R.layout.item_dynamic_text);
      sKeys.put("layout/item_dynamic_topic_0", com.pridavel.video.R.layout.item_dynamic_topic);
      sKeys.put("layout/item_dynamic_video_0", com.pridavel.video.R.layout.item_dynamic_video);
      sKeys.put("layout/item_fried_list_0", com.pridavel.video.R.layout.item_fried_list);
      // This is the item_home tag from the trace above: getLayoutId("layout/item_home_0") returns
      // R.layout.item_home from this entry.
      sKeys.put("layout/item_home_0", com.pridavel.video.R.layout.item_home);
      sKeys.put("layout/item_my_fans_0", com.pridavel.video.R.layout.item_my_fans);
      sKeys.put("layout/item_my_follow_0", com.pridavel.video.R.layout.item_my_follow);
      sKeys.put("layout/item_other_user_dynamic_0", com.pridavel.video.R.layout.item_other_user_dynamic);
      sKeys.put("layout/item_search_imgs_0", com.pridavel.video.R.layout.item_search_imgs);
      sKeys.put("layout/item_search_movie_0", com.pridavel.video.R.layout.item_search_movie);
      sKeys.put("layout/item_search_user_0", com.pridavel.video.R.layout.item_search_user);
      sKeys.put("layout/item_thumbs_up_list_0", com.pridavel.video.R.layout.item_thumbs_up_list);
      sKeys.put("layout/item_topic_0", com.pridavel.video.R.layout.item_topic);
      sKeys.put("layout/item_tv_series_detail_0", com.pridavel.video.R.layout.item_tv_series_detail);
      sKeys.put("layout/layout_aliyun_video_0", com.pridavel.video.R.layout.layout_aliyun_video);
      sKeys.put("layout/layout_movie_info_landscape_0", com.pridavel.video.R.layout.layout_movie_info_landscape);
      sKeys.put("layout/layout_tab_consultant_0", com.pridavel.video.R.layout.layout_tab_consultant);
      sKeys.put("layout/partent_item_0", com.pridavel.video.R.layout.partent_item);
      sKeys.put("layout/tab_userinfo_layout_0", com.pridavel.video.R.layout.tab_userinfo_layout);
      // Final entry. Together with the null guard in getLayoutId, any tag outside these 119 keys
      // returns 0.
      sKeys.put("layout/tip_dialog_layout_0", com.pridavel.video.R.layout.tip_dialog_layout);
    }
  }
}
