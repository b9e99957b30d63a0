/*
 * Maps Android layout resource ids to data binding objects for the layouts listed here. A static
 * table turns each R.layout id into an internal number from 1 to 80. getDataBinder looks up that
 * number, reads the root view's tag and picks one of two factory methods by the block of 50 the
 * number falls in. That method checks the tag against the one expected "layout/<name>_0" string
 * and then builds the matching binding class. The table is filled once in a static initializer and
 * only read afterwards, so the constants, the table entries and the switch cases must stay in
 * step; collectDependencies hands back one further mapper from the base adapters library.
 */
package nz.co.zentebex.zentebex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.databinding.ActivityArticleDetailsBindingImpl;
import nz.co.zentebex.zentebex.databinding.ActivityFragmentDisplayBindingImpl;
import nz.co.zentebex.zentebex.databinding.ActivityFragmentFullscreenNomarginBindingImpl;
import nz.co.zentebex.zentebex.databinding.ActivityHomeBindingImpl;
import nz.co.zentebex.zentebex.databinding.ActivitySplashBindingImpl;
import nz.co.zentebex.zentebex.databinding.DialogConfirmSwitchingBindingImpl;
import nz.co.zentebex.zentebex.databinding.DialogForceUpdateBindingImpl;
import nz.co.zentebex.zentebex.databinding.DialogOnboardingBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentAckBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentAlertDialogBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentDarkModeBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentLceListBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentLceRefreshableListBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentLiveOnRnzBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentLivestreamPlayerBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentNewsBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentNowPlayingBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentPlayerBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentProgrammeDetailsBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentSettingsBindingImpl;
import nz.co.zentebex.zentebex.databinding.FragmentWebviewBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewArticleDetailsItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewArticleItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewArticleItemCommonBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewArticleLeadAudioBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewArticleLeadBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewArticleLeadCommonBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewAudioArticleBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewAudioClipBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewBookmarkListHeaderBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewBreakingNewsBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewBulletinItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewBulletinItemPlayerBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewControlButtonBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewEmptyBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewEpisodeDateTitleBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewEpisodeItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewErrorBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewHeroAudioBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewHeroBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewHeroCommonBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewHomeTabItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewHorizontalBeltBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewHorizontalBeltItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewLabelBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewListenBarBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewLiveOnRnzStationItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewLoadMoreBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMiniPlayerBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzBookmarkItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzBookmarksHeaderItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzDividerBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzDownloadsHeaderItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzDownloadsItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzEmptyBookmarksItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzEmptyDownloadsItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzFavouriteBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzOpenQueueBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzSettingsBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewNotificationSettingHeaderBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewNotificationSettingItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewProgrammeClipArticleBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewProgrammeFilterTitleBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewProgrammeHeadBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewProgrammeHeroTitleBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewProgrammeItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewQueueAddAllBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewQueueEditBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewQueueItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewSearchBoxSmallBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewSearchResultCountBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewSectionTitleBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewStoryItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewTileItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewTileRowBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewToastBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewTopicBannerBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewTopicItemBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewVideoArticleBindingImpl;
import nz.co.zentebex.zentebex.databinding.ViewVideoArticleWithAudioBindingImpl;

/**
 * Extends DataBinderMapper and overrides its two getDataBinder forms and collectDependencies. All
 * of its state is the static lookup table, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "layout not handled here". Numbering from 0 would make the first
   * layout indistinguishable from an unknown one. The ids are consecutive and follow the
   * alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 1;

  /**
   * Each constant is used in two places: as the value stored against its R.layout key in the
   * static block, and as a case label in one of the factory methods. A constant present in only
   * one of the two is either never reached, or reached but never built.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTDISPLAY = 2;

  private static final int LAYOUT_ACTIVITYFRAGMENTFULLSCREENNOMARGIN = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_DIALOGCONFIRMSWITCHING = 6;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 7;

  /**
   * These constants are only compared for equality. Their exact values matter only for the
   * greater-than-zero test and for the block arithmetic in getDataBinder.
   */
  private static final int LAYOUT_DIALOGONBOARDING = 8;

  private static final int LAYOUT_FRAGMENTACK = 9;

  private static final int LAYOUT_FRAGMENTALERTDIALOG = 10;

  private static final int LAYOUT_FRAGMENTDARKMODE = 11;

  private static final int LAYOUT_FRAGMENTLCELIST = 12;

  private static final int LAYOUT_FRAGMENTLCEREFRESHABLELIST = 13;

  private static final int LAYOUT_FRAGMENTLIVEONRNZ = 14;

  private static final int LAYOUT_FRAGMENTLIVESTREAMPLAYER = 15;

  private static final int LAYOUT_FRAGMENTNEWS = 16;

  private static final int LAYOUT_FRAGMENTNOWPLAYING = 17;

  private static final int LAYOUT_FRAGMENTPLAYER = 18;

  private static final int LAYOUT_FRAGMENTPROGRAMMEDETAILS = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 21;

  private static final int LAYOUT_VIEWARTICLEDETAILSITEM = 22;

  private static final int LAYOUT_VIEWARTICLEITEM = 23;

  private static final int LAYOUT_VIEWARTICLEITEMCOMMON = 24;

  private static final int LAYOUT_VIEWARTICLELEAD = 25;

  private static final int LAYOUT_VIEWARTICLELEADAUDIO = 26;

  private static final int LAYOUT_VIEWARTICLELEADCOMMON = 27;

  private static final int LAYOUT_VIEWAUDIOARTICLE = 28;

  private static final int LAYOUT_VIEWAUDIOCLIP = 29;

  private static final int LAYOUT_VIEWBOOKMARKLISTHEADER = 30;

  private static final int LAYOUT_VIEWBREAKINGNEWS = 31;

  private static final int LAYOUT_VIEWBULLETINITEM = 32;

  private static final int LAYOUT_VIEWBULLETINITEMPLAYER = 33;

  private static final int LAYOUT_VIEWCONTROLBUTTON = 34;

  private static final int LAYOUT_VIEWEMPTY = 35;

  private static final int LAYOUT_VIEWEPISODEDATETITLE = 36;

  private static final int LAYOUT_VIEWEPISODEITEM = 37;

  private static final int LAYOUT_VIEWERROR = 38;

  private static final int LAYOUT_VIEWHERO = 39;

  private static final int LAYOUT_VIEWHEROAUDIO = 40;

  private static final int LAYOUT_VIEWHEROCOMMON = 41;

  private static final int LAYOUT_VIEWHOMETABITEM = 42;

  private static final int LAYOUT_VIEWHORIZONTALBELT = 43;

  private static final int LAYOUT_VIEWHORIZONTALBELTITEM = 44;

  private static final int LAYOUT_VIEWLABEL = 45;

  private static final int LAYOUT_VIEWLISTENBAR = 46;

  private static final int LAYOUT_VIEWLIVEONRNZSTATIONITEM = 47;

  private static final int LAYOUT_VIEWLOADMORE = 48;

  private static final int LAYOUT_VIEWMINIPLAYER = 49;

  /**
   * Id 50 is the last one served by createBindingForFirstGroup, since (50 - 1) / 50 = 0 in integer
   * division. Moving this case into the second method without changing the number would still
   * route it to the first method, which would then return null for it.
   */
  private static final int LAYOUT_VIEWMYRNZBOOKMARKITEM = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1. getDataBinder therefore sends it to
   * createBindingForSecondGroup, which is why its case sits there and not in the first method.
   */
  private static final int LAYOUT_VIEWMYRNZBOOKMARKSHEADERITEM = 51;

  private static final int LAYOUT_VIEWMYRNZDIVIDER = 52;

  private static final int LAYOUT_VIEWMYRNZDOWNLOADSHEADERITEM = 53;

  private static final int LAYOUT_VIEWMYRNZDOWNLOADSITEM = 54;

  private static final int LAYOUT_VIEWMYRNZEMPTYBOOKMARKSITEM = 55;

  private static final int LAYOUT_VIEWMYRNZEMPTYDOWNLOADSITEM = 56;

  private static final int LAYOUT_VIEWMYRNZFAVOURITE = 57;

  private static final int LAYOUT_VIEWMYRNZOPENQUEUE = 58;

  private static final int LAYOUT_VIEWMYRNZSETTINGS = 59;

  private static final int LAYOUT_VIEWNOTIFICATIONSETTINGHEADER = 60;

  private static final int LAYOUT_VIEWNOTIFICATIONSETTINGITEM = 61;

  private static final int LAYOUT_VIEWPROGRAMMECLIPARTICLE = 62;

  private static final int LAYOUT_VIEWPROGRAMMEFILTERTITLE = 63;

  private static final int LAYOUT_VIEWPROGRAMMEHEAD = 64;

  private static final int LAYOUT_VIEWPROGRAMMEHEROTITLE = 65;

  private static final int LAYOUT_VIEWPROGRAMMEITEM = 66;

  private static final int LAYOUT_VIEWQUEUEADDALL = 67;

  private static final int LAYOUT_VIEWQUEUEEDIT = 68;

  private static final int LAYOUT_VIEWQUEUEITEM = 69;

  private static final int LAYOUT_VIEWSEARCHBOXSMALL = 70;

  private static final int LAYOUT_VIEWSEARCHRESULTCOUNT = 71;

  private static final int LAYOUT_VIEWSECTIONTITLE = 72;

  private static final int LAYOUT_VIEWSTORYITEM = 73;

  private static final int LAYOUT_VIEWTILEITEM = 74;

  private static final int LAYOUT_VIEWTILEROW = 75;

  private static final int LAYOUT_VIEWTOAST = 76;

  private static final int LAYOUT_VIEWTOPICBANNER = 77;

  private static final int LAYOUT_VIEWTOPICITEM = 78;

  private static final int LAYOUT_VIEWVIDEOARTICLE = 79;

  /**
   * This is the highest id in use. A layout appended as 81 would fall in the second block, because
   * (81 - 1) / 50 = 1, and would need a case in createBindingForSecondGroup. Ids from 101 upward
   * give block 2, which getDataBinder has no branch for, so such a layout would always yield null.
   */
  private static final int LAYOUT_VIEWVIDEOARTICLEWITHAUDIO = 80;

  /**
   * Maps R.layout resource ids (keys) to the internal ids above (values). The constructor argument
   * 80 is only the initial capacity; it equals the number of entries put below, so the array does
   * not have to grow while the static block runs. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so the order of the put calls does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put links one resource id to one internal id. If two lines used the same resource id,
    // the later put would replace the earlier value, and the first layout would never be built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.activity_fragment_display, LAYOUT_ACTIVITYFRAGMENTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.activity_fragment_fullscreen_nomargin, LAYOUT_ACTIVITYFRAGMENTFULLSCREENNOMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.dialog_confirm_switching, LAYOUT_DIALOGCONFIRMSWITCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.dialog_onboarding, LAYOUT_DIALOGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_ack, LAYOUT_FRAGMENTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_dark_mode, LAYOUT_FRAGMENTDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_lce_list, LAYOUT_FRAGMENTLCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_lce_refreshable_list, LAYOUT_FRAGMENTLCEREFRESHABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_live_on_rnz, LAYOUT_FRAGMENTLIVEONRNZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_livestream_player, LAYOUT_FRAGMENTLIVESTREAMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_now_playing, LAYOUT_FRAGMENTNOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_programme_details, LAYOUT_FRAGMENTPROGRAMMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // Keys come from the R class, so they are whatever integers the resource build assigns.
    // Nothing here depends on their values or order, only on each key being distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_article_details_item, LAYOUT_VIEWARTICLEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_article_item, LAYOUT_VIEWARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_article_item_common, LAYOUT_VIEWARTICLEITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_article_lead, LAYOUT_VIEWARTICLELEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_article_lead_audio, LAYOUT_VIEWARTICLELEADAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_article_lead_common, LAYOUT_VIEWARTICLELEADCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_audio_article, LAYOUT_VIEWAUDIOARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_audio_clip, LAYOUT_VIEWAUDIOCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_bookmark_list_header, LAYOUT_VIEWBOOKMARKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_breaking_news, LAYOUT_VIEWBREAKINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_bulletin_item, LAYOUT_VIEWBULLETINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_bulletin_item_player, LAYOUT_VIEWBULLETINITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_control_button, LAYOUT_VIEWCONTROLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_episode_date_title, LAYOUT_VIEWEPISODEDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_episode_item, LAYOUT_VIEWEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_hero, LAYOUT_VIEWHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_hero_audio, LAYOUT_VIEWHEROAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_hero_common, LAYOUT_VIEWHEROCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_home_tab_item, LAYOUT_VIEWHOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_horizontal_belt, LAYOUT_VIEWHORIZONTALBELT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_horizontal_belt_item, LAYOUT_VIEWHORIZONTALBELTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_label, LAYOUT_VIEWLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_listen_bar, LAYOUT_VIEWLISTENBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_live_on_rnz_station_item, LAYOUT_VIEWLIVEONRNZSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_load_more, LAYOUT_VIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_mini_player, LAYOUT_VIEWMINIPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_bookmark_item, LAYOUT_VIEWMYRNZBOOKMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_bookmarks_header_item, LAYOUT_VIEWMYRNZBOOKMARKSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_divider, LAYOUT_VIEWMYRNZDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_downloads_header_item, LAYOUT_VIEWMYRNZDOWNLOADSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_downloads_item, LAYOUT_VIEWMYRNZDOWNLOADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_empty_bookmarks_item, LAYOUT_VIEWMYRNZEMPTYBOOKMARKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_empty_downloads_item, LAYOUT_VIEWMYRNZEMPTYDOWNLOADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_favourite, LAYOUT_VIEWMYRNZFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_open_queue, LAYOUT_VIEWMYRNZOPENQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_myrnz_settings, LAYOUT_VIEWMYRNZSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_notification_setting_header, LAYOUT_VIEWNOTIFICATIONSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_notification_setting_item, LAYOUT_VIEWNOTIFICATIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_programme_clip_article, LAYOUT_VIEWPROGRAMMECLIPARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_programme_filter_title, LAYOUT_VIEWPROGRAMMEFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_programme_head, LAYOUT_VIEWPROGRAMMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_programme_hero_title, LAYOUT_VIEWPROGRAMMEHEROTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_programme_item, LAYOUT_VIEWPROGRAMMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_queue_add_all, LAYOUT_VIEWQUEUEADDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_queue_edit, LAYOUT_VIEWQUEUEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_queue_item, LAYOUT_VIEWQUEUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_search_box_small, LAYOUT_VIEWSEARCHBOXSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_search_result_count, LAYOUT_VIEWSEARCHRESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_section_title, LAYOUT_VIEWSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_story_item, LAYOUT_VIEWSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_tile_item, LAYOUT_VIEWTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_tile_row, LAYOUT_VIEWTILEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_toast, LAYOUT_VIEWTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_topic_banner, LAYOUT_VIEWTOPICBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_topic_item, LAYOUT_VIEWTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_video_article, LAYOUT_VIEWVIDEOARTICLE);
    // A layout whose resource id has no put here is looked up as 0. getDataBinder then returns
    // null for it, even if a binding class and a case for it exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nz.co.zentebex.zentebex.R.layout.view_video_article_with_audio, LAYOUT_VIEWVIDEOARTICLEWITHAUDIO);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only if its tag equals
   * the one string expected for that layout, and then constructs the binding class with the given
   * component and root view. A wrong tag throws rather than falling through. The method is called
   * only from getDataBinder, which has already rejected a null tag.
   */
  private final ViewDataBinding createBindingForFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next;
    // only an id with no case here reaches the final return.
    switch(internalId) {
      // Trace: a view inflated from activity_article_details arrives with resource id
      // R.layout.activity_article_details, and the table turns that into 1. The block index (1 -
      // 1) / 50 = 0 brings it to this method. With the tag "layout/activity_article_details_0", an
      // ActivityArticleDetailsBindingImpl is returned.
      case LAYOUT_ACTIVITYARTICLEDETAILS: {
        // The string literal is the receiver of equals, so a tag of any other type, or any other
        // string, simply fails the test. The layout name inside the literal must match the layout
        // this case stands for, or every correctly tagged view of that layout would be rejected.
        if ("layout/activity_article_details_0".equals(tag)) {
          // Both arguments are passed through unchanged. This mapper keeps no reference to the
          // binding it returns, so every call yields a new object, even for the same view.
          return new ActivityArticleDetailsBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag through string concatenation,
        // which calls its toString. A tag of an unexpected kind therefore still shows up in the
        // error.
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTDISPLAY: {
        if ("layout/activity_fragment_display_0".equals(tag)) {
          return new ActivityFragmentDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTFULLSCREENNOMARGIN: {
        if ("layout/activity_fragment_fullscreen_nomargin_0".equals(tag)) {
          return new ActivityFragmentFullscreenNomarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_fullscreen_nomargin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Dialog layouts go through the same path as the others: the mapper only sees a root view
      // and its tag, never what hosts that view.
      case  LAYOUT_DIALOGCONFIRMSWITCHING: {
        if ("layout/dialog_confirm_switching_0".equals(tag)) {
          return new DialogConfirmSwitchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_switching is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEUPDATE: {
        if ("layout/dialog_force_update_0".equals(tag)) {
          return new DialogForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONBOARDING: {
        if ("layout/dialog_onboarding_0".equals(tag)) {
          return new DialogOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACK: {
        if ("layout/fragment_ack_0".equals(tag)) {
          return new FragmentAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTDIALOG: {
        if ("layout/fragment_alert_dialog_0".equals(tag)) {
          return new FragmentAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDARKMODE: {
        if ("layout/fragment_dark_mode_0".equals(tag)) {
          return new FragmentDarkModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dark_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLCELIST: {
        if ("layout/fragment_lce_list_0".equals(tag)) {
          return new FragmentLceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lce_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLCEREFRESHABLELIST: {
        if ("layout/fragment_lce_refreshable_list_0".equals(tag)) {
          return new FragmentLceRefreshableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lce_refreshable_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEONRNZ: {
        if ("layout/fragment_live_on_rnz_0".equals(tag)) {
          return new FragmentLiveOnRnzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_on_rnz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESTREAMPLAYER: {
        if ("layout/fragment_livestream_player_0".equals(tag)) {
          return new FragmentLivestreamPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_livestream_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOWPLAYING: {
        if ("layout/fragment_now_playing_0".equals(tag)) {
          return new FragmentNowPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMMEDETAILS: {
        if ("layout/fragment_programme_details_0".equals(tag)) {
          return new FragmentProgrammeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programme_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLEDETAILSITEM: {
        if ("layout/view_article_details_item_0".equals(tag)) {
          return new ViewArticleDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLEITEM: {
        if ("layout/view_article_item_0".equals(tag)) {
          return new ViewArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLEITEMCOMMON: {
        if ("layout/view_article_item_common_0".equals(tag)) {
          return new ViewArticleItemCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_item_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLELEAD: {
        if ("layout/view_article_lead_0".equals(tag)) {
          return new ViewArticleLeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_lead is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLELEADAUDIO: {
        if ("layout/view_article_lead_audio_0".equals(tag)) {
          return new ViewArticleLeadAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_lead_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLELEADCOMMON: {
        if ("layout/view_article_lead_common_0".equals(tag)) {
          return new ViewArticleLeadCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_lead_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUDIOARTICLE: {
        if ("layout/view_audio_article_0".equals(tag)) {
          return new ViewAudioArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_article is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUDIOCLIP: {
        if ("layout/view_audio_clip_0".equals(tag)) {
          return new ViewAudioClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKMARKLISTHEADER: {
        if ("layout/view_bookmark_list_header_0".equals(tag)) {
          return new ViewBookmarkListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bookmark_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBREAKINGNEWS: {
        if ("layout/view_breaking_news_0".equals(tag)) {
          return new ViewBreakingNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_breaking_news is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBULLETINITEM: {
        if ("layout/view_bulletin_item_0".equals(tag)) {
          return new ViewBulletinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bulletin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBULLETINITEMPLAYER: {
        if ("layout/view_bulletin_item_player_0".equals(tag)) {
          return new ViewBulletinItemPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bulletin_item_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTROLBUTTON: {
        if ("layout/view_control_button_0".equals(tag)) {
          return new ViewControlButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_control_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEPISODEDATETITLE: {
        if ("layout/view_episode_date_title_0".equals(tag)) {
          return new ViewEpisodeDateTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_episode_date_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEPISODEITEM: {
        if ("layout/view_episode_item_0".equals(tag)) {
          return new ViewEpisodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_episode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHERO: {
        if ("layout/view_hero_0".equals(tag)) {
          return new ViewHeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEROAUDIO: {
        if ("layout/view_hero_audio_0".equals(tag)) {
          return new ViewHeroAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEROCOMMON: {
        if ("layout/view_hero_common_0".equals(tag)) {
          return new ViewHeroCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_common is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETABITEM: {
        if ("layout/view_home_tab_item_0".equals(tag)) {
          return new ViewHomeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALBELT: {
        if ("layout/view_horizontal_belt_0".equals(tag)) {
          return new ViewHorizontalBeltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_belt is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALBELTITEM: {
        if ("layout/view_horizontal_belt_item_0".equals(tag)) {
          return new ViewHorizontalBeltItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_belt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABEL: {
        if ("layout/view_label_0".equals(tag)) {
          return new ViewLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTENBAR: {
        if ("layout/view_listen_bar_0".equals(tag)) {
          return new ViewListenBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_listen_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEONRNZSTATIONITEM: {
        if ("layout/view_live_on_rnz_station_item_0".equals(tag)) {
          return new ViewLiveOnRnzStationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_on_rnz_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADMORE: {
        if ("layout/view_load_more_0".equals(tag)) {
          return new ViewLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMINIPLAYER: {
        if ("layout/view_mini_player_0".equals(tag)) {
          return new ViewMiniPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mini_player is invalid. Received: " + tag);
      }
      // This is the last case here because 50 is the highest id for which (id - 1) / 50 equals 0.
      // view_myrnz_bookmarks_header_item, the next layout alphabetically, is id 51 and so lives in
      // the second method.
      case  LAYOUT_VIEWMYRNZBOOKMARKITEM: {
        if ("layout/view_myrnz_bookmark_item_0".equals(tag)) {
          return new ViewMyrnzBookmarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_bookmark_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case in this method, for example an id from 51 to 80
    // passed in. getDataBinder returns this null unchanged, meaning "no binding".
    return null;
  }

  /**
   * Second-block counterpart of createBindingForFirstGroup. It covers internal ids 51 to 80 with
   * the same pattern of checking the tag and then constructing the binding. Keeping to blocks of
   * 50 means each switch holds at most 50 cases.
   */
  private final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first value for which (id - 1) / 50 equals 1, which is why it opens this
      // switch.
      case  LAYOUT_VIEWMYRNZBOOKMARKSHEADERITEM: {
        if ("layout/view_myrnz_bookmarks_header_item_0".equals(tag)) {
          return new ViewMyrnzBookmarksHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_bookmarks_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRNZDIVIDER: {
        if ("layout/view_myrnz_divider_0".equals(tag)) {
          return new ViewMyrnzDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRNZDOWNLOADSHEADERITEM: {
        if ("layout/view_myrnz_downloads_header_item_0".equals(tag)) {
          return new ViewMyrnzDownloadsHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_downloads_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRNZDOWNLOADSITEM: {
        if ("layout/view_myrnz_downloads_item_0".equals(tag)) {
          return new ViewMyrnzDownloadsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_downloads_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRNZEMPTYBOOKMARKSITEM: {
        if ("layout/view_myrnz_empty_bookmarks_item_0".equals(tag)) {
          return new ViewMyrnzEmptyBookmarksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_empty_bookmarks_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRNZEMPTYDOWNLOADSITEM: {
        if ("layout/view_myrnz_empty_downloads_item_0".equals(tag)) {
          return new ViewMyrnzEmptyDownloadsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_empty_downloads_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRNZFAVOURITE: {
        if ("layout/view_myrnz_favourite_0".equals(tag)) {
          return new ViewMyrnzFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRNZOPENQUEUE: {
        if ("layout/view_myrnz_open_queue_0".equals(tag)) {
          return new ViewMyrnzOpenQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_open_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRNZSETTINGS: {
        if ("layout/view_myrnz_settings_0".equals(tag)) {
          return new ViewMyrnzSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myrnz_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONSETTINGHEADER: {
        if ("layout/view_notification_setting_header_0".equals(tag)) {
          return new ViewNotificationSettingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_setting_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONSETTINGITEM: {
        if ("layout/view_notification_setting_item_0".equals(tag)) {
          return new ViewNotificationSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRAMMECLIPARTICLE: {
        if ("layout/view_programme_clip_article_0".equals(tag)) {
          return new ViewProgrammeClipArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_programme_clip_article is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRAMMEFILTERTITLE: {
        if ("layout/view_programme_filter_title_0".equals(tag)) {
          return new ViewProgrammeFilterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_programme_filter_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRAMMEHEAD: {
        if ("layout/view_programme_head_0".equals(tag)) {
          return new ViewProgrammeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_programme_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRAMMEHEROTITLE: {
        if ("layout/view_programme_hero_title_0".equals(tag)) {
          return new ViewProgrammeHeroTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_programme_hero_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRAMMEITEM: {
        if ("layout/view_programme_item_0".equals(tag)) {
          return new ViewProgrammeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_programme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUEUEADDALL: {
        if ("layout/view_queue_add_all_0".equals(tag)) {
          return new ViewQueueAddAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_queue_add_all is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUEUEEDIT: {
        if ("layout/view_queue_edit_0".equals(tag)) {
          return new ViewQueueEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_queue_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUEUEITEM: {
        if ("layout/view_queue_item_0".equals(tag)) {
          return new ViewQueueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_queue_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHBOXSMALL: {
        if ("layout/view_search_box_small_0".equals(tag)) {
          return new ViewSearchBoxSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_box_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTCOUNT: {
        if ("layout/view_search_result_count_0".equals(tag)) {
          return new ViewSearchResultCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_count is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECTIONTITLE: {
        if ("layout/view_section_title_0".equals(tag)) {
          return new ViewSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORYITEM: {
        if ("layout/view_story_item_0".equals(tag)) {
          return new ViewStoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_story_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTILEITEM: {
        if ("layout/view_tile_item_0".equals(tag)) {
          return new ViewTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTILEROW: {
        if ("layout/view_tile_row_0".equals(tag)) {
          return new ViewTileRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tile_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOAST: {
        if ("layout/view_toast_0".equals(tag)) {
          return new ViewToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPICBANNER: {
        if ("layout/view_topic_banner_0".equals(tag)) {
          return new ViewTopicBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_topic_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPICITEM: {
        if ("layout/view_topic_item_0".equals(tag)) {
          return new ViewTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOARTICLE: {
        if ("layout/view_video_article_0".equals(tag)) {
          return new ViewVideoArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_article is invalid. Received: " + tag);
      }
      // Id 80 is the highest in the table, and (80 - 1) / 50 = 1. The second block has room for
      // ids up to 100 before a third factory method, and a third branch in getDataBinder, would be
      // needed.
      case  LAYOUT_VIEWVIDEOARTICLEWITHAUDIO: {
        if ("layout/view_video_article_with_audio_0".equals(tag)) {
          return new ViewVideoArticleWithAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_article_with_audio is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 51 to 80. The null passes straight back to the caller of
    // getDataBinder.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an unknown resource id gives 0 here
    // rather than an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 80, so this test separates known layouts from misses.
    if(internalId > 0) {
      // The tag is read only from the root view passed in; child views are not examined.
      Object tag = view.getTag();
      // This check runs once here for all 80 layouts, so the factory methods can assume a non-null
      // tag. A known layout whose root has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      switch((internalId - 1) / 50) {
        // Block 0 holds ids 1 to 50. For id 1, (1 - 1) / 50 = 0; for id 50, 49 / 50 = 0 in integer
        // division.
        case 0: {
          return createBindingForFirstGroup(component, view, internalId, tag);
        }
        // Block 1 holds ids 51 to 100. For id 51, 50 / 50 = 1; for id 80, 79 / 50 = 1. Only 51 to
        // 80 are in use.
        case 1: {
          return createBindingForSecondGroup(component, view, internalId, tag);
        }
      }
    }
    // Returned for resource ids missing from the table, and for internal ids whose block index has
    // no case above (101 and up). When a factory method itself returns null, that null is returned
    // directly from the case instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before any array access, so views[0] below is never read from an empty or
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup, and the same rule that 0 means unknown, as the single-view method.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root is inspected; the tags of the other views play no part.
      Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view is an error here too, even though no
      // binding would be built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view has a tag. As a result, none
    // of the 80 layouts in the table gets a binding through this method.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as the class declared here. An import of it would clash with this declaration.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList. Changing it has no effect on later calls, since each
    // call builds its own list.
    return result;
  }
}
