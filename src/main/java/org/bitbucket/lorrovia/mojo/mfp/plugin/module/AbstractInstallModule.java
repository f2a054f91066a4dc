package org.bitbucket.lorrovia.mojo.mfp.plugin.module;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.thoughtworks.xstream.XStream;

import freemarker.template.Configuration;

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
 * abstract install module
 */
public abstract class AbstractInstallModule {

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
     * freemarker configuration
     */
    @Inject
    protected Configuration configuration;

    /**
     * pluginInstalledPath
     */
    @Inject
    @Named("xstream.pluginInstalledPath")
    protected String pluginInstalledPath;

    /**
     * install
     *
     * @param projectBaseDir from basedir
     * @param name           plugin name
     * @param exampleEnable  is example enable
     * @throws Exception freemarker Exception
     */
    public boolean installModule(File projectBaseDir, String name, boolean exampleEnable) throws Exception {
        // checkInstalled returns true only when the name is not yet in the installed list, so an
        // already installed plugin leaves the project untouched and yields false.
        if (checkInstalled(projectBaseDir, name)) {
            installXmlConfig(projectBaseDir);
            installPomConfig(projectBaseDir);
            modifyWebXml(projectBaseDir);
            if (exampleEnable) {
                installExampleFile(projectBaseDir);
            }
            // Recorded last, so if any earlier step throws, the plugin stays unlisted. Steps that
            // already ran are not undone.
            updateInstalled(projectBaseDir);
            return true;
        }
        return false;
    }

    /**
     * install framework xml configuration
     *
     * @param projectBaseDir from basedir
     * @throws java.io.IOException IOException
     */
    protected abstract void installXmlConfig(File projectBaseDir) throws IOException;

    /**
     * install framework pom configuration
     *
     * @param projectBaseDir from basedir
     * @throws java.io.IOException            IOException
     * @throws org.codehaus.plexus.util.xml.pull.XmlPullParserException
     *                      Exception with pom modification
     */
    protected abstract void installPomConfig(File projectBaseDir) throws IOException, XmlPullParserException;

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
        // Annotations must be processed before fromXML so XML element names map to the model
        // classes.
        xStream.processAnnotations(Plugins.class);
        // Plain string concatenation adds no separator, so the configured path must begin with
        // one. The file is read here, never created, so it must already exist.
        Plugins plugins = (Plugins) xStream.fromXML(new File(projectBaseDir.getPath().concat(pluginInstalledPath)));
        List<Plugin> list = plugins.getPlugins();
        // Appended without a duplicate check, relying on installModule's check having run first.
        list.add(getPluginInfo());
        plugins.setPlugins(list);
        // Overwrites the whole file with the reserialized list, using the platform default
        // encoding.
        FileUtils.write(new File(projectBaseDir.getPath().concat(pluginInstalledPath)), xStream.toXML(plugins));
    }

    /**
     * set PluginInfo
     *
     * @return plugin
     */
    protected abstract Plugin getPluginInfo();

    /**
     * check the plugin is not yet installed
     *
     * @param projectBaseDir from basedir
     * @param name           plugin name
     * @return if not installed, true,  else false
     */
    protected boolean checkInstalled(File projectBaseDir, String name) {
        XStream xStream = new XStream();
        xStream.processAnnotations(Plugins.class);
        // Same file and path rule as updateInstalled.
        Plugins plugins = (Plugins) xStream.fromXML(new File(projectBaseDir.getPath().concat(pluginInstalledPath)));
        for (Plugin plugin : plugins.getPlugins()) {
            if (name.equals(plugin.getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * generate plugin's example file
     *
     * @param projectBaseDir from basedir
     * @throws java.io.IOException IOException
     */
    protected abstract void installExampleFile(File projectBaseDir) throws IOException;
}
