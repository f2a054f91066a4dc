package org.bitbucket.lorrovia.mojo.mfp.plugin.manager.plugin;

import java.util.List;

import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;

/**
 * framework plugin manager
 */
public interface FrameworkPluginManager {

    /**
     * get plugin by plugin's name
     *
     * @param name the plugin's name
     * @return Plugin
     */
    public Plugin getPlugin(String name);

    /**
     * get plugin list
     *
     * @return plugin list
     */
    public List<Plugin> getPlugins();
}
