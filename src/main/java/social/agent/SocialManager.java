/*
 * A central registry of social platform agents and the entry point other code uses to reach them.
 * On the first activity creation it reads agent class names from XML assets, creates each by
 * reflection, and registers each one once the agent reports its own setup done; it then reads the
 * default platform from a config asset. Requests that start work (login, logout, share, invite,
 * user-info updates) are wrapped in task objects and posted to the main thread, where each task
 * looks up its agent by type. Status queries run on the caller's thread and read the agent
 * directly. Activity lifecycle events are forwarded to every registered agent.
 */
package social.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import sdk.ad.core.base.util.log.AdLog;
import sdk.core.common.util.thread.MainThreadHandler;
import sdk.core.common.app.manager.AppInitializer;
import sdk.common.text.util.ByteDecoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class SocialManager {

    /**
     * Shared instance, created lazily; the tasks and query methods all look agents up through it.
     */
    public static SocialManager instance = null;
    /**
     * Agents in the order they were registered; the list is filled only from each agent's init
     * completion Runnable, so lookups return null until that agent finishes setup.
     */
    public List<PlatformBase> agents = new ArrayList<PlatformBase>();

    /**
     * Set as soon as init starts, so later calls to init do nothing, even when loading failed.
     */
    public boolean inited = false;
    /**
     * Stays 0 until init runs, then becomes 1 unless the config names another platform.
     */
    public int defaultType = 0;

    /**
     * Class names collected by loadAgents; the list is static, so every instance shares it, and it
     * is cleared on each load.
     */
    public static final List<String> agentClassNames = new ArrayList<String>()
    {
        {

        }
    };

    /**
     * Posting to the main handler means this method returns at once and the task runs later on the
     * main thread.
     */
    public void invite(HashMap<String, String> info)
    {
        MainThreadHandler.MainHandler.post(new InviteTask(info));
    }

    public void login(int keyType)
    {
        MainThreadHandler.MainHandler.post(new LoginTask(keyType));
    }
    public void logout(int keyType)
    {
        MainThreadHandler.MainHandler.post(new LogoutTask(keyType));
    }

    public void openApplication(int keyType)
    {
        MainThreadHandler.MainHandler.post(new OpenApplicationTask(keyType));
    }
    public void share(HashMap<String, String> map)
    {
        MainThreadHandler.MainHandler.post(new ShareTask(map));
    }

    /**
     * The flag chooses the agent overload: 0 calls the one without a flag, and any other value is
     * passed on.
     */
    public void updateUserInfo(int keyType, int flag)
    {
        MainThreadHandler.MainHandler.post(new UpdateUserInfoTask(keyType, flag));
    }

    public void login(int type, int flag)
    {
        MainThreadHandler.MainHandler.post(new LoginWithTypeTask(type, flag));
    }

    public void updateUserInfo(int type, SocialCallback callback)
    {
        MainThreadHandler.MainHandler.post(new UpdateUserInfoWithCallbackTask(type, callback));
    }

    /**
     * If no agent matches the type when the task runs, the callback receives null instead of a
     * result.
     */
    public void login(int type, SocialCallback callback)
    {
        MainThreadHandler.MainHandler.post(new LoginWithCallbackTask(type, callback));
    }
    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static SocialManager getInstance()
    {
        if(instance == null)
        {
            instance = new SocialManager();
        }
        return instance;
    }
    /**
     * Each lifecycle hook below forwards to every registered agent in registration order; agents
     * not yet registered miss the event.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        for(PlatformBase agent : agents)
        {
            agent.onActivityResult(activity, requestCode, resultCode, intent);
        }
    }

    public void activityOnConfigurationChanged(Activity activity, Configuration newConfig) {
        for(PlatformBase agent : agents)
        {
            agent.onConfigurationChanged(activity, newConfig);
        }
    }

    public void activityOnCreate(Activity activity) {
        // init runs before forwarding, so an agent whose init completes synchronously is already
        // listed and receives this onCreate, while one that completes later misses it.
        init();
        for(PlatformBase agent : agents)
        {
            agent.onCreate(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for(PlatformBase agent : agents)
        {
            agent.onDestroy(activity);
        }
    }

    public void activityOnNewIntent(Activity activity, Intent intent) {
        for(PlatformBase agent : agents)
        {
            agent.onNewIntent(activity, intent);
        }
    }

    public void activityOnPause(Activity activity) {
        for(PlatformBase agent : agents)
        {
            agent.onPause(activity);
        }
    }

    public void activityOnRestart(Activity activity) {
        for(PlatformBase agent : agents)
        {
            agent.onRestart(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for(PlatformBase agent : agents)
        {
            agent.onResume(activity);
        }
    }

    public void activityOnSaveInstanceState(Activity activity, Bundle outState) {
        for(PlatformBase agent : agents)
        {
            agent.onSaveInstanceState(activity, outState);
        }
    }

    public void activityOnStop(Activity activity) {
        for(PlatformBase agent : agents)
        {
            agent.onStop(activity);
        }
    }

    public void activityonStart(Activity activity) {
        for(PlatformBase agent : agents)
        {
            agent.onStart(activity);
        }
    }

    /**
     * typeVal picks the agent, while type, permissions, pkt and cb pass through unchanged; the
     * result reaches native code via AskPeopleCallback. This runs directly on the caller's thread.
     */
    public void askPeopleForSomething(int type, String[] permissions, String pkt, String cb, int typeVal) {
        PlatformBase base = SocialManager.getInstance().getAgent(typeVal);
        if(base != null)
        {
            base.askPeopleForSomething(type, permissions, pkt, cb, new AskPeopleCallback());
        }
    }

    /**
     * A linear scan that returns the first agent whose type matches; if two agents report the same
     * type, the earlier registered one wins, and an unknown type gives null.
     */
    public PlatformBase getAgent(int type)
    {
        for(PlatformBase agent : agents)
        {
            if(agent.getType() == type)
            {
                return agent;
            }
        }
        return null;
    }

    /**
     * Looks up whichever type init chose; before init, defaultType is still 0.
     */
    public PlatformBase getDefaultAgent()
    {
        return getAgent(defaultType);
    }

    /**
     * Returns null when no agent matches or the agent has no login result; otherwise a new map
     * holding retCode and reason.
     */
    public HashMap<String, String> getLoginResult(int typeVal)
    {
        PlatformBase base = SocialManager.getInstance().getAgent(typeVal);
        if(base != null)
        {
            SocialResult result = base.getLoginResult();
            if(result != null)
            {
                HashMap<String, String> retSet = new HashMap<String, String>();
                result.fillMap(retSet);
                return retSet;
            }
        }
        return null;
    }

    /**
     * Same shape as getLoginResult, but it reads the agent's user info.
     */
    public HashMap<String, String> getUserInfo(int typeVal)
    {
        PlatformBase base = SocialManager.getInstance().getAgent(typeVal);
        if(base != null)
        {
            SocialResult result = base.getUserInfo();
            if(result != null)
            {
                HashMap<String, String> retSet = new HashMap<String, String>();
                result.fillMap(retSet);
                return retSet;
            }
        }
        return null;
    }


    public void init()
    {
        // Locking on this makes concurrent callers wait, so loading happens once.
        synchronized (this)
        {
            if(!inited)
            {
                // The flag is set before loading, so a failure partway through is not retried on
                // later calls.
                inited = true;
                // This must run before the loop below, because loadAgents fills agentClassNames.
                loadAgents(AppInitializer.getInstance().getContext());
                for(final String className : agentClassNames)
                {
                    initAgent(className);
                }
                // Default platform: 1 wx, 2 qq, 3 facebook, 4 msdk
                defaultType = 1;
                // Any failure while opening or parsing ConfigSocial.xml is caught here and leaves
                // the default at 1.
                try
                {
                    AssetManager assetManager = AppInitializer.getInstance().getContext().getAssets();
                    InputStream is = assetManager.open("ConfigSocial.xml");
                    Document document;
                    try
                    {
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        // The stream is closed in the finally block whether or not parsing
                        // succeeds.
                        document = builder.parse(is);
                    }
                    finally
                    {
                        is.close();
                    }
                    Element root = document.getDocumentElement();
                    if(root != null)
                    {
                        // Only the first Default element counts; for example, text "QQ" matches
                        // case-insensitively and sets 2, while unrecognized text such as "xyz"
                        // keeps 1.
                        Element defaultElement = (Element) root.getElementsByTagName("Default").item(0);
                        if (defaultElement != null)
                        {
                            String defaultStr = defaultElement.getTextContent();
                            if(defaultStr.equalsIgnoreCase("wx"))
                            {
                                this.defaultType = 1;
                            }
                            else if(defaultStr.equalsIgnoreCase("qq"))
                            {
                                this.defaultType = 2;
                            }
                            else if(defaultStr.equalsIgnoreCase("facebook"))
                            {
                                this.defaultType = 3;
                            }
                            else if(defaultStr.equalsIgnoreCase("msdk"))
                            {
                                this.defaultType = 4;
                            }
                        }
                    }
                }
                catch (Exception e) {

                }
            }
        }
    }

    /**
     * Returns FALSE when the map or its "platform" entry is missing or no agent matches; a
     * non-numeric entry makes parseInt throw NumberFormatException to the caller.
     */
    public Boolean inviteEnable(HashMap<String, String> info)
    {
        if(info == null || info.get("platform") == null)
        {
            return Boolean.FALSE;
        }
        PlatformBase base = SocialManager.getInstance().getAgent(Integer.parseInt(info.get("platform")));
        if(base != null)
        {
            return base.inviteEnable();
        }
        return Boolean.FALSE;
    }

    /**
     * isInited, isLogined and isSupportSocialAgent all answer false for an unregistered type.
     */
    public boolean isInited(int typeVal)
    {
        PlatformBase base = SocialManager.getInstance().getAgent(typeVal);
        if(base != null)
        {
            return base.isInited();
        }
        return false;
    }

    public boolean isLogined(int typeVal)
    {
        PlatformBase base = SocialManager.getInstance().getAgent(typeVal);
        if(base != null)
        {
            return base.isLogined();
        }
        return false;
    }

    public boolean isSupportSocialAgent(int typeVal)
    {
        PlatformBase base = SocialManager.getInstance().getAgent(typeVal);
        if(base != null)
        {
            return base.isSupport();
        }
        return false;
    }

    /**
     * Does nothing when no agent matches typeVal.
     */
    public void launchMiniProgram(int typeVal, String id, String pkt)
    {
        PlatformBase base = SocialManager.getInstance().getAgent(typeVal);
        if(base != null)
        {
            base.launchMiniProgram(id, pkt);
        }
    }

    /**
     * Only type 3 is handled; any other type does nothing.
     */
    public void launchPage(int type, String fid, String url)
    {
        // 3 is the Facebook platform; open the app if installed, otherwise the web page
        if(type == 3)
        {
            try
            {
                // The installed check works by getPackageInfo throwing NameNotFoundException; that
                // exception, or a failure to start the app link, falls through to the web address
                // built from url.
                AppInitializer.getInstance().getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                AppInitializer.getInstance().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + fid)));
            }
            catch (Exception e) {
                AppInitializer.getInstance().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + url)));
            }
        }
    }

    /**
     * A null context returns before the list is cleared, so earlier names stay in place.
     */
    public final void loadAgents(Context activity)
    {
        AdLog.log("SocialManager", "loadAgents");
        if(activity == null)
        {
            return;
        }
        // Clearing first means names from an earlier load are replaced, not appended.
        agentClassNames.clear();
        try
        {
            // Only files directly in the wbSocialFiles asset folder are examined; for example,
            // a.xml and notes.txt lead to one parse, of a.xml.
            String[] names = activity.getAssets().list("wbSocialFiles");
            if(names != null && names.length > 0)
            {
                for(String name : names)
                {
                    AdLog.log("SocialManager", " file : " + name);
                    if(name.endsWith(".xml"))
                    {
                        AssetManager assetManager = activity.getAssets();
                        InputStream is = assetManager.open("wbSocialFiles/" + name);
                        Document document;
                        try
                        {
                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                            DocumentBuilder builder = factory.newDocumentBuilder();
                            document = builder.parse(is);
                        }
                        finally
                        {
                            is.close();
                        }
                        Element root = document.getDocumentElement();
                        if(root != null)
                        {
                            // Only the first agentname element of each file is used; a file
                            // without one adds nothing.
                            Element nameElement = (Element) root.getElementsByTagName("agentname").item(0);
                            if(nameElement != null)
                            {
                                agentClassNames.add(nameElement.getTextContent());
                                AdLog.log("SocialManager", " agentName : " + nameElement.getTextContent());
                            }
                        }
                    }
                }
            }
        }
        catch (IOException e)
        {
            // An I/O or parse error in one file ends the whole loop and keeps the names gathered
            // before it.
            e.printStackTrace();
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        finally {
            AdLog.log("SocialManager", "loadAgents end ");
        }
    }

    /**
     * The class must be visible to this class's loader, be assignable to PlatformBase, and have an
     * accessible no-argument constructor; any failure is caught and the agent is never registered.
     */
    public final void initAgent(final String className)
    {
        ByteDecoder.logConcat(" initAgent    className : ", className, "SocialManager");
        if(className == null)
        {
            return;
        }
        ClassLoader classLoader = SocialManager.class.getClassLoader();
        try
        {
            Class<PlatformBase> agentBaseClass = PlatformBase.class;
            final Class<?> agentClass = classLoader.loadClass(className);
            if(agentBaseClass.isAssignableFrom(agentClass))
            {
                final PlatformBase agent = (PlatformBase)agentClass.newInstance();
                AdLog.log("SocialManager", " initAgent init before ");
                // The agent is registered only once its own initialization has finished
                agent.init(AppInitializer.getInstance().getContext(), new Runnable()
                {
                    @Override
                    public void run() {
                        AdLog.log("SocialManager", ByteDecoder.newBuilder(" initAgent , add  agent : ").append(className).toString());
                        // Until this runs, lookups find no agent of this type, and tasks for it do
                        // nothing.
                        agents.add(agent);
                    }
                });
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * The map goes to the agent as is; unknown types are ignored.
     */
    public void setUserInfo(int typeVal, HashMap<String, String> info)
    {
        PlatformBase base = SocialManager.getInstance().getAgent(typeVal);
        if(base != null)
        {
            base.setUserInfo(info);
        }
    }
}
