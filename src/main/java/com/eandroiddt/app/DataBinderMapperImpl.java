package com.eandroiddt.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.common.screen.databinding.SplashProgressBinding;
import lib.binding.calendar.fragment.ConstellationBinding;
import app.databinding.WebBinding;
import app.databinding.ActivityBinding;
import app.databinding.layout.TitleBarBinding;
import app.feature.main.web.databinding.LayoutWebEmbedBinding;
import app.search2.SearchResultBinding;
import com.app.feature.web.databinding.PiLayoutWebToolbarBinding;
import com.test.calendar.databinding.FragmentCalendarBinding;

/** The app module's layout-to-binding map (what the data-binding compiler generates). */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) return new SplashProgressBinding(component, view);
        if (layoutId == R.layout.change_bg_activity_edit) return new com.app.photo.editor.databinding.ChangeBgEditImageBindingById(component, view);
        if (layoutId == R.layout.change_bg_dialog) return new app.camera.home.databinding.ChangeBgDialogBinding(component, view);
        if (layoutId == R.layout.cleanupx_activity_preview) return new app.cleanup.ui2.databinding.CleanupxActivityPreviewBinding(component, view);
        if (layoutId == R.layout.cleanupx_item_preview) return new app.cleanup.ui2.databinding.ItemPreviewBinding(component, view);
        if (layoutId == R.layout.cleanupx_dialog_video) return new app.cleanup.ui2.VideoDialogBinding(component, view);
        if (layoutId == R.layout.cleanupx_activity_recycled) return new cleanupx.gallery.app.databinding.CleanupxActivityRecycledBinding(component, view);
        if (layoutId == R.layout.cleanupx_fragment_recycled) return new app.cleanup.ui2.databinding.RecycledBinding(component, view);
        if (layoutId == R.layout.cleanupx_item_recycled) return new app.cleanup.ui2.databinding.ItemRecycledBinding(component, view);
        if (layoutId == R.layout.cleanupx_dialog_recycled_confirm) return new app.cleanup.ui2.RecycledBinding(component, view);
        if (layoutId == R.layout.cleanupx_activity_gallery) return new cleanupx.gallery.app.databinding.CleanupxActivityGalleryBinding(component, view);
        if (layoutId == R.layout.cleanupx_item_gallery_preview) return new app.cleanup.ui2.databinding.CleanupxItemGalleryPreviewBinding(component, view);
        if (layoutId == R.layout.cleanupx_item_bucket) return new app.cleanup.ui2.databinding.CleanupxItemBucketBinding(component, view);
        if (layoutId == R.layout.cleanupx_dialog_album) return new app.databinding.AlbumCleanupBinding(component, view);
        if (layoutId == R.layout.change_bg_fragment_gallery) return new app.photo.editor.changebg.databinding.ChangeBgFragmentGalleryBinding(component, view);
        if (layoutId == R.layout.game_phrase_fragment_phrase) return new app.game.feature.phrase.databinding.PhraseFragmentBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_junk_detail) return new app.module.cleanup.databinding.CleanupFragmentJunkDetailBinding(component, view);
        if (layoutId == R.layout.cleanup_item_junk_detail_child) return new app.ui.scenes.databinding.JunkDetailChildBinding(component, view);
        if (layoutId == R.layout.cleanup_item_junk_detail_parent) return new app.main.scenes.databinding.RowJunkDetailBinding(component, view);
        if (layoutId == R.layout.cleanupx_fragment_tools) return new app.ui.databinding.rows.FragmentBinding(component, view);
        if (layoutId == R.layout.cleanupx_tools_item_menu) return new app.ui.databinding.rows.ItemMenuBinding(component, view);
        if (layoutId == R.layout.cleanup_menu_view) return new com.cleaner.ui.databinding.CleanupMenuBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_home_vest) return new app.cleanup.home.databinding.HomeBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_header_container) return new app.pages.list.MainBinding(component, view);
        if (layoutId == R.layout.vest_clean_header) return new app.pages.list.databinding.ScanResultCardBinding(component, view);
        if (layoutId == R.layout.clean_img_header_style_11) return new app.databinding.CleanImgHeaderStyle11Binding(component, view);
        if (layoutId == R.layout.cleanup_menu_item_style_14) return new app.cleaner.main.databinding.ItemMenuBinding(component, view);
        if (layoutId == R.layout.cleanup_menu_item_style_06) return new app.cleaner.main.databinding.ItemMenuStyleBinding(component, view);
        if (layoutId == R.layout.valsa_zo_view) return new app.databinding.ValsaZoViewBinding(component, view);
        if (layoutId == R.layout.cleanup_day_used) return new app.databinding.ValsaZoItemBinding(component, view);
        if (layoutId == R.layout.splash_ad_fragment) return new app.splash.ui.databinding.SplashAdBinding(component, view);
        if (layoutId == R.layout.back_tips_dialog) return new app.main.module.common.tips.databinding.BackTipsDialogBinding(component, view);
        if (layoutId == R.layout.photo_magic_dialog_loading_result) return new app.main.module.photo.databinding.PhotoMagicDialogLoadingResultBinding(component, view);
        if (layoutId == R.layout.console_list) return new app.console.databinding.ConsoleListBinding(component, view);
        if (layoutId == R.layout.photo_activity_gallery) return new core.photo.module.ui.databinding.ActivityGalleryBinding(component, view);
        if (layoutId == R.layout.photo_fragment_photo) return new app.camera.ui.preview.databinding.PhotoFragmentPhotoBinding(component, view);
        if (layoutId == R.layout.photo_fragment_camera_preview) return new app.feature.photo.camera.databinding.FragmentCameraPreviewBinding(component, view);
        if (layoutId == R.layout.photo_fragment_model_picture) return new app.camera.ui.preview.databinding.PhotoFragmentModelPictureBinding(component, view);
        if (layoutId == R.layout.mine_fragment_mine_detail) return new app.mine.databinding.AppInitializer(component, view);
        if (layoutId == R.layout.cleanup_dialog_normal) return new app.cleanup.holder.databinding.CleanupDialogBinding(component, view);
        if (layoutId == R.layout.cleanup_sort_item) return new app.cleanup.holder.databinding.CleanupSortItemBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_document_clean) return new app.cleanup.holder.databinding.CleanupFragmentDocumentCleanBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_video_clean) return new app.cleanup.holder.databinding.CleanupFragmentVideoCleanBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_img_clean) return new core.clean.ui.databinding.ImgCleanBinding(component, view);
        if (layoutId == R.layout.cleanup_activity_media_clean) return new app.cleanup.holder.databinding.CleanupActivityCyleLorBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_document_sort_clean) return new app.cleanup.holder.FragmentListBinding(component, view);
        if (layoutId == R.layout.cleanup_item_child_document) return new app.cleanup.res.databinding.ItemBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_media_clean) return new com.cleaner.cleanup.databinding.CleanMediaBinding(component, view);
        if (layoutId == R.layout.cleanup_item_media_catogry) return new app.cleanup.holder.binding.CleanupItemMediaCatogryBinding(component, view);
        if (layoutId == R.layout.cleanup_item_media_child) return new app.cleanup.holder.binding.MediaItemViews(component, view);
        if (layoutId == R.layout.cleanup_tx_junk_container) return new com.cleanup.res.databinding.ItemViewHolder(component, view);
        if (layoutId == R.layout.cleanup_item_junk_classify) return new app.cleanup.holder.StatusObservable(component, view);
        if (layoutId == R.layout.cleanup_item_menu) return new app.cleanup.holder.binding.MenuItemViews(component, view);
        if (layoutId == R.layout.cleanup_tencent_clean_header) return new app.cleanup.main.databinding.CleanHeaderViews(component, view);
        if (layoutId == R.layout.cleanup_fragment_tencent_clean) return new app.cleanup.resources.databinding.LabelConsumer(component, view);
        if (layoutId == R.layout.cleanup_tx_reconmend) return new app.cleanup.holder.databinding.RecommendBinding(component, view);
        if (layoutId == R.layout.scenes_item_landing_guide) return new app.main.scenes.databinding.RowLandingGuideBinding(component, view);
        if (layoutId == R.layout.mine_fragment_mine) return new app.module.mine.binding.ui.MineFragmentBinding(component, view);
        if (layoutId == R.layout.mine_item_menu) return new app.client.feature.mine.databinding.MineItemMenuBinding(component, view);
        if (layoutId == R.layout.quavilor_fragment_news_scale) return new app.hotspot.databinding.QuavilorFragmentNewsScaleBinding(component, view);
        if (layoutId == R.layout.audio_fragment) return new app.tools.main.databinding.AudioFragmentBinding(component, view);
        if (layoutId == R.layout.notify_fragment_app) return new com.app.sceneslib.databinding.NotifyFragmentAppBinding(component, view);
        if (layoutId == R.layout.notify_fragment_content) return new app.databinding.SearchPresenter(component, view);
        if (layoutId == R.layout.layout_new_title_bar) return new app.main.ui.databinding.TitleBarBinding(component, view);
        if (layoutId == R.layout.photo_activity_result_picture) return new com.feature.photo.main.databinding.PhotoActivityResultPictureBinding(component, view);
        if (layoutId == R.layout.libcommon_dialog_withdraw) return new app.databinding.StatusObservable(component, view);
        if (layoutId == R.layout.libcommon_view_user_wallet) return new app.ui.dialog.holder.databinding.UserWalletBinding(component, view);
        if (layoutId == R.layout.card_mini_tile) return new app.ui.card.databinding.MiniTileBinding(component, view);
        if (layoutId == R.layout.card_image) return new app.ui.card.databinding.CardImageBinding(component, view);
        if (layoutId == R.layout.card_two_button_image) return new app.ui.card.databinding.TwoButtonImageBinding(component, view);
        if (layoutId == R.layout.game_lottery_fragment_dial) return new com.app.client.lottery.databinding.GameLotteryFragmentDialBinding(component, view);
        if (layoutId == R.layout.game_lottery_layout_lottery) return new com.game.core.lottery.databinding.GameLotteryLayoutBinding(component, view);
        if (layoutId == R.layout.libcommon_view_toolbar) return new core.common.base.ui.databinding.ToolbarBinding(component, view);
        if (layoutId == R.layout.dialog_award) return new app.lib.common.core.databinding.DialogAwardBinding(component, view);
        if (layoutId == R.layout.ad_dialog) return new app.databinding.layout.AdDialogBinding(component, view);
        if (layoutId == R.layout.ad_render_full_native) return new ads.nativead.render.databinding.AdRenderFullNativeBinding(component, view);
        if (layoutId == R.layout.fm_libcommon_dialog_red_packet) return new app.databinding.FmLibcommonDialogRedPacketBinding(component, view);
        if (layoutId == R.layout.phrase_wrong_tips) return new app.award.databinding.PhraseWrongTipsBinding(component, view);
        if (layoutId == R.layout.dialog) return new app.award.lib.common.databinding.DialogBinding(component, view);
        if (layoutId == R.layout.fragment_lottery_red_packet) return new app.ui.dialog.holder.binding.FragmentLotteryRedPacketBinding(component, view);
        if (layoutId == R.layout.libcommon_fragment_gift_big_dialog) return new app.award.databinding.LibcommonFragmentGiftBigDialogBinding(component, view);
        if (layoutId == R.layout.libcommon_dialog_money_task) return new app.my_book.NativeAdData2(component, view);
        if (layoutId == R.layout.libcommon_layout_cash_progress) return new app.core.module.common.databinding.CashProgressBinding(component, view);
        if (layoutId == R.layout.fragment_constallation) return new ConstellationBinding(component, view);
        if (layoutId == R.layout.quavilor_fragment_search_result) return new SearchResultBinding(component, view);
        if (layoutId == R.layout.fragment_tab_container) return new app.databinding.layout.FragmentTabContainerBinding(component, view);
        if (layoutId == R.layout.news_layout_error) return new app.news.binding2.NewsLayoutErrorBinding(component, view);
        if (layoutId == R.layout.news_fragment_hot_news) return new app.news.binding2.NewsFragmentHotNewsBinding(component, view);
        if (layoutId == R.layout.news_fragment_container) return new app.news.binding2.FragmentContainerBinder(component, view);
        if (layoutId == R.layout.news_fragment_news_multi) return new app.news.binding2.FragmentNewsMultiBinder(component, view);
        if (layoutId == R.layout.news_fragment_news_single) return new app.news.binding2.NewsListBinding(component, view);
        if (layoutId == R.layout.news_activity_nd) return new app.news.binding2.DetailViewHolder(component, view);
        if (layoutId == R.layout.news_fragment_tt) return new app.news.binding2.MediaItemViews(component, view);
        if (layoutId == R.layout.news_activity_hot_input) return new app.module.news.main.databinding.ActivityHotInputBinding(component, view);
        if (layoutId == R.layout.news_ad_tmpl_media_simple) return new app.news.feed.ads.databinding.NewsAdTmplMediaSimpleBinding(component, view);
        if (layoutId == R.layout.news_ad_tmpl_image_text) return new app.news.feed.ads.databinding.NewsAdTmplImageTextBinding(component, view);
        if (layoutId == R.layout.news_ad_tmpl_media_pic) return new app.news.feed.ads.databinding.NewsAdTmplMediaPicBinding(component, view);
        if (layoutId == R.layout.ad_render_simple_native) return new app.ads.nativead.databinding.LogLevel(component, view);
        if (layoutId == R.layout.ad_render_news_native) return new app.ads.nativead.databinding.NewsNativeBinding(component, view);
        if (layoutId == R.layout.camera_ad_style2) return new com.app.camera.compress.databinding.CameraAdStyle2Binding(component, view);
        if (layoutId == R.layout.camera_ad_style3) return new com.app.camera.compress.databinding.CameraAdStyle3Binding(component, view);
        if (layoutId == R.layout.item_preview) return new app.ui.preview.binding.ItemPreviewBindingImpl(component, view);
        if (layoutId == R.layout.ad_render_banner_native) return new ads.nativead.render.databinding.AdRenderBannerNativeBinding(component, view);
        if (layoutId == R.layout.ad_render_single_media_native) return new ads.nativead.render.databinding.AdRenderSingleMediaNativeBinding(component, view);
        if (layoutId == R.layout.ad_render_tip_native) return new app.nativead.databinding.AdRenderTipNativeBinding(component, view);
        if (layoutId == R.layout.news_ad_tmpl_media_video) return new app.news.feed.ads.databinding.NewsAdTmplMediaVideoBinding(component, view);
        if (layoutId == R.layout.quavilor_fragment_cutout) return new app.quavilor.databinding.FragmentCutoutBinding(component, view);
        if (layoutId == R.layout.quavilor_fragment_video_scale) return new app.main.feature.display.databinding.DazibaoFragmentVideoScaleBinding(component, view);
        if (layoutId == R.layout.quavilor_dialog_choose_text_scale) return new app.quavilor.databinding.ChooseTextScaleBinding(component, view);
        if (layoutId == R.layout.game_scratch_fragment_mirorio) return new app.mirorio.databinding.GameScratchFragmentMirorioBinding(component, view);
        if (layoutId == R.layout.game_scratch_layout_mirorio) return new app.mirorio.databinding.GameScratchLayoutMirorioBinding(component, view);
        if (layoutId == R.layout.lottery_red_packet_success) return new app.award.databinding.LotteryRedPacketSuccessBinding(component, view);
        if (layoutId == R.layout.nf_fragment_scenes_pre) return new app.databinding.NfFragmentScenesPreBinding(component, view);
        if (layoutId == R.layout.nf_fragment_scenes_pre_apk) return new com.app.main.databinding.PreApkScenesBinding(component, view);
        if (layoutId == R.layout.dazibao_item_guide_first) return new app.main.feature.board.databinding.DazibaoItemGuideFirstBinding(component, view);
        if (layoutId == R.layout.pi__fragment_web) return new WebBinding(component, view);
        if (layoutId == R.layout.api_activity_ad) return new ActivityBinding(component, view);
        if (layoutId == R.layout.pi__layout_web_toolbar) return new PiLayoutWebToolbarBinding(component, view);
        if (layoutId == R.layout.pi__layout_web_embed) return new LayoutWebEmbedBinding(component, view);
        if (layoutId == R.layout.layout_title_bar) return new TitleBarBinding(component, view);
        if (layoutId == R.layout.wallpaper_dialog_lock_screen_tip) return new app.wallpaper.databinding.WallpaperLockScreenTipBinding(component, view);
        if (layoutId == R.layout.wallpaper_dialog) return new app.main.modules.wallpaper.databinding.WallpaperDialogBinding(component, view);
        if (layoutId == R.layout.wallpaper_fragment_detail) return new app.common.core.wallpaper.databinding.WallpaperDetailBinding(component, view);
        if (layoutId == R.layout.preview_view_progress_btn) return new base.ui.view.component.databinding.PreviewViewProgressBtnBinding(component, view);
        if (layoutId == R.layout.view_finger_up_down_component) return new base.ui.view.component.databinding.ViewFingerUpDownComponentBinding(component, view);
        if (layoutId == R.layout.wallpaper_setting_dialog) return new app.camera.home.databinding.WallpaperSettingDialogBinding(component, view);
        if (layoutId == R.layout.cleanup_fragment_point) return new app.cleanup.databinding.CleanupFragmentPointBinding(component, view);
        if (layoutId == R.layout.cleanup_item_point) return new app.cleanup.holders.binding.CleanupPointBinding(component, view);
        if (layoutId == R.layout.fragment_calendar) return new FragmentCalendarBinding(component, view);
        if (layoutId == R.layout.open_fragment_about) return new app.open.main.databinding.OpenFragmentAboutBinding(component, view);
        if (layoutId == R.layout.open_item_about_opt2) return new app.open.main.databinding.OpenItemAboutOpt2Binding(component, view);
        if (layoutId == R.layout.scenes_fragment_network_check_detail) return new com.app.scenes.databinding.ScenesFragmentNetworkCheckDetailBinding(component, view);
        if (layoutId == R.layout.scenes_item_wifi_device_detail) return new app.main.scenes.databinding.WifiDeviceDetailBinding(component, view);
        if (layoutId == R.layout.change_bg_fragment_model_show) return new app.background.databinding.ChangeBgFragmentModelShowBinding(component, view);
        if (layoutId == R.layout.dust_fragment) return new app.ui.databinding.rows.AppContextHolder(component, view);
        if (layoutId == R.layout.change_bg_thumbnail_fragment) return new com.app.photo.editor.databinding.RecycleTvBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_default) return new com.app.main.databinding.DefaultHeaderBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_clean) return new app.ui.databinding.rows.LandingHeaderCleanBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_one_key_clean) return new app.ui.databinding.rows.LandingHeaderOneKeyCleanBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_speed) return new app.ui.databinding.rows.LandingHeaderSpeedBinding(component, view);
        if (layoutId == R.layout.wallpaper_ad_setting_success_dialog) return new app.camera.home.compress.databinding.WallpaperAdSettingSuccessBinding(component, view);
        if (layoutId == R.layout.magnifier_fragment) return new app.databinding.MagnifierFragmentBinding(component, view);
        if (layoutId == R.layout.lock_screen_container) return new app.lock.battery.databinding.LockScreenContainerBinding(component, view);
        if (layoutId == R.layout.lsc__fragment_charge_screen) return new app.ui.preview.binding.AppListUtils(component, view);
        if (layoutId == R.layout.scenes_fragment_audio) return new app.ui.preview.binding.AudioBinding(component, view);
        if (layoutId == R.layout.fragment_plaque) return new core.biz.feature.style.view.databinding.FragmentPlaqueBinding(component, view);
        if (layoutId == R.layout.ec__layout_empty_screen) return new app.main.mobile.databinding.EcLayoutEmptyScreenBinding(component, view);
        if (layoutId == R.layout.nf_fragment_scenes) return new ad.delay.sdk.databinding.NfFragmentScenesBinding(component, view);
        if (layoutId == R.layout.nf_fragment_scenes_task) return new app.ui.preview.binding.ScenesBinding(component, view);
        if (layoutId == R.layout.nf_fragment_scenes_result) return new scenes.databinding.NfFragmentScenesResultBinding(component, view);
        if (layoutId == R.layout.open_layout_welcome2) return new app.about.feed.databinding.MediaItemViews(component, view);
        if (layoutId == R.layout.open_layout_welcome1) return new app.about.feed.databinding.OpenLayoutWelcome1Binding(component, view);
        if (layoutId == R.layout.open_item_permissions) return new app.about.feed.databinding.OpenItemPermissionsBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_content_news) return new app.ui.databinding.rows.LandingContentNewsBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_anim) return new app.ui.databinding.rows.ScenesAnimBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_junk) return new app.main.scenes.databinding.ScenesBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_detail) return new app.ui.databinding.rows.LandingDetailBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_content_report) return new app.ui.databinding.rows.ReportBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean) return new com.app.scenes.databinding.ScenesFragmentLandingContentOneKeyCleanBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_report) return new app.ui.scenes.databinding.ReportHeaderBinding(component, view);
        if (layoutId == R.layout.scenes_permission_dialog) return new com.app.scenes.databinding.PermissionDialogBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_task) return new app.ui.databinding.rows.TaskFragmentBinding(component, view);
        if (layoutId == R.layout.scenes_item_task) return new app.ui.scenes.databinding.ItemTaskBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_landing_header_envelope) return new com.app.main.databinding.EnvelopeHeaderBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_cool_down) return new app.ui.databinding.rows.CoolDownBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_envelope_test) return new app.redpack.scenes.databinding.ScenesFragmentEnvelopeTestBinding(component, view);
        if (layoutId == R.layout.scenes_fragment_network_test) return new app.core.scenes.databinding.ScenesFragmentNetworkTestBinding(component, view);
        if (layoutId == R.layout.change_bg_activity_main) return new app.feature.bgchange.main.databinding.ChangeBgActivityMainBinding(component, view);
        if (layoutId == R.layout.change_bg_fragment_tab) return new com.studio.app.changebg.databinding.ChangeBgFragmentTabBinding(component, view);
        if (layoutId == R.layout.change_bg_handle_image_ani_dialog) return new app.camera.home.main.databinding.HandleImageBinding(component, view);
        if (layoutId == R.layout.magic_dialog_tips) return new app.camera.home.main.databinding.StatusObservable(component, view);
        if (layoutId == R.layout.change_bg_dialog_tips) return new app.camera.feature.home.databinding.ChangeBgDialogTipsBinding(component, view);
        if (layoutId == R.layout.wallpaper_fragment_main) return new com.project.app.wallpaper.databinding.WallpaperFragmentMainBinding(component, view);
        if (layoutId == R.layout.wallpaper_fragment_tab) return new app.ui.pages.wallpaper.databinding.WallpaperTabBinding(component, view);
        if (layoutId == R.layout.camera_home_ad_dialog) return new app.camera.feature.home.databinding.CameraHomeAdDialogBinding(component, view);
        if (layoutId == R.layout.plaque_ad_fragment) return new app.picker.dialog.PlaqueAdBinding(component, view);
        if (layoutId == R.layout.magic_fragment_toast_dialog) return new app.magic.feature.main.databinding.MagicFragmentToastDialogBinding(component, view);
        if (layoutId == R.layout.scenes_item_host_delay) return new app.main.scenes.databinding.HostDelayBinding(component, view);
        if (layoutId == R.layout.magic_fragment_result) return new com.feed.ui.actions.databinding.MagicFragmentResultBinding(component, view);
        if (layoutId == R.layout.magic_fragment_main) return new com.app.feed.magic.databinding.MagicFragmentMainBinding(component, view);
        if (layoutId == R.layout.magic_camera_fragment_recycle) return new app.ui.camera.databinding.FenriZaRecycleBinding(component, view);
        if (layoutId == R.layout.magic_dialog_user_guide) return new app.ui.camera.databinding.GuideBinding(component, view);
        if (layoutId == R.layout.dialog_permission) return new app.ui.databinding.rows.DialogPermissionBinding(component, view);
        if (layoutId == R.layout.ul__layout_unlock_red_pack_plus) return new app.databinding.UnlockRedPackPlusBinding(component, view);
        if (layoutId == R.layout.cleanupx_dialog_album_guide) return new app.cleanup.main.databinding.CleanupxDialogAlbumGuideBinding(component, view);
        if (layoutId == R.layout.kits_item_tab) return new app.kits.widget.tab.databinding.TabItemBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/cleanup_fragment_point_0".equals(tag)) return R.layout.cleanup_fragment_point;
        if ("layout/cleanup_item_point_0".equals(tag)) return R.layout.cleanup_item_point;
        if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) return R.layout.scenes_item_wifi_device_detail;
        if ("layout/mine_item_menu_0".equals(tag)) return R.layout.mine_item_menu;
        if ("layout/scenes_item_task_0".equals(tag)) return R.layout.scenes_item_task;
        if ("layout/scenes_item_landing_guide_0".equals(tag)) return R.layout.scenes_item_landing_guide;
        if ("layout/cleanup_tx_reconmend_0".equals(tag)) return R.layout.cleanup_tx_reconmend;
        if ("layout/cleanup_tx_junk_container_0".equals(tag)) return R.layout.cleanup_tx_junk_container;
        if ("layout/cleanup_tencent_clean_header_0".equals(tag)) return R.layout.cleanup_tencent_clean_header;
        if ("layout/scenes_item_host_delay_0".equals(tag)) return R.layout.scenes_item_host_delay;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
