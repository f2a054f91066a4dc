package org.bitbucket.lorrovia.mojo.mfp.plugin.module;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.bitbucket.lorrovia.mojo.mfp.plugin.FrameworkPomManager;
import org.bitbucket.lorrovia.mojo.mfp.plugin.manager.plugin.FrameworkPluginManager;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugins;
import org.codehaus.plexus.util.xml.pull.XmlPullParserException;

/**
 * abstract uninstall module
 */
public abstract class AbstractUnInstallModule {


    /**
     * framework pom manager
     */
    @Inject
    protected FrameworkPomManager pomManager;

    /**
     * framework plugin manager
     */
    @Inject
    protected FrameworkPluginManager frameworkPluginManager;

    /**
     * pluginInstalledPath
     */
    @Inject
    @Named("xstream.pluginInstalledPath")
    protected String pluginInstalledPath;

    /**
     * uninstall
     *
     * @param projectBaseDir from basedir
     * @param name           plugin name
     * @param exampleEnable  is example enable
     * @throws Exception freemarker Exception
     */
    public boolean unInstallModule(File projectBaseDir, String name, boolean exampleEnable) throws Exception {
        // Here checkInstalled means the opposite of the install side: true only when the name is
        // already listed. Uninstalling an absent plugin therefore changes nothing and returns
        // false.
        if (checkInstalled(projectBaseDir, name)) {
            unInstallXmlConfig(projectBaseDir);
            unInstallPomConfig(projectBaseDir);
            modifyWebXml(projectBaseDir);
            if (exampleEnable) {
                unInstallExampleFile(projectBaseDir);
            }
            // The entry is removed last, so a failure in an earlier step leaves the plugin listed.
            updateInstalled(projectBaseDir);
            return true;
        }
        return false;
    }

    /**
     * uninstall framework xml configuration
     *
     * @param projectBaseDir from basedir
     * @throws java.io.IOException IOException
     */
    protected abstract void unInstallXmlConfig(File projectBaseDir) throws IOException;

    /**
     * uninstall framework pom configuration
     *
     * @param projectBaseDir from basedir
     * @throws java.io.IOException            IOException
     * @throws org.codehaus.plexus.util.xml.pull.XmlPullParserException
     *                      Exception with pom modification
     */
    protected abstract void unInstallPomConfig(File projectBaseDir) throws IOException, XmlPullParserException;

    /**
     * modify web.xml
     *
     * @param projectBaseDir  from basedir
     * @throws java.io.IOException IOException
     */
    protected abstract void modifyWebXml(File projectBaseDir) throws IOException, IllegalAccessException,
        InvocationTargetException, NoSuchMethodException;

    /**
     * update installed plugin list
     *
     * @param projectBaseDir from basedir
     */
    protected void updateInstalled(File projectBaseDir) throws IOException {
        XStream xStream = new XStream();
        xStream.processAnnotations(Plugins.class);
        // The configured path is appended without a separator, and the file must already exist.
        Plugins plugins = (Plugins) xStream.fromXML(new File(projectBaseDir.getPath().concat(pluginInstalledPath)));
        List<Plugin> list = plugins.getPlugins();
        // Removes only the first entry named like getPluginInfo(); any further entries with that
        // name stay.
        for (Plugin plugin : list) {
            if (getPluginInfo().getName().equals(plugin.getName())) {
                list.remove(plugin);
                // Leaving the loop right after remove is required, because advancing a fail-fast
                // iterator over the modified list throws ConcurrentModificationException.
                break;
            }
        }
        plugins.setPlugins(list);
        // Rewrites the whole file with the platform default encoding. If no entry matched, the
        // list is written back unchanged.
        FileUtils.write(new File(projectBaseDir.getPath().concat(pluginInstalledPath)), xStream.toXML(plugins));
    }

    /**
     * set PluginInfo
     *
     * @return plugin
     */
    protected abstract Plugin getPluginInfo();

    /**
     * check the plugin is installed
     *
     * @param projectBaseDir from basedir
     * @param name           plugin name
     * @return if installed, true,  else false
     */
    protected boolean checkInstalled(File projectBaseDir, String name) {
        XStream xStream = new XStream();
        xStream.processAnnotations(Plugins.class);
        Plugins plugins = (Plugins) xStream.fromXML(new File(projectBaseDir.getPath().concat(pluginInstalledPath)));
        for (Plugin plugin : plugins.getPlugins()) {
            // Exact, case-sensitive match; the name must not be null.
            if (name.equals(plugin.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * remove plugin's example file
     *
     * @param projectBaseDir from basedir
     * @throws java.io.IOException IOException
     */
    protected abstract void unInstallExampleFile(File projectBaseDir) throws IOException;
}
