package app.registry;

import app.cylelor.CyleLorActivity;
import feature.core.step.StepTracker;
import app.startup.AppStartupInitializer;
import app.photo.scan.PhotoScanActivity;
import feature.settings.dialog.SettingsDialog;
import ad.webdraw.AdWebView;
import app.container.ContainerTitleActivity;
import scenes.lock.help.ForceShowActivity;
import app.wechat.WechatRegisterReceiver;
import app.network.NetworkStateReceiver;
import app.ext.base.AppBaseHolder;
import feature.system.process.ProcessGuard;
import app.notify.service.NotificationCollector;
import feature.receiver.host.ReceiverHost;
import app.ui.ColoredTextView;
import feature.flow.layout.FlowLayout;
import feature.util.timer.TimerHelper;
import feature.util.log.LogWriter;
import feature.util.download.DownloadTask;
import feature.action.receiver.ActionReceiver;
import view.gold.MySelfGoldView;
import feature.service.connectivity.ConnectivityHelper;
import app.jobs.ScheduledJobService;
import feature.appdata.AppDatabase_Impl;
import app.photo.picture.PhotoPictureActivity;
import app.startup3.AppStartupTask;
import app.container2.SafeBcActivity;
import app.widget5.VerticalSeekBar;
import app.ad.sdk.AdSdkDelegate;
import app.startup4.SdkInitializer;
import app.widget.CachedImageView;
import app.ad.config.AdSdkLoader;
import app.ad.draw.WebDrawActivity;
import app.ad.core.AdSdkTracker;
import feature.gallery.ui.GalleryActivity;
import feature.adprovider.probe.ProviderProbe;
import app.gallery.recycled.RecycledActivity;
import app.envelope.EnvelopeActivity;
import feature.appinit.init.AppInitializer;
import feature.screen.delegate.ScreenDelegate;
import feature.screen.receiver.ScreenReceiver;
import app.view.MeasuredFrameLayout;
import feature.permissionguide.ui.PermissionGuideActivity;
import lqd.widget.FocusImageView;
import feature.adcallback.AdCallbacks;
import background.model.BackgroundModelActivity;
import app.ad.view.EmptyAdView;
import app.widget2.SearchWidgetService;
import feature.image.loader.ImageLoader;
import app.view3.RoundedCardView;
import app.router.RouteActivity;
import feature.common.activity.BaseActivity;
import feature.common.step.BaseStep;
import feature.common.adload.AdLoader;
import feature.host.ui.HostActivity;
import feature.text.presenter.TextPresenter;
import feature.pages.settings.SettingsHelper;
import app.news.web.NewsWebActivity;
import feature.pages.startup.StartupInitializer;
import app.scenes.ScenesActivity;
import feature.pages.model.ModelItem;
import app.icon.AppIconView;
import feature.widgethelper.WidgetHelper;
import app.init2.ScenesAppInitializer;
import feature.local.store.LocalDataStore;
import app.background.edit.BackgroundEditActivity;
import feature.cleanup.task.CleanupTask;
import feature.page.container.PageContainerActivity;
import feature.player.view.PlayerView;
import feature.widget.TitleBarView;
import feature.video.player.VideoPlayer;
import feature.scratch.helper.ScratchHelper;
import feature.scratch.config.ConfigStore;
import mirorio.ui.GalleryMainActivity;
import feature.scratch.sync.SyncJobService;
import feature.fragmenthost.FragmentHost;
import feature.imagecache.cache.ImageCache;
import feature.cachedb.CacheDatabase_Impl;
import app.wallpaper.detail.WallpaperDetailActivity;
import app.lottery.hot.HotInputActivity;
import feature.channel.helper.ChannelHelper;
import feature.shortcut.helper.ShortcutHelper;
import app.appmanager.AppManagerActivity;
import app.lottery.view.ResidueDegreeView;
import feature.ads.alarm.AlarmHelper;
import feature.ads.sdk.BaseAdSdk;
import app.widget3.ScheduleWidgetProvider;
import app.widget.text.AutoSizeTextView;
import feature.confighelper.ConfigHelper;
import app.wallet.view.UserWalletView;
import feature.taskqueue.queue.TaskQueue;
import app.widget7.StatusBarSpacerView;
import app.ad.AdActivity;
import app.init3.CacheInitializer;
import app.photo.PhotoPreviewActivity;
import app.setup.DefaultCacheInitializer;
import app.permission.UriPermissionActivity;
import feature.permissionhelper.PermissionHelper;
import feature.livewallpaper.service.LiveWallpaperService;
import feature.share.helper.ShareHelper;
import feature.display.theme.ThemeHelper;
import app.gallery.preview.PreviewActivity;
import feature.result.fetcher.ResultFetcher;
import feature.session.cache.SessionCache;
import feature.reminder.helper.ReminderHelper;
import app.androiddata.AndroidDataActivity;
import feature.datapolicy.DataPolicy;
import app.webad.WebAdActivity;
import app.placeholder.PlaceholderActivity;
import feature.runtime.thread.ThreadPool;
import feature.runtime.toast.Toaster;
import app.model.alpha.AlphaModel;
import app.container3.FullScreenContainerActivity;
import app.search.SearchingPageActivity;
import app.manager.AppManagerSpinnerActivity;
import app.phrase.PhraseMainActivity;
import widget.autoscale.AutoScaleTextView;
import app.bootstrap.AppBootstrapModule;
import app.model.beta.BetaModel;
import app.model.gamma.GammaModel;
import feature.models.storage.StorageCleaner;
import app.receiver3.PhoneStateReceiver;
import app.model.delta.DeltaModel;
import app.model.epsilon.EpsilonModel;
import ui.loadstate.SwipeRefreshStateLayout;
import app.widget4.WidgetProvider;
import app.model.zeta.ZetaModel;
import app.model.eta.EtaModel;
import app.view2.InsetsView;
import app.button.ScalableButton;
import app.ui.touch.TouchDismissActivity;
import feature.wrappers.safe.SafeWrapper;
import app.model.theta.ThetaModel;
import feature.phrasedb.PhraseDatabase_Impl;
import app.toolbar.ToolbarView;
import app.service.StubService;
import feature.profiledb.ProfileDatabase_Impl;
import feature.sticker.StickerImageView;
import app.preview.PreviewProgressButton;
import app.cash.CashProgressLayout;
import feature.web.main.MainActivity;
import app.web.page.WebPageActivity;
import app.provider2.ContentProbe;
import feature.deeplink.DeepLinkHandler;
import app.camera.CameraResultActivity;
import app.application.SdkApplication;
import app.nat.NatInitializer;
import feature.scroll.helper.ScrollHelper;
import feature.splash.ui.SplashActivity;
import app.receiver4.EventReceiver;
import feature.events.loop.LoopHelper;
import app.container4.ContainerActivity;
import feature.lottery.ui.LotteryMainActivity;
import ads.stub.EmptyAdAdapter;
import feature.file.FileHelper;
import feature.adconfig.AdConfigManager;
import feature.intent.helper.IntentHelper;

/**
 * 类注册器，持有一组类的引用
 */
public final class ClassRegistry {

    /**
     * Each entry is a class literal, so this array directly references every listed type. A code
     * shrinker that traces references from kept code will treat these types as used for as long as
     * ClassRegistry itself is kept. Creating an instance loads every listed class, and any class
     * absent at run time makes the constructor throw NoClassDefFoundError. A class literal only
     * loads the class; it does not run that class's static initializer.
     */
    public Class[] clzz = {
        PageContainerActivity.class,
        StartupInitializer.class,
        NewsWebActivity.class,
        AdActivity.class,
        NatInitializer.class,
        SearchWidgetService.class,
        ScheduleWidgetProvider.class,
        HotInputActivity.class,
        HostActivity.class,
        CacheInitializer.class,
        DefaultCacheInitializer.class,
        feature.wrappers.host.HostActivity.class,
        SafeBcActivity.class,
        ScenesAppInitializer.class,
        AppBootstrapModule.class,
        ForceShowActivity.class,
        PhoneStateReceiver.class,
        BackgroundModelActivity.class,
        BackgroundEditActivity.class,
        EnvelopeActivity.class,
        ScenesActivity.class,
        GalleryActivity.class,
        UriPermissionActivity.class,
        AndroidDataActivity.class,
        PermissionGuideActivity.class,
        NotificationCollector.class,
        BaseAdSdk.class,
        ActionReceiver.class,
        WebPageActivity.class,
        SearchingPageActivity.class,
        feature.system.startup.StartupInitializer.class,
        TimerHelper.class,
        SplashActivity.class,
        MainActivity.class,
        SafeWrapper.class,
        WidgetProvider.class,
        feature.ads.permission.PermissionGuideActivity.class,
        GalleryMainActivity.class,
        PreviewActivity.class,
        RecycledActivity.class,
        WallpaperDetailActivity.class,
        ResultFetcher.class,
        TouchDismissActivity.class,
        SettingsDialog.class,
        SyncJobService.class,
        ScrollHelper.class,
        VideoPlayer.class,
        SettingsHelper.class,
        LocalDataStore.class,
        TextPresenter.class,
        ModelItem.class,
        BetaModel.class,
        LogWriter.class,
        ThetaModel.class,
        StepTracker.class,
        AlphaModel.class,
        Toaster.class,
        SessionCache.class,
        DeltaModel.class,
        AdLoader.class,
        AdSdkLoader.class,
        EtaModel.class,
        AdSdkTracker.class,
        AdSdkDelegate.class,
        ScreenDelegate.class,
        ScreenReceiver.class,
        LiveWallpaperService.class,
        DownloadTask.class,
        ScheduledJobService.class,
        ShortcutHelper.class,
        StorageCleaner.class,
        SdkApplication.class,
        GammaModel.class,
        ImageCache.class,
        ScratchHelper.class,
        ZetaModel.class,
        EmptyAdAdapter.class,
        ReminderHelper.class,
        EpsilonModel.class,
        EmptyAdView.class,
        IntentHelper.class,
        PlayerView.class,
        AlarmHelper.class,
        FlowLayout.class,
        StubService.class,
        ProcessGuard.class,
        ImageLoader.class,
        ProviderProbe.class,
        feature.provider.probe.ProviderProbe.class,
        ConnectivityHelper.class,
        ThreadPool.class,
        ChannelHelper.class,
        ContentProbe.class,
        ThemeHelper.class,
        ReceiverHost.class,
        EventReceiver.class,
        ConfigStore.class,
        ShareHelper.class,
        AppStartupInitializer.class,
        TaskQueue.class,
        AppManagerActivity.class,
        AppManagerSpinnerActivity.class,
        feature.local.action.ActionReceiver.class,
        WebAdActivity.class,
        SdkInitializer.class,
        WebDrawActivity.class,
        LotteryMainActivity.class,
        CyleLorActivity.class,
        PhotoPreviewActivity.class,
        feature.photogallery.ui.GalleryActivity.class,
        PhotoPictureActivity.class,
        PhotoScanActivity.class,
        CleanupTask.class,
        PhraseMainActivity.class,
        NetworkStateReceiver.class,
        CameraResultActivity.class,
        AppInitializer.class,
        ContainerActivity.class,
        FullScreenContainerActivity.class,
        ContainerTitleActivity.class,
        RouteActivity.class,
        BaseStep.class,
        BaseActivity.class,
        PlaceholderActivity.class,
        LoopHelper.class,
        WechatRegisterReceiver.class,
        feature.screens.startup.StartupInitializer.class,
        AppBaseHolder.class,
        feature.main.ui.MainActivity.class,
        AppStartupTask.class,
        feature.initializer.core.AppInitializer.class,
        ProfileDatabase_Impl.class,
        AppDatabase_Impl.class,
        feature.appdatabase.AppDatabase_Impl.class,
        PhraseDatabase_Impl.class,
        CacheDatabase_Impl.class,
        ColoredTextView.class,
        DataPolicy.class,
        VerticalSeekBar.class,
        PreviewProgressButton.class,
        UserWalletView.class,
        MySelfGoldView.class,
        TitleBarView.class,
        StickerImageView.class,
        AutoSizeTextView.class,
        FragmentHost.class,
        ScalableButton.class,
        AppIconView.class,
        FileHelper.class,
        FocusImageView.class,
        PermissionHelper.class,
        WidgetHelper.class,
        AdConfigManager.class,
        ConfigHelper.class,
        ToolbarView.class,
        DeepLinkHandler.class,
        AdCallbacks.class,
        AutoScaleTextView.class,
        CachedImageView.class,
        CashProgressLayout.class,
        MeasuredFrameLayout.class,
        AdWebView.class,
        RoundedCardView.class,
        InsetsView.class,
        SwipeRefreshStateLayout.class,
        ResidueDegreeView.class,
        StatusBarSpacerView.class
    };

    /**
     * Walks the array without using any element, so calling this has no effect beyond reading the
     * field. The listed types stay referenced through the array whether or not this method ever
     * runs.
     */
    public void run() {
        // The field is public and not final, so other code can replace it or set it to null. This
        // guard turns run() into a no-op in that case instead of a NullPointerException.
        if (clzz == null) return;
        // An empty array does nothing, and null elements are harmless here because no element is
        // dereferenced.
        for (Class cls : clzz) {
            // Each entry is only read; nothing is done with it
        }
    }
}
