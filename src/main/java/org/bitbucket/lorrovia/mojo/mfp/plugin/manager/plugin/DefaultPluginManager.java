package org.bitbucket.lorrovia.mojo.mfp.plugin.manager.plugin;

import java.util.List;

import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugin;
import org.bitbucket.lorrovia.mojo.mfp.plugin.model.Plugins;

/**
 * create Plugin Manager
 */
public class DefaultPluginManager implements FrameworkPluginManager {

    /**
     * Plugin list
     */
    private Plugins plugins;

    /**
     * Plugin list setter
     *
     * @param plugins the plugin list
     */
    public void setPlugins(Plugins plugins) {
        this.plugins = plugins;
    }

    /**
     * get plugin by plugin's name
     *
     * @param name the plugin's name
     * @return the plugin
     */
    public Plugin getPlugin(String name) {
        // Linear scan in which the first plugin with an equal name wins. The name must not be
        // null, and setPlugins must have run first.
        for (Plugin plugin : plugins.getPlugins()) {
            if (name.equals(plugin.getName())) {
                return plugin;
            }
        }
        // Returns null when no plugin has that name.
        return null;
    }

    /**
     * get plugin list
     *
     * @return plugin list
     */
    public List<Plugin> getPlugins() {
        return plugins.getPlugins();
    }
}
